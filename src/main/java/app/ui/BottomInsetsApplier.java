package app.ui;

import android.graphics.Rect;
import android.view.View;

import ga.t_2;

import i5.e_2;

import l0.h0_2;

import qa.q_2;

import ra.l_2;

public final class BottomInsetsApplier extends l_2 implements q_2 {
    public static final BottomInsetsApplier INSTANCE = new BottomInsetsApplier();

    public BottomInsetsApplier() {
        super(3);
    }

    @Override
    public Object h(Object viewArg, Object insetsArg, Object paddingArg) {
        View view = (View) viewArg;
        h0_2 insets = (h0_2) insetsArg;
        Rect initialPadding = (Rect) paddingArg;
        e_2.g(view, "view");
        e_2.g(insets, "insets");
        e_2.g(initialPadding, "initialPadding");
        // Adds insets.b() to the bottom padding captured at setup, not the current padding, so
        // repeated passes don't stack; 16 + 48 gives 64 every time.
        int bottomPadding = initialPadding.bottom + insets.b();
        view.setPadding(
                view.getPaddingLeft(),
                view.getPaddingTop(),
                view.getPaddingRight(),
                bottomPadding);
        return t_2.a;
    }
}
