/*
 * Holds the views of a ConstraintLayout screen, found by ID in bind and passed to the constructor,
 * with getRoot returning the outer layout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.codesgood.views.JustifiedTextView;
import com.daltevo.lines98.R;

public final class ContentLayoutBinding implements ViewBinding {

    public final ConstraintLayout cardLayout;

    public final ConstraintLayout contentLayout;

    public final ImageView iconView;

    public final ImageView imageView;

    public final View overlayView;

    public final ConstraintLayout rootView;

    /**
     * Only six of the ten arguments are kept: iconView, subtitleView, titleView and footerView are
     * dropped. The iconView field is filled from bgView, not from the parameter of that name.
     */
    public ContentLayoutBinding(ConstraintLayout root, ImageView bgView, ImageView checkboxView, ConstraintLayout containerView, ImageView iconView, ConstraintLayout rootLayout, View overlayView, JustifiedTextView subtitleView, JustifiedTextView titleView, TextView footerView) {
        this.rootView = root;
        this.iconView = bgView;
        this.imageView = checkboxView;
        this.cardLayout = containerView;
        this.contentLayout = rootLayout;
        this.overlayView = overlayView;
    }

    @Override // binding.LayoutBinding
    public View getRoot() {
        return this.rootView;
    }

    /** Binds the rules screen (fmt_rules). */
    public static ContentLayoutBinding bind(View view) {
        // The root cast throws ClassCastException if view is not a ConstraintLayout, and
        // findViewById returns null for an ID absent from the hierarchy, so any field may be null.
        // For example, buttonAuth ends up in iconView, while logoRules is looked up but discarded.
        return new ContentLayoutBinding((ConstraintLayout) view, view.findViewById(R.id.buttonAuth),
                view.findViewById(R.id.ivTableSample2), view.findViewById(R.id.layoutAuth),
                view.findViewById(R.id.logoRules), view.findViewById(R.id.rulesRoot),
                view.findViewById(R.id.shadowAuth), view.findViewById(R.id.tvRulesText),
                view.findViewById(R.id.tvRulesTitle), view.findViewById(R.id.tvSignInHint));
    }


}
