/*
 * Handles the outcome of an auth presenter sign-in task. Success is handled the same way in every
 * mode: progress is hidden, a verified user is signed in, and an unverified user gets an e-mail
 * error. On failure, mode 0 shows the general retry message and leaves progress as it is, while
 * any other mode hides progress and reports that the user was not found.
 */
package presenter.callbacks;

import com.daltevo.lines98.R;
import com.daltevo.lines98.presentation.presenter.AuthPresenter;

import account.AccountUser;
import account.SignInResult;


import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class VerifyEmailListener implements OnSuccessListener, OnFailureListener {
    public final AuthPresenter presenter;
    public final int mode;

    public VerifyEmailListener(AuthPresenter presenter, int mode) {
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    public void onSuccess(Object result) {
        AuthPresenter presenter = this.presenter;
        SignInResult authResult = (SignInResult) result;

        presenter.getViewState().showProgress(false);
        AccountUser firebaseUser = authResult.getUser();
        // A result with no user only hides progress and shows nothing else.
        if (firebaseUser != null) {
            if (!firebaseUser.isEmailVerified()) {
                presenter.getViewState().showEmailError(true,
                        presenter.resourceProvider.getString(R.string.error_emailnotverif));
            } else {
                presenter.getViewState().onSignedIn();
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        switch (mode) {
            case 0: {
                AuthPresenter presenter = this.presenter;
                presenter.getViewState().showError(presenter.resourceProvider.getString(R.string.error_tryagainlater));
                break;
            }
            default: {
                AuthPresenter presenter = this.presenter;
                presenter.getViewState().showProgress(false);
                presenter.getViewState().showError(presenter.resourceProvider.getString(R.string.error_usernotfound));
                break;
            }
        }
    }
}
