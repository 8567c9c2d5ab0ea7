/*
 * Runs the new game action when the dialog is cancelled, failing first if the action is null.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class NewGameCancelListener implements DialogInterface.OnCancelListener {

    public final Function0 action;

    public NewGameCancelListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Function0 newGameClickListener = this.action;
        Intrinsics.checkNotNullParameter(newGameClickListener, "$newGameClickListener");
        newGameClickListener.invoke();
    }
}
