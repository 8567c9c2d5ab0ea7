/*
 * Used as a view's insets listener, so side padding tracks the system bars without growing across
 * repeated passes.
 */
package app.auth;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

// Adds the horizontal system insets to the initial padding and passes on only the vertical ones.
public final class InitialPaddingListener implements View.OnApplyWindowInsetsListener {
    public final Rect initialPadding;

    public InitialPaddingListener(Rect rect) {
        this.initialPadding = rect;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Rect rect = this.initialPadding;
        // Starts from the saved padding, not the current one: left 16 with a 24 inset gives 40 on
        // every pass, never 64.
        int i = rect.left;
        i += windowInsets.getSystemWindowInsetLeft();
        int i2 = rect.right;
        i2 += windowInsets.getSystemWindowInsetRight();
        view.setPadding(i, view.getPaddingTop(), i2, view.getPaddingBottom());
        // Zeroing the side insets in the returned copy keeps child views from padding for them
        // again.
        return windowInsets.replaceSystemWindowInsets(new Rect(0, windowInsets.getSystemWindowInsetTop(), 0, windowInsets.getSystemWindowInsetBottom()));
    }
}
