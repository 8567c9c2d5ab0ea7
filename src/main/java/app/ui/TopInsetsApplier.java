/*
 * Sets a view's top padding to the top padding recorded before any insets, plus the current system
 * window top inset, keeping the other three sides as they are.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class TopInsetsApplier extends Lambda<Unit> implements Function3<Object, Object, Object, Unit> {
    /**
     * The applier holds no state, so this single instance can be shared by every view.
     */
    public static final TopInsetsApplier INSTANCE = new TopInsetsApplier();

    public TopInsetsApplier() {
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
        // do not pile up. Example: initial 8 plus inset 24 gives 32 every time.
        int topPadding = initialPadding.top + insets.getSystemWindowInsetTop();
        view.setPadding(
                view.getPaddingLeft(),
                topPadding,
                view.getPaddingRight(),
                view.getPaddingBottom());
        return Unit.INSTANCE;
    }
}
