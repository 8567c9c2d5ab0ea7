package app.ui;

import android.content.DialogInterface;

import i5.e_2;

import qa.a_2;

/**
 * Each cancel of the dialog invokes the stored action once.
 */
public final class NewGameCancelListener implements DialogInterface.OnCancelListener {

    public final a_2 action;

    public NewGameCancelListener(a_2 action) {
        this.action = action;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        a_2 newGameClickListener = this.action;
        e_2.g(newGameClickListener, "$newGameClickListener");
        newGameClickListener.invoke();
    }
}
