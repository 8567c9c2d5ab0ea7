/*
 * Click listener shared by two buttons: kind chooses whether it runs as the new game or the
 * continue handler, and either branch invokes the stored action.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ClickListener implements View.OnClickListener {

    // 0 runs the new game listener, any other value the continue listener.
    public final int kind;

    public final Function0 action;

    public ClickListener(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Function0 newGameClickListener = this.action;
                // Fails before invoking when action is null; both branches behave the same apart
                // from the name in the message.
                Intrinsics.checkNotNullParameter(newGameClickListener, "$newGameClickListener");
                newGameClickListener.invoke();
                break;
            default:
                Function0 contClickListener = this.action;
                Intrinsics.checkNotNullParameter(contClickListener, "$contClickListener");
                contClickListener.invoke();
                break;
        }
    }
}
