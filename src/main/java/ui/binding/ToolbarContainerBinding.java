/*
 * Keeps five of a toolbar screen's views passed in by the caller, with getRoot returning the outer
 * layout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class ToolbarContainerBinding implements ViewBinding {

    public final View dividerView;

    public final ConstraintLayout contentLayout;

    public final ImageView logoView;

    public final ImageView menuView;

    public final ConstraintLayout rootView;

    /**
     * arrowView, containerView, headerLayout, iconView, selectionView and toolbar are not stored.
     * logoView and menuView are kept under their own names, unlike the other bindings, which store
     * some parameters under different names.
     */
    public ToolbarContainerBinding(ConstraintLayout root, ImageView arrowView, ConstraintLayout contentLayout, FragmentContainerView containerView, ConstraintLayout headerLayout, ImageView iconView, ImageView logoView, ImageView menuView, View dividerView, ImageView selectionView, Toolbar toolbar) {
        this.rootView = root;
        this.contentLayout = contentLayout;
        this.logoView = logoView;
        this.menuView = menuView;
        this.dividerView = dividerView;
    }

    @Override // binding.LayoutBinding
    public View getRoot() {
        return this.rootView;
    }


}
