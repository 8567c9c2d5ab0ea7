/*
 * Static view helpers: throttled click handling built on a coroutine flow, padding driven by
 * window insets, reading trimmed text, and toggling visibility. throttleClicks turns the view's
 * clicks into a flow, passes each one through a ClickThrottleContinuation, and collects the flow
 * in the given scope. applyInsetsListener records the view's padding once and installs a
 * PaddingListener built from it and an applier such as BottomInsetsApplier, then makes sure insets
 * get requested now or when the view attaches.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import insets.PaddingListener;

import java.util.WeakHashMap;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;

public final class ViewUtils {

    /**
     * Runs the action on clicks of the view inside the given scope, skipping clicks that come
     * within the interval after the last handled one. When the mask has the 2 bit set, the
     * interval is 500 milliseconds.
     */
    public static void throttleClicks(View view, CoroutineScope coroutineScope, long intervalMillis, Function0<Unit> action, int mask) {
        if ((mask & 2) != 0) {
            intervalMillis = 500;
        }
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        final Ref.LongRef longRef = new Ref.LongRef();
        // The last click starts 1000 ms in the past, so the first click passes whenever the
        // interval is under 1000. Example: with 500, 1000 > 500.
        longRef.element = System.currentTimeMillis() - 1000;
        Flow<Unit> callbackFlow = FlowKt.callbackFlow(new ViewClickEvents(view));
        ClickThrottleContinuation clickThrottleContinuation = new ClickThrottleContinuation(longRef, intervalMillis, action, null);
        Flow<Unit> clicksFlow = FlowKt.onEach(callbackFlow, clickThrottleContinuation);
        // Collection runs in coroutineScope, so clicks stop being handled once that scope is
        // cancelled.
        FlowKt.launchIn(clicksFlow, coroutineScope);
    }

    public static final void applyInsetsListener(View view, Function3<? super View, ? super WindowInsetsCompat, ? super Rect, Unit> action) {
        // The padding is captured once, before any inset is applied, so appliers always add insets
        // to these original values.
        Rect initialPadding = new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        PaddingListener paddingListener = new PaddingListener(action, initialPadding);
        ViewCompat.setOnApplyWindowInsetsListener(view, paddingListener);
        // Requesting insets only takes effect on an attached view; otherwise WindowAttachListener
        // makes the request when the view attaches.
        if (view.isAttachedToWindow()) {
            ViewCompat.requestApplyInsets(view);
        } else {
            view.addOnAttachStateChangeListener(new WindowAttachListener());
        }
    }

    public static final void applyBottomInsetPadding(View view) {
        applyInsetsListener(view, BottomInsetsApplier.INSTANCE);
    }

    public static final String getTrimmedText(TextView textView) {
        String trimmed;
        CharSequence text = textView.getText();
        if (text == null || (trimmed = text.toString()) == null) {
            trimmed = null;
        }
        String result = trimmed != null ? StringsKt.trim((CharSequence) trimmed).toString() : null;
        // A null text or null string gives an empty string, so callers never receive null.
        return result != null ? result : "";
    }

    public static final void setVisible(View view, boolean visible) {
        // GONE, not INVISIBLE, so a hidden view takes up no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
