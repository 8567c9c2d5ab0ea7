package app.auth;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface AuthView extends CommonView {
    @OneExecution
    void isDialogVerifyEmailShown(boolean b, String s);

    @AddToEndSingle
    void isEmailInputErrorShown(boolean b, String s);

    @AddToEndSingle
    void isPassInputErrorShown(boolean b, String s);

    @AddToEndSingle
    void updateView(int type, String title, String subTitle);

    @AddToEndSingle
    void initErrorListeners();

    @OneExecution
    void onAuthComplete();

    @AddToEndSingle
    void isResendLinkShown(boolean b);

    @AddToEndSingle
    void isNameInputErrorShown(boolean error);

    final class DefaultImpls {
        // Bits 2 and 4 of the mask replace title and subTitle with null.
        public static void updateView(AuthView authView, int i, String str, String str2, int i2, Object obj) {
            if ((i2 & 2) != 0) {
                str = null;
            }
            if ((i2 & 4) != 0) {
                str2 = null;
            }
            authView.updateView(i, str, str2);
        }
    }
}
