/*
 * Finds the sign-in screen's views once, by id, from the inflated root and keeps them in
 * single-letter fields. bind is the only way to build one, and getRoot returns that root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltevo.lines98.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The sign-in screen's views (fmt_login), under the names the screen uses: b the action button,
 * c the content, d rename, e to sign-up, f sign-out, g/h the mail, i/j the name, k/l the password,
 * m to sign-in, n the resend link.
 */
public final class FmtLoginBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final ImageView b;
    public final ConstraintLayout c;
    public final ImageView d;
    public final TextView e;
    public final TextView f;
    public final TextInputEditText g;
    public final TextInputLayout h;
    public final TextInputEditText i;
    public final TextInputLayout j;
    public final TextInputEditText k;
    public final TextInputLayout l;
    public final TextView m;
    public final TextView n;

    private FmtLoginBinding(View root) {
        // The root must be a ConstraintLayout, or this cast throws before any lookup runs.
        a = (ConstraintLayout) root;
        // findViewById returns null for an id it can't find under the root, and the fields keep
        // that value.
        b = root.findViewById(R.id.buttonAction);
        c = root.findViewById(R.id.loginContent);
        d = root.findViewById(R.id.buttonRename);
        e = root.findViewById(R.id.goToSignUp);
        f = root.findViewById(R.id.buttonSignOut);
        g = root.findViewById(R.id.inputMail);
        h = root.findViewById(R.id.layoutMail);
        i = root.findViewById(R.id.inputName);
        j = root.findViewById(R.id.layoutName);
        k = root.findViewById(R.id.inputPass);
        l = root.findViewById(R.id.layoutPass);
        m = root.findViewById(R.id.goToSignIn);
        n = root.findViewById(R.id.resendLink);
    }

    /**
     * Every call builds a new binding and repeats all thirteen lookups.
     */
    public static FmtLoginBinding bind(View root) {
        return new FmtLoginBinding(root);
    }

    @Override
    public View getRoot() {
        // a is the same root view that was passed to bind.
        return a;
    }
}
