/*
 * One listener is made per activity. A click writes the personalized consent to the consent SDK's
 * stored state, then asks the activity's presenter to hide the dialog.
 */
package callbacks;

import android.view.View;

import com.daltevo.lines98.AppActivity;
import com.daltevo.lines98.presentation.presenter.AppPresenter;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * The consent dialog's OK: records the consent and closes the dialog through the presenter's view
 * state, so it stays closed when the activity is recreated.
 */
public final class OkClickListener implements View.OnClickListener {
    private final AppActivity activity;

    public OkClickListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.PERSONALIZED);
        // Reads the presenter through the activity's delegated property, as a Kotlin property
        // delegate would. Index 0 has to be the presenter property's entry in delegatedProperties.
        AppPresenter presenter = (AppPresenter) activity.presenter.getValue(activity, AppActivity.delegatedProperties[0]);
        presenter.getViewState().isConsentDialogShown(false);
    }
}
