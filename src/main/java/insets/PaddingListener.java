/*
 * Keeps the padding the caller captured when the listener was set. The action can then apply
 * insets to that fixed base, not to padding an earlier pass already enlarged.
 */
package insets;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Passes each insets pass to the action with the padding the view had before any insets came.
 */
public final class PaddingListener implements OnApplyWindowInsetsListener {
    public final Function3<? super View, ? super WindowInsetsCompat, ? super Rect, Unit> action;
    public final Rect initialPadding;

    public PaddingListener(Function3<? super View, ? super WindowInsetsCompat, ? super Rect, Unit> action, Rect initialPadding) {
        this.action = action;
        this.initialPadding = initialPadding;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        this.action.invoke(view, insets, this.initialPadding);
        // Returns the insets unconsumed, so child views still receive them.
        return insets;
    }
}
