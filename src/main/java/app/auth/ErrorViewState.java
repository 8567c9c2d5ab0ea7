/*
 * View state for screens typed only as CommonView, carrying just the shared error, exit toast and
 * progress commands. It follows the same pattern as the auth and consent view states. Each call
 * builds a command, lets the queue's strategy record it, calls each attached view, then lets the
 * strategy finish, stopping early when no view is attached.
 */
package app.auth;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Being a CommonView itself, it can stand in for any attached screen of that type.
 */
public class ErrorViewState extends MvpViewState<CommonView>
        implements CommonView {

    @Override
    public void showError(String str) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(str);
        this.viewCommands.beforeApply(showErrorCommand);
        // No view: the command stays queued for the next attach, and afterApply does not run.
        if (hasNotView()) {
            return;
        }
        for (CommonView commonView : this.views) {
            commonView.showError(str);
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
        for (CommonView commonView : this.views) {
            commonView.showExitToast();
        }
        this.viewCommands.afterApply(showExitToastCommand);
    }

    public class ShowErrorCommand extends ViewCommand<CommonView> {
        public final String message;

        public ShowErrorCommand(String str) {
            // OneExecution, so after running once on a screen the error is not shown again when a
            // screen reattaches.
            super("showError", OneExecutionStateStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(CommonView commonView) {
            commonView.showError(this.message);
        }
    }

    public class ShowExitToastCommand extends ViewCommand<CommonView> {
        public ShowExitToastCommand() {
            super("showToastCloseApp", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CommonView commonView) {
            commonView.showExitToast();
        }
    }

    @Override
    public void displayProgressBar(boolean visible) {
        DisplayProgressBarCommand command = new DisplayProgressBarCommand(visible);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CommonView commonView : this.views) {
            commonView.displayProgressBar(visible);
        }
        this.viewCommands.afterApply(command);
    }

    public class DisplayProgressBarCommand extends ViewCommand<CommonView> {
        public final boolean visible;

        public DisplayProgressBarCommand(boolean visible) {
            // AddToEndSingle replaces an earlier progress command, e.g. true then false leaves
            // only false to replay.
            super("displayProgressBar", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(CommonView commonView) {
            commonView.displayProgressBar(this.visible);
        }
    }
}
