package app.ui;

import android.view.View;

import i5.e_2;

import qa.a_2;

/**
 * One class serves both buttons. Both branches invoke the same stored action, so kind only changes
 * the name passed to e_2.g.
 */
public final class ClickListener implements View.OnClickListener {

    // 0 runs the new game listener, any other value the continue listener.
    public final int kind;

    public final a_2 action;

    public ClickListener(a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                a_2 newGameClickListener = this.action;
                e_2.g(newGameClickListener, "$newGameClickListener");
                newGameClickListener.invoke();
                break;
            default:
                a_2 contClickListener = this.action;
                e_2.g(contClickListener, "$contClickListener");
                contClickListener.invoke();
                break;
        }
    }
}
