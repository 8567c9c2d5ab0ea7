package app.auth;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface AuthView extends CommonView {
    @OneExecution
    default void isDialogVerifyEmailShown(boolean b, String s) { setVerifyEmailDialogShown(b, s); }

    @AddToEndSingle
    default void isEmailInputErrorShown(boolean b, String s) { setEmailInputError(b, s); }

    @AddToEndSingle
    default void isPassInputErrorShown(boolean b, String s) { setPassInputError(b, s); }

    @AddToEndSingle
    void updateView(int type, String title, String subTitle);

    @AddToEndSingle
    void initErrorListeners();

    @OneExecution
    void onAuthComplete();

    @AddToEndSingle
    default void isResendLinkShown(boolean b) { setResendLinkShown(b); }

    @AddToEndSingle
    default void isNameInputErrorShown(boolean error) { setNameInputError(error); }

    // The screen's own names for the commands above: the view state records them under the
    // is...Shown names, and the screen implements these.
    void setVerifyEmailDialogShown(boolean shown, String email);

    void setEmailInputError(boolean enabled, String text);

    void setPassInputError(boolean enabled, String text);

    void setResendLinkShown(boolean enabled);

    void setNameInputError(boolean enabled);

    // The names the sign-up and sign-in callbacks use.
    default void showEmailError(boolean enabled, String text) {
        setEmailInputError(enabled, text);
    }

    default void showPasswordError(boolean enabled, String text) {
        setPassInputError(enabled, text);
    }

    default void showVerificationSent(boolean shown, String email) {
        setVerifyEmailDialogShown(shown, email);
    }

    default void showProgress(boolean visible) {
        displayProgressBar(visible);
    }

    default void onSignedIn() {
        onAuthComplete();
    }

    /** The form alone, with no mail or name to fill in. */
    default void updateView(int type) {
        updateView(type, null, null);
    }

    final class DefaultImpls {
        // Bits 2 and 4 of the mask replace title and subTitle with null.
        public static void updateView$default(AuthView authView, int i, String str, String str2, int i2, Object obj) {
            if ((i2 & 2) != 0) {
                str = null;
            }
            if ((i2 & 4) != 0) {
                str2 = null;
            }
            authView.updateView(i, str, str2);
        }

        /** The same, under the name the screen's state action calls. */
        public static void showState(AuthView authView, int i, String str, String str2, int i2, Object obj) {
            updateView$default(authView, i, str, str2, i2, obj);
        }
    }
}
