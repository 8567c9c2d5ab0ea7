package app.ui;

import android.view.View;

import i5.e_2;

import java.util.WeakHashMap;

import l0.d0_2;
import l0.x_2;

public final class WindowAttachListener implements View.OnAttachStateChangeListener {

    @Override
    public void onViewDetachedFromWindow(View view) {
        e_2.g(view, "v");
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        e_2.g(view, "v");
        // The listener removes itself on the first attach, so the call below runs once per
        // listener.
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap<View, d0_2> viewMap = x_2.a;
        x_2.h_2.c(view);
    }
}
