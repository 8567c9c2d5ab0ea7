/*
 * Base for fragments that join Moxy's view lifecycle, own a dependency scope through ScopeHolder
 * and show a modal progress dialog. Subclasses add bindings by overriding installModules, which
 * the holder reaches through ScopeInstaller. The progress dialog is built in onViewCreated and
 * reused by displayProgressBar, and onPause dismisses it.
 */
package app.auth;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.daltevo.lines98.R;

import di.ScopeHolder;
import di.ScopeNameProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import moxy.MvpAppCompatFragment;

import toothpick.Scope;

abstract public class BaseDialogFragment extends MvpAppCompatFragment implements CommonView, ScopeNameProvider {

    public final ScopeHolder scopeHolder = new ScopeHolder();

    /**
     * Set in onViewCreated; displayProgressBar and onPause use it with no null check, so they rely
     * on the view having been created first.
     */
    public Dialog dialog;

    @Override
    public void displayProgressBar(boolean z) {
        // true shows the dialog and false hides it; the same Dialog object is reused for every
        // toggle.
        if (z) {
            this.dialog.show();
            return;
        }
        this.dialog.hide();
    }

    public abstract int getLayoutRes();

    public Scope getScope() {
        return this.scopeHolder.getScope();
    }

    /**
     * Empty by default; overrides add modules to the scope that ScopeInstaller passes in.
     */
    public void installModules(Scope scope) {
    }

    abstract public void onBackPressed();

    @Override
    public void showError(String error) {
        Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showExitToast() {
        // requireContext and requireActivity throw if the fragment is not attached, so these
        // toasts only work while it is.
        Toast.makeText(requireContext(), requireActivity().getResources().getString(R.string.press_to_exit), Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(getLayoutRes(), viewGroup, false);
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        // Dismissing on pause keeps the progress dialog from outliving the visible screen; a later
        // displayProgressBar(true) shows it again.
        this.dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ScopeInstaller scopeInstaller = new ScopeInstaller();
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
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A fresh Dialog is made on each view creation, tied to the activity so it floats over the
        // whole screen; outside taps cannot cancel it.
        Dialog dialog = new Dialog(requireActivity());
        this.dialog = dialog;
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_progress_bar);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // getWindow can return null, so each window tweak is guarded.
        if (window != null) {
            window.setSoftInputMode(3);
        }
        Window window2 = dialog.getWindow();
        if (window2 == null) {
            return;
        }
        window2.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public String getScopeName() {
        return this.scopeHolder.getScopeName();
    }

    private class ScopeInstaller extends Lambda implements Function1 {
        ScopeInstaller() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            Scope scope = (Scope) obj;
            // Forwards to the overridable hook, so a subclass's installModules runs against the
            // scope the holder hands over.
            BaseDialogFragment.this.installModules(scope);
            return Unit.INSTANCE;
        }
    }
}
