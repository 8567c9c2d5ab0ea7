/*
 * Builds the toolbar-and-container view binding for the second-flow screen. It looks up six child
 * views by id, stops at the first missing one and throws with its resource name; otherwise it
 * returns a ListToolbarBinding. SecondFlowFragment uses it as the factory of its view-binding
 * delegate.
 */
package app.game.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.daltevo.lines98.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.binding.ListToolbarBinding;
import by.kirich1409.viewbindingdelegate.ViewBindingUtils;

public final class SecondFlowBindingFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        View view = fragment.requireView();
        // each lookup records its id so that a missing view can be reported by name
        int id = R.id.backButton;
        ImageView backButton = (ImageView) ViewBindingUtils.findRequiredView(view, R.id.backButton);
        if (backButton != null) {
            // The root is cast only after backButton is found, so a missing backButton reports its
            // id before this cast can fail.
            ConstraintLayout root = (ConstraintLayout) view;
            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindingUtils.findRequiredView(view, R.id.fragmentContainer);
            if (fragmentContainer != null) {
                id = R.id.linearLayout4;
                ConstraintLayout linearLayout4 = (ConstraintLayout) ViewBindingUtils.findRequiredView(view, R.id.linearLayout4);
                if (linearLayout4 != null) {
                    id = R.id.mainTitle;
                    ImageView mainTitle = (ImageView) ViewBindingUtils.findRequiredView(view, R.id.mainTitle);
                    if (mainTitle != null) {
                        id = R.id.shadow;
                        // shadow is kept as a plain View, so a view of any type with that id is
                        // accepted.
                        View shadow = ViewBindingUtils.findRequiredView(view, R.id.shadow);
                        if (shadow != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindingUtils.findRequiredView(view, R.id.toolbar);
                            if (toolbar != null) {
                                // root is passed twice, so two binding slots hold the same
                                // ConstraintLayout.
                                return new ListToolbarBinding(root, backButton,
                                        root, fragmentContainer,
                                        linearLayout4,
                                        mainTitle,
                                        shadow,
                                        toolbar);
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried, which is the one whose lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SecondFlowBindingFactory() {
        super(1);
    }
}
