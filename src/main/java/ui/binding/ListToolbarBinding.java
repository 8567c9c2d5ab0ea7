/*
 * Keeps a subset of a toolbar screen's views passed in by the caller, with getRoot returning the
 * outer layout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class ListToolbarBinding implements ViewBinding {

    public final ConstraintLayout contentLayout;

    public final View dividerView;

    public final ImageView imageView;

    public final ImageView logoView;

    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final ImageView backButton;

    /**
     * containerView, headerLayout and toolbar are not stored. arrowView fills both backButton and
     * imageView, and contentLayout fills both container and contentLayout, so each pair always
     * refers to one view.
     */
    public ListToolbarBinding(ConstraintLayout root, ImageView arrowView, ConstraintLayout contentLayout, FragmentContainerView containerView, ConstraintLayout headerLayout, ImageView iconView, View dividerView, Toolbar toolbar) {
        this.rootView = root;
        this.container = contentLayout;
        this.backButton = arrowView;
        this.imageView = arrowView;
        this.contentLayout = contentLayout;
        this.logoView = iconView;
        this.dividerView = dividerView;
    }

    @Override // binding.LayoutBinding
    public View getRoot() {
        return this.rootView;
    }


}
