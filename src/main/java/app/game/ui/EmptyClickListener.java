package app.game.ui;

import android.view.View;

/**
 * The listener has no state, so this one shared instance serves every view.
 */
public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Consumes the click without any action.
    }
}
