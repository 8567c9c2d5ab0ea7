package app.ui;

import android.graphics.Rect;
import android.view.View;

import ga.t_2;

import i5.e_2;

import l0.h0_2;

import qa.q_2;

import ra.l_2;

public final class TopInsetsApplier extends l_2 implements q_2 {
    public static final TopInsetsApplier INSTANCE = new TopInsetsApplier();

    public TopInsetsApplier() {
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
        // Adds insets.e() to the top padding captured at setup, so repeated passes don't stack; 16
        // + 24 gives 40 every time.
        int topPadding = initialPadding.top + insets.e();
        view.setPadding(
                view.getPaddingLeft(),
                topPadding,
                view.getPaddingRight(),
                view.getPaddingBottom());
        return t_2.a;
    }
}
