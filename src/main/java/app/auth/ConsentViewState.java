/*
 * Records the consent screen's calls for Moxy and forwards them to attached screens. Each method
 * wraps its arguments in a command, passes it to the inherited queue, calls every attached view,
 * then lets the queue finish. A call made while no view is attached returns after queueing, so it
 * waits for the next screen. The consent toggle and the progress state keep only their latest
 * value, while errors and the exit toast run once.
 */
package app.auth;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ConsentViewState extends MvpViewState<ConsentView>
        implements ConsentView {

    @Override
    public void isConsentDialogShown(boolean z) {
        // Showing then hiding before any screen attaches leaves just the false command, so a new
        // screen never flashes the dialog.
        SetConsentDialogShownCommand setConsentDialogShownCommand = new SetConsentDialogShownCommand(z);
        this.viewCommands.beforeApply(setConsentDialogShownCommand);
        if (hasNotView()) {
            return;
        }
        // Every attached screen gets the same value, not just the first.
        for (ConsentView consentView : this.views) {
            consentView.isConsentDialogShown(z);
        }
        this.viewCommands.afterApply(setConsentDialogShownCommand);
    }

    @Override
    public void showError(String str) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(str);
        this.viewCommands.beforeApply(showErrorCommand);
        // Returning here skips afterApply, which is what keeps a one-shot error queued until a
        // screen can show it.
        if (hasNotView()) {
            return;
        }
        for (ConsentView consentView : this.views) {
            consentView.showError(str);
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
        for (ConsentView consentView : this.views) {
            consentView.showExitToast();
        }
        this.viewCommands.afterApply(showExitToastCommand);
    }

    public class ShowErrorCommand extends ViewCommand<ConsentView> {
        public final String message;

        public ShowErrorCommand(String str) {
            super("showError", OneExecutionStateStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(ConsentView consentView) {
            consentView.showError(this.message);
        }
    }

    public class ShowExitToastCommand extends ViewCommand<ConsentView> {
        public ShowExitToastCommand() {
            // Same tag as in the other view states; apply calls showExitToast regardless of it.
            super("showToastCloseApp", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ConsentView consentView) {
            consentView.showExitToast();
        }
    }

    public class SetConsentDialogShownCommand extends ViewCommand<ConsentView> {
        /**
         * The captured flag, replayed to each screen that attaches after the call.
         */
        public final boolean shown;

        public SetConsentDialogShownCommand(boolean z) {
            super("isConsentDialogShown", AddToEndSingleStrategy.class);
            this.shown = z;
        }

        @Override
        public void apply(ConsentView consentView) {
            consentView.isConsentDialogShown(this.shown);
        }
    }

    @Override
    public void displayProgressBar(boolean visible) {
        // Declared last but handled like the others: only the latest visibility survives for
        // replay.
        DisplayProgressBarCommand command = new DisplayProgressBarCommand(visible);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ConsentView consentView : this.views) {
            consentView.displayProgressBar(visible);
        }
        this.viewCommands.afterApply(command);
    }

    public class DisplayProgressBarCommand extends ViewCommand<ConsentView> {
        public final boolean visible;

        public DisplayProgressBarCommand(boolean visible) {
            super("displayProgressBar", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ConsentView consentView) {
            consentView.displayProgressBar(this.visible);
        }
    }
}
