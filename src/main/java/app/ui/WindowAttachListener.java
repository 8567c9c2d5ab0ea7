/*
 * Waits for a view to attach to a window, then requests that insets be applied, so inset listeners
 * installed before attachment still run.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

public final class WindowAttachListener implements View.OnAttachStateChangeListener {

    @Override
    public void onViewDetachedFromWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Removes itself first, so the request happens on the first attach only.
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }
}
