/*
 * Moxy view state for ErrorView that records each call in the command queue and forwards it to
 * every attached view. Errors and the exit toast are one-execution, so they wait only until a view
 * receives them. The progress flag is replace-latest and is replayed to each view that attaches.
 * Every method keeps the same order: beforeApply, an early return when no view is attached,
 * delivery, then afterApply.
 */
package app.auth;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ErrorViewState2 extends MvpViewState<ErrorView> implements ErrorView {

    @Override
    public void showError(String text) {
        ErrorViewState2.ShowErrorCommand command = new ErrorViewState2.ShowErrorCommand(text);
        viewCommands.beforeApply(command);
        // With no view attached, the error stays queued and is shown once to the next view that
        // attaches.
        if (hasNotView()) {
            return;
        }

        for (ErrorView view : views) {
            view.showError(text);
        }

        viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<ErrorView> {
        public final String text;

        public ShowErrorCommand(String text) {
            super("showError", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(ErrorView mvpView) {
            mvpView.showError(text);
        }
    }

    @Override
    public void showExitToast() {
        ErrorViewState2.ToastCloseAppCommand command = new ErrorViewState2.ToastCloseAppCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (ErrorView view : views) {
            view.showExitToast();
        }

        // afterApply drops the delivered toast, so re-attaching a view does not show it again.
        viewCommands.afterApply(command);
    }

    public class ToastCloseAppCommand extends ViewCommand<ErrorView> {
        public ToastCloseAppCommand() {
            super("showToastCloseApp", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ErrorView mvpView) {
            mvpView.showExitToast();
        }
    }

    @Override
    public void displayProgressBar(boolean visible) {
        DisplayProgressBarCommand command = new DisplayProgressBarCommand(visible);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ErrorView errorView : this.views) {
            errorView.displayProgressBar(visible);
        }
        this.viewCommands.afterApply(command);
    }

    public class DisplayProgressBarCommand extends ViewCommand<ErrorView> {
        public final boolean visible;

        public DisplayProgressBarCommand(boolean visible) {
            // Replace-latest: showing and then hiding the bar leaves only the hide command for
            // later views.
            super("displayProgressBar", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(ErrorView errorView) {
            errorView.displayProgressBar(this.visible);
        }
    }
}
