/*
 * Holds direct references to the menu sheet's views, so callers reach each one as a field instead
 * of looking it up by id. The constructor stores every argument unchanged and does no lookups or
 * checks, so a null view only shows up when a caller uses that field.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * The menu sheet's views (fmt_menu_bottom).
 */
public final class MenuBottomBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
     * together.
     */
    public final Group authGroup;
    public final ImageView editName;
    public final ImageView icClose;
    public final ImageView line2;
    public final ImageView line3;
    public final ImageView line4;
    public final TextView menuAuth;
    public final TextView menuNewGame;
    public final TextView menuRules;
    public final TextView menuShare;
    public final ImageView userIc;
    public final TextView userLogin;

    public MenuBottomBinding(ConstraintLayout rootView, Group authGroup, ImageView editName, ImageView icClose,
            ImageView line2, ImageView line3, ImageView line4, TextView menuAuth, TextView menuNewGame,
            TextView menuRules, TextView menuShare, ImageView userIc, TextView userLogin) {
        this.rootView = rootView;
        this.authGroup = authGroup;
        this.editName = editName;
        this.icClose = icClose;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.menuAuth = menuAuth;
        this.menuNewGame = menuNewGame;
        this.menuRules = menuRules;
        this.menuShare = menuShare;
        this.userIc = userIc;
        this.userLogin = userLogin;
    }

    /**
     * Returns the same container passed in as rootView, which is what the ViewBinding contract
     * asks for.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
