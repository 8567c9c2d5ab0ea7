/*
 * Records the calls a presenter makes on the auth screen and forwards them to the attached
 * screens, so Moxy can replay them later. Each public method builds a command object that captures
 * its arguments and hands it to the inherited viewCommands queue before applying. It then calls
 * the same method on each attached view and lets the queue react after applying. Command
 * strategies decide what survives: AddToEndSingle commands keep only the latest of their kind for
 * replay on reattach, and OneExecution commands run once and are dropped. The set... methods route
 * into the is... commands, so both names share one queue.
 */
package app.auth;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Presenters talk to this class instead of the screen; the real screens sit in the inherited views
 * set while attached.
 */
public class AuthViewState extends MvpViewState<AuthView>
        implements AuthView {

    @Override
    public void isDialogVerifyEmailShown(boolean z, String str) {
        // The command captures the arguments now, because a replay may happen long after this
        // call, when a new screen attaches.
        VerifyEmailDialogCommand verifyEmailDialogCommand = new VerifyEmailDialogCommand(z, str);
        // beforeApply lets the command's strategy update the stored queue first; for this
        // OneExecution command that means queueing it.
        this.viewCommands.beforeApply(verifyEmailDialogCommand);
        // With no screen attached the method stops here: the command stays queued and afterApply
        // is skipped, so the dialog opens once the next screen attaches.
        if (hasNotView()) {
            return;
        }
        // Each attached screen gets the call; unless the screen overrides it, the interface
        // default turns it into setVerifyEmailDialogShown.
        for (AuthView authView : this.views) {
            authView.isDialogVerifyEmailShown(z, str);
        }
        // afterApply lets the OneExecution strategy drop the command now that it has run, so a
        // later reattach does not reopen the dialog.
        this.viewCommands.afterApply(verifyEmailDialogCommand);
    }

    @Override
    public void isEmailInputErrorShown(boolean z, String str) {
        // The AddToEndSingle strategy replaces any earlier email error command with this one, so
        // only the latest error state is replayed, e.g. false after the user fixes the field.
        EmailInputErrorCommand emailInputErrorCommand = new EmailInputErrorCommand(z, str);
        this.viewCommands.beforeApply(emailInputErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (AuthView authView : this.views) {
            authView.isEmailInputErrorShown(z, str);
        }
        this.viewCommands.afterApply(emailInputErrorCommand);
    }

    @Override
    public void isPassInputErrorShown(boolean z, String str) {
        PassInputErrorCommand passInputErrorCommand = new PassInputErrorCommand(z, str);
        this.viewCommands.beforeApply(passInputErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (AuthView authView : this.views) {
            authView.isPassInputErrorShown(z, str);
        }
        this.viewCommands.afterApply(passInputErrorCommand);
    }

    @Override
    public void updateView(int type, String title, String subTitle) {
        // Title and subTitle may be null, as the one-argument updateView in the interface passes;
        // the latest triple replaces any earlier form state for replay.
        UpdateViewCommand authActivityUpdateViewCommand = new UpdateViewCommand(type, title, subTitle);
        this.viewCommands.beforeApply(authActivityUpdateViewCommand);
        if (hasNotView()) {
            return;
        }
        for (AuthView authView : this.views) {
            authView.updateView(type, title, subTitle);
        }
        this.viewCommands.afterApply(authActivityUpdateViewCommand);
    }


    @Override
    public void showError(String str) {
        // One-shot: an error raised while no screen is attached is shown once to the next one,
        // then forgotten.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(str);
        this.viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (AuthView authView : this.views) {
            authView.showError(str);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showExitToast() {
        ShowExitToastCommand showExitToastCommand = new ShowExitToastCommand();
        this.viewCommands.beforeApply(showExitToastCommand);
        if (hasNotView()) {
            return;
        }
        for (AuthView authView : this.views) {
            authView.showExitToast();
        }
        this.viewCommands.afterApply(showExitToastCommand);
    }

    @Override
    public void initErrorListeners() {
        // Kept in the queue with no arguments, so every screen that attaches later also gets its
        // error listeners installed.
        InitErrorListenersCommand initErrorListenersCommand = new InitErrorListenersCommand();
        this.viewCommands.beforeApply(initErrorListenersCommand);
        if (hasNotView()) {
            return;
        }
        for (AuthView authView : this.views) {
            authView.initErrorListeners();
        }
        this.viewCommands.afterApply(initErrorListenersCommand);
    }

    @Override
    public void displayProgressBar(boolean z) {
        // Only the latest progress state is kept, so a reattached screen sees the spinner on or
        // off as last set, not a replay of every toggle.
        DisplayProgressBarCommand authActivityDisplayProgressBarCommand = new DisplayProgressBarCommand(z);
        this.viewCommands.beforeApply(authActivityDisplayProgressBarCommand);
        if (hasNotView()) {
            return;
        }
        for (AuthView authView : this.views) {
            authView.displayProgressBar(z);
        }
        this.viewCommands.afterApply(authActivityDisplayProgressBarCommand);
    }

    @Override
    public void onAuthComplete() {
        // Completion is OneExecution: if auth finishes while no screen is attached, the next
        // attached screen gets onAuthComplete exactly once.
        AuthCompleteCommand authActivityAuthCompleteCommand = new AuthCompleteCommand();
        this.viewCommands.beforeApply(authActivityAuthCompleteCommand);
        if (hasNotView()) {
            return;
        }
        for (AuthView authView : this.views) {
            authView.onAuthComplete();
        }
        this.viewCommands.afterApply(authActivityAuthCompleteCommand);
    }

    /**
     * Each command class below stores one call's arguments in final fields, and apply replays that
     * call on a screen; the string passed to super is the command's tag.
     */
    public class InitErrorListenersCommand extends ViewCommand<AuthView> {
        public InitErrorListenersCommand() {
            super("initErrorListeners", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AuthView authView) {
            authView.initErrorListeners();
        }
    }

    public class DisplayProgressBarCommand extends ViewCommand<AuthView> {
        public final boolean visible;

        public DisplayProgressBarCommand(boolean z) {
            super("displayProgressBar", AddToEndSingleStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(AuthView authView) {
            authView.displayProgressBar(this.visible);
        }
    }

    public class UpdateViewCommand extends ViewCommand<AuthView> {
        public final int type;
        public final String title;
        public final String subTitle;

        public UpdateViewCommand(int i, String str, String str2) {
            super("updateView", AddToEndSingleStrategy.class);
            this.type = i;
            this.title = str;
            this.subTitle = str2;
        }

        @Override
        public void apply(AuthView authView) {
            authView.updateView(this.type, this.title, this.subTitle);
        }
    }

    public class ShowExitToastCommand extends ViewCommand<AuthView> {
        public ShowExitToastCommand() {
            // The tag does not have to match the method name; apply still calls showExitToast.
            super("showToastCloseApp", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AuthView authView) {
            authView.showExitToast();
        }
    }

    public class AuthCompleteCommand extends ViewCommand<AuthView> {
        public AuthCompleteCommand() {
            super("onAuthComplete", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AuthView authView) {
            authView.onAuthComplete();
        }
    }

    public class ShowErrorCommand extends ViewCommand<AuthView> {
        public final String message;

        public ShowErrorCommand(String str) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(AuthView authView) {
            authView.showError(this.message);
        }
    }

    public class VerifyEmailDialogCommand extends ViewCommand<AuthView> {
        public final boolean shown;
        public final String email;

        public VerifyEmailDialogCommand(boolean z, String str) {
            super("isDialogVerifyEmailShown", OneExecutionStateStrategy.class);
            this.shown = z;
            this.email = str;
        }

        @Override
        public void apply(AuthView authView) {
            // Replays through the is... name, so the screen's default method forwards it to
            // setVerifyEmailDialogShown.
            authView.isDialogVerifyEmailShown(this.shown, this.email);
        }
    }

    public class EmailInputErrorCommand extends ViewCommand<AuthView> {
        public final boolean shown;
        public final String error;

        public EmailInputErrorCommand(boolean z, String str) {
            super("isEmailInputErrorShown", AddToEndSingleStrategy.class);
            this.shown = z;
            this.error = str;
        }

        @Override
        public void apply(AuthView authView) {
            authView.isEmailInputErrorShown(this.shown, this.error);
        }
    }

    public class PassInputErrorCommand extends ViewCommand<AuthView> {
        public final boolean shown;
        public final String error;

        public PassInputErrorCommand(boolean z, String str) {
            super("isPassInputErrorShown", AddToEndSingleStrategy.class);
            this.shown = z;
            this.error = str;
        }

        @Override
        public void apply(AuthView authView) {
            authView.isPassInputErrorShown(this.shown, this.error);
        }
    }

    public class ResendLinkShownCommand extends ViewCommand<AuthView> {
        public final boolean shown;

        public ResendLinkShownCommand(boolean z) {
            super("isResendLinkShown", AddToEndSingleStrategy.class);
            this.shown = z;
        }

        @Override
        public void apply(AuthView authView) {
            authView.isResendLinkShown(this.shown);
        }
    }

    @Override
    public void isResendLinkShown(boolean b2) {
        // Same pattern as the other latest-only commands: the newest visibility of the resend link
        // replaces any earlier one.
        ResendLinkShownCommand authActivityResendLinkShownCommand = new ResendLinkShownCommand(b2);
        this.viewCommands.beforeApply(authActivityResendLinkShownCommand);
        if (hasNotView()) {
            return;
        }
        for (AuthView authView : this.views) {
            authView.isResendLinkShown(b2);
        }
        this.viewCommands.afterApply(authActivityResendLinkShownCommand);
    }

    public class NameInputErrorCommand extends ViewCommand<AuthView> {
        public final boolean shown;

        public NameInputErrorCommand(boolean z) {
            super("isNameInputErrorShown", AddToEndSingleStrategy.class);
            this.shown = z;
        }

        @Override
        public void apply(AuthView authView) {
            authView.isNameInputErrorShown(this.shown);
        }
    }

    @Override
    public void isNameInputErrorShown(boolean z) {
        NameInputErrorCommand authActivityNameInputErrorCommand = new NameInputErrorCommand(z);
        this.viewCommands.beforeApply(authActivityNameInputErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (AuthView authView : this.views) {
            authView.isNameInputErrorShown(z);
        }
        this.viewCommands.afterApply(authActivityNameInputErrorCommand);
    }

    /**
     * The set... names on the view state feed the is... commands, so a presenter using either name
     * goes through the same queue and the same replay rules.
     */
    @Override
    public void setVerifyEmailDialogShown(boolean shown, String email) {
        isDialogVerifyEmailShown(shown, email);
    }

    @Override
    public void setEmailInputError(boolean enabled, String text) {
        isEmailInputErrorShown(enabled, text);
    }

    @Override
    public void setPassInputError(boolean enabled, String text) {
        isPassInputErrorShown(enabled, text);
    }

    @Override
    public void setResendLinkShown(boolean enabled) {
        isResendLinkShown(enabled);
    }

    @Override
    public void setNameInputError(boolean enabled) {
        isNameInputErrorShown(enabled);
    }
}
