/*
 * Sets a view's bottom padding to the bottom padding recorded before any insets, plus the current
 * system window bottom inset, keeping the other three sides as they are.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class BottomInsetsApplier extends Lambda<Unit> implements Function3<Object, Object, Object, Unit> {
    /**
     * The applier holds no state, so this single instance can be shared by every view.
     */
    public static final BottomInsetsApplier INSTANCE = new BottomInsetsApplier();

    public BottomInsetsApplier() {
        super(3);
    }

    @Override
    public Unit invoke(Object viewArg, Object insetsArg, Object paddingArg) {
        View view = (View) viewArg;
        WindowInsetsCompat insets = (WindowInsetsCompat) insetsArg;
        Rect initialPadding = (Rect) paddingArg;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(insets, "insets");
        Intrinsics.checkNotNullParameter(initialPadding, "initialPadding");
        // The inset is added to the recorded padding, not the current one, so repeated dispatches
        // do not pile up. Example: initial 16 plus inset 48 gives 64 every time.
        int bottomPadding = initialPadding.bottom + insets.getSystemWindowInsetBottom();
        view.setPadding(
                view.getPaddingLeft(),
                view.getPaddingTop(),
                view.getPaddingRight(),
                bottomPadding);
        return Unit.INSTANCE;
    }
}
