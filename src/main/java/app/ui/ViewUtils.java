package app.ui;

import ab.f0_2;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import db.b_2;
import db.h_2;

import ga.t_2;

import i5.e_2;

import insets.PaddingListener;

import java.util.WeakHashMap;

import l0.d0_2;
import l0.h0_2;
import l0.x_2;

import o9.r_2;

import qa.a_2;
import qa.q_2;

import ra.w_2;

import za.m_2;

public final class ViewUtils {

    /**
     * Runs the action on clicks of the view inside the given scope, skipping clicks that come
     * within the interval after the last handled one. When the mask has the 2 bit set, the
     * interval is 500 milliseconds.
     */
    public static void throttleClicks(View view, f0_2 coroutineScope, long intervalMillis, a_2<t_2> action, int mask) {
        if ((mask & 2) != 0) {
            intervalMillis = 500;
        }
        e_2.g(coroutineScope, "scope");
        // This one holder is shared by every click on the view, so throttling spans all of them.
        final w_2 longRef = new w_2();
        // Starts the last-click time 1000 ms in the past, so the first click passes whenever the
        // interval is under 1000 ms.
        longRef.u = System.currentTimeMillis() - 1000;
        b_2 callbackFlow = new b_2<>(new ViewClickEvents(view, null), null, 0, null, 14);
        ClickThrottleContinuation clickThrottleContinuation = new ClickThrottleContinuation(longRef, intervalMillis, action, null);
        h_2 clicksFlow = new h_2(callbackFlow, clickThrottleContinuation);
        r_2.m(clicksFlow, coroutineScope);
    }

    public static final void applyInsetsListener(View view, q_2<? super View, ? super h0_2, ? super Rect, t_2> action) {
        // Padding is captured once, before any insets arrive, so each inset pass adds to the
        // original padding instead of stacking.
        Rect initialPadding = new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        PaddingListener paddingListener = new PaddingListener(action, initialPadding);
        WeakHashMap<View, d0_2> viewMap = x_2.a;
        x_2.i_2.u(view, paddingListener);
        // A view that is not attached yet gets the same call once it attaches, through
        // WindowAttachListener.
        if (view.isAttachedToWindow()) {
            x_2.h_2.c(view);
        } else {
            view.addOnAttachStateChangeListener(new WindowAttachListener());
        }
    }

    public static final void applyBottomInsetPadding(View view) {
        applyInsetsListener(view, BottomInsetsApplier.INSTANCE);
    }

    /**
     * Null text yields an empty string, never null.
     */
    public static final String getTrimmedText(TextView textView) {
        String trimmed;
        CharSequence text = textView.getText();
        if (text == null || (trimmed = text.toString()) == null) {
            trimmed = null;
        }
        String result = trimmed != null ? m_2.c0(trimmed).toString() : null;
        return result != null ? result : "";
    }

    public static final void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
