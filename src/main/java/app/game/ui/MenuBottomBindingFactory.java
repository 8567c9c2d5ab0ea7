/*
 * Builds the bottom-menu view binding from a fragment's root view. It looks up twelve child views
 * by id in a fixed order and stops at the first one not found. If all are found, it wraps them
 * with the root in a MenuBottomBinding; otherwise it throws an exception that names the missing
 * id. MenuBottomFragment passes an instance of this class as the factory of its view-binding
 * delegate, which calls invoke with the fragment.
 */
package app.game.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import com.daltevo.lines98.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.binding.MenuBottomBinding;
import by.kirich1409.viewbindingdelegate.ViewBindingUtils;

/**
 * Arity-1 Kotlin function that takes the Fragment as Object; the cast on entry means passing
 * anything else fails with ClassCastException.
 */
public final class MenuBottomBindingFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        Fragment fragment = (Fragment) o;
        // requireView throws IllegalStateException when the fragment has no view yet, so this can
        // only run once the fragment's view has been created.
        View view = fragment.requireView();
        // each lookup records its id so that a missing view can be reported by name
        int id = R.id.authGroup;
        // The nested checks run in a fixed order, from authGroup first to userLogin last, so when
        // several views are missing the exception names the earliest one in this chain.
        Group authGroup = (Group) ViewBindingUtils.findRequiredView(view, R.id.authGroup);
        if (authGroup != null) {
            id = R.id.editName;
            ImageView editName = (ImageView) ViewBindingUtils.findRequiredView(view, R.id.editName);
            if (editName != null) {
                id = R.id.icClose;
                ImageView icClose = (ImageView) ViewBindingUtils.findRequiredView(view, R.id.icClose);
                if (icClose != null) {
                    id = R.id.line2;
                    ImageView line2 = (ImageView) ViewBindingUtils.findRequiredView(view, R.id.line2);
                    if (line2 != null) {
                        id = R.id.line3;
                        ImageView line3 = (ImageView) ViewBindingUtils.findRequiredView(view, R.id.line3);
                        if (line3 != null) {
                            id = R.id.line4;
                            ImageView line4 = (ImageView) ViewBindingUtils.findRequiredView(view, R.id.line4);
                            if (line4 != null) {
                                id = R.id.menuAuth;
                                TextView menuAuth = (TextView) ViewBindingUtils.findRequiredView(view, R.id.menuAuth);
                                if (menuAuth != null) {
                                    id = R.id.menuNewGame;
                                    TextView menuNewGame = (TextView) ViewBindingUtils.findRequiredView(view, R.id.menuNewGame);
                                    if (menuNewGame != null) {
                                        id = R.id.menuRules;
                                        TextView menuRules = (TextView) ViewBindingUtils.findRequiredView(view, R.id.menuRules);
                                        if (menuRules != null) {
                                            id = R.id.menuShare;
                                            TextView menuShare = (TextView) ViewBindingUtils.findRequiredView(view, R.id.menuShare);
                                            if (menuShare != null) {
                                                id = R.id.userIc;
                                                ImageView userIc = (ImageView) ViewBindingUtils.findRequiredView(view, R.id.userIc);
                                                if (userIc != null) {
                                                    id = R.id.userLogin;
                                                    TextView userLogin = (TextView) ViewBindingUtils.findRequiredView(view, R.id.userLogin);
                                                    if (userLogin != null) {
                                                        // The root is cast to ConstraintLayout, so if the
                                                        // layout's top-level element is another type this
                                                        // throws ClassCastException instead of the
                                                        // missing-view error.
                                                        return new MenuBottomBinding((ConstraintLayout) view, authGroup,
                                                                editName,
                                                                icClose,
                                                                line2,
                                                                line3,
                                                                line4,
                                                                menuAuth,
                                                                menuNewGame,
                                                                menuRules,
                                                                menuShare,
                                                                userIc,
                                                                userLogin);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and id then holds that view's id. For
        // example, if menuRules is absent, id is R.id.menuRules and the message ends with its full
        // resource name in the package:id/entry form.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * super(1) sets the arity that the Kotlin Lambda base reports.
     */
    public MenuBottomBindingFactory() {
        super(1);
    }
}
