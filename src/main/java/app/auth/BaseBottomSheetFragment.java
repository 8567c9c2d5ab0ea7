/*
 * Base for bottom sheet screens that join Moxy's view lifecycle and own a dependency scope kept by
 * ScopeHolder. onCreate sets the scope up before the superclass runs. onSaveInstanceState stores
 * the scope name under a bundle key and marks state as saved, and onStart clears that mark.
 * onDestroy passes the fragment to the holder after the superclass has finished.
 */
package app.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltevo.lines98.R;

import di.ScopeHolder;
import di.ScopeNameProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import moxy.MvpBottomSheetDialogFragment;
import moxy.viewstate.strategy.alias.OneExecution;

abstract public class BaseBottomSheetFragment extends MvpBottomSheetDialogFragment implements
        CommonView, ScopeNameProvider {

    public final ScopeHolder scopeHolder = new ScopeHolder();

    /**
     * Subclasses return the layout resource that onCreateView inflates.
     */
    abstract public int getLayoutRes();

    @Override
    public int getTheme() {
        return R.style.AppTheme_BottomSheet;
    }

    /**
     * Errors and exit toasts sent to a bottom sheet are dropped unless a subclass overrides these.
     */
    @Override
    @OneExecution
    public void showError(String error) {
    }

    @Override
    @OneExecution
    public void showExitToast() {
    }

    /**
     * Progress requests are ignored here too.
     */
    @Override
    public void displayProgressBar(boolean visible) {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(getLayoutRes(), viewGroup, false);
        return inflate;
    }

    @Override
    public void onCreate(Bundle bundle) {
        ScopeInstaller scopeInstaller = new ScopeInstaller();
        // The holder is set up before super.onCreate, so the scope exists before the Moxy
        // fragment's own creation work.
        scopeHolder.onCreate(this, bundle, scopeInstaller);
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        this.scopeHolder.onDestroy(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        ScopeHolder holder = this.scopeHolder;
        // Keep the scope name so the same scope is reused after recreation.
        bundle.putString("SCOPE_NAME_SAVE_KEY", holder.getScopeName());
        holder.stateSaved = true;
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        this.scopeHolder.stateSaved = false;
    }

    @Override
    public String getScopeName() {
        return this.scopeHolder.getScopeName();
    }

    // Bottom sheets install no extra modules into their scope.
    private class ScopeInstaller extends Lambda implements Function1 {
        ScopeInstaller() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            return Unit.INSTANCE;
        }
    }
}
