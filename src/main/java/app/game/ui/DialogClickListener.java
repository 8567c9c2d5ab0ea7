/*
 * One click listener class serves two dialog buttons, and the constructor used chooses which. The
 * LoginFragment form cancels the dialog and closes that fragment's presenter. The Function0 form
 * dismisses the dialog and then runs the given callback. The target field holds either object and
 * is cast back according to variant.
 */
package app.game.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements View.OnClickListener {
    // 0: cancel the dialog and close the owner's presenter, 1: dismiss and run the new game callback
    public final int variant;
    public final Dialog dialog;
    /**
     * Typed as Object because it holds either a LoginFragment or a Function0; it must match
     * variant, or the casts in onClick fail.
     */
    public final Object target;

    public DialogClickListener(Dialog dialog, LoginFragment loginFragment) {
        this.variant = 0;
        this.dialog = dialog;
        this.target = loginFragment;
    }

    public DialogClickListener(Dialog dialog, Function0 function0) {
        this.variant = 1;
        this.dialog = dialog;
        this.target = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                Dialog dialog = this.dialog;
                LoginFragment owner = (LoginFragment) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$this_run");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                dialog.cancel();
                owner.getPresenter().close();
                return;
            }
            // Every value other than 0 lands here; the constructors only ever set 0 or 1.
            default: {
                Dialog dialog = this.dialog;
                Function0 newGameClickListener = (Function0) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                Intrinsics.checkNotNullParameter(newGameClickListener, "$newGameClickListener");
                // dismiss is used rather than cancel, so an OnCancelListener set on this dialog is
                // not triggered before the callback runs.
                dialog.dismiss();
                newGameClickListener.invoke();
                return;
            }
        }
    }
}
