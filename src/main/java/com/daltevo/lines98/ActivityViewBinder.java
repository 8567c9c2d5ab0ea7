/*
 * Turns an activity into a SwitchableViewHolder over the single root view of its content frame.
 * invoke casts its argument to ComponentActivity and looks up android.R.id.content, requiring that
 * frame to hold exactly one child. It then casts that child to FrameLayout and passes it as both
 * constructor arguments.
 */
package com.daltevo.lines98;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import ui.binding.SwitchableViewHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin Function1 object: the arity 1 passed to Lambda in the constructor matches the
 * one-argument invoke.
 */
public final class ActivityViewBinder extends Lambda<SwitchableViewHolder> implements kotlin.jvm.functions.Function1<Object, SwitchableViewHolder> {

    @Override
    public SwitchableViewHolder invoke(Object o) {
        Activity activity = (ComponentActivity) o;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(activity, "activity");
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        if (contentView == null) {
            throw new IllegalStateException("Activity has no content view".toString());
        }

        // Zero children and two or more children both fail, so the layout needs a single root; for
        // example, a content frame holding a FrameLayout and a Toolbar side by side throws here.
        int childCount = contentView.getChildCount();
        if (childCount == 0) {
            throw new IllegalStateException("Content view has no children. Provide root view explicitly".toString());
        }
        if (childCount != 1) {
            throw new IllegalStateException("More than one child view found in Activity content view".toString());
        }

        View view = contentView.getChildAt(0);
        Intrinsics.checkNotNullExpressionValue(view, "contentView.getChildAt(0)");
        // The cast throws ClassCastException if the sole child is another layout type, such as a
        // LinearLayout.
        FrameLayout layout = (FrameLayout) view;
        return new SwitchableViewHolder(layout, layout);
    }

    public ActivityViewBinder() {
        super(1);
    }
}
