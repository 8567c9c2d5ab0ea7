/*
 * Reacts to the dialog being cancelled by cancelling that same dialog and then closing the
 * LoginFragment presenter. Because of this, back-press or outside-tap dismissal ends the flow the
 * same way the cancel button does.
 */
package app.game.ui;

import android.app.Dialog;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final Dialog dialog;
    public final LoginFragment owner;

    public DialogCancelListener(Dialog dialog, LoginFragment loginFragment) {
        this.dialog = dialog;
        this.owner = loginFragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        Dialog dialog = this.dialog;
        LoginFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(dialog, "$this_run");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        dialog.cancel();
        owner.getPresenter().close();
    }
}
