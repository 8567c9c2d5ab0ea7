package com.daltevo.lines98;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import b2.b_2;

import databinding.ActivityMainBinding;

import i5.e_2;

import ra.l_2;

/**
 * Builds ActivityMainBinding from the activity's content root. Requires the content view to be set
 * already, with a single FrameLayout root.
 */
public final class ActivityViewBinder extends l_2 implements qa.l_2 {

    @Override
    public Object k(Object o) {
        Activity activity = (ComponentActivity) o;
        e_2.g(activity, "activity");
        int bindingFlag = b_2.a;
        e_2.g(activity, "activity");
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        if (contentView == null) {
            throw new IllegalStateException("Activity has no content view".toString());
        }

        // Exactly one child is accepted. Zero or several children throw IllegalStateException.
        int childCount = contentView.getChildCount();
        if (childCount == 0) {
            throw new IllegalStateException("Content view has no children. Provide root view explicitly".toString());
        }
        if (childCount != 1) {
            throw new IllegalStateException("More than one child view found in Activity content view".toString());
        }

        View view = contentView.getChildAt(0);
        e_2.f(view, "contentView.getChildAt(0)");
        // Any other root type fails with ClassCastException. The same layout is passed as both
        // binding arguments.
        FrameLayout layout = (FrameLayout) view;
        return new ActivityMainBinding(layout, layout);
    }

    public ActivityViewBinder() {
        super(1);
    }
}
