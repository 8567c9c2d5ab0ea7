/*
 * Moxy view state for MenuView. Each call becomes a command that is queued and then forwarded to
 * every attached view, if there is one. The menu dialog, errors and the exit toast are
 * one-execution, so each is shown once, either now or on the next attach, and then removed. Only
 * the progress flag is replace-latest and replayed to every view that attaches.
 */
package app.auth;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MenuViewState extends MvpViewState<MenuView> implements MenuView {

    @Override
    public void showMenuDialog() {
        ShowMenuDialogCommand command = new ShowMenuDialogCommand();
        // A request made while no view is attached still opens the dialog once, on the next
        // attach.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (MenuView view : views) {
            view.showMenuDialog();
        }

        // afterApply removes the delivered command, so a re-created menu screen does not reopen
        // the dialog on its own.
        viewCommands.afterApply(command);
    }

    public class ShowMenuDialogCommand extends ViewCommand<MenuView> {
        public ShowMenuDialogCommand() {
            super("showMenuDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MenuView mvpView) {
            mvpView.showMenuDialog();
        }
    }

    @Override
    public void showError(String text) {
        ShowErrorCommand command = new ShowErrorCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (MenuView view : views) {
            view.showError(text);
        }

        viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<MenuView> {
        public final String text;

        public ShowErrorCommand(String text) {
            super("showError", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(MenuView mvpView) {
            mvpView.showError(text);
        }
    }

    @Override
    public void showExitToast() {
        // Two toasts requested while detached are both queued and both shown on attach, because
        // one-execution commands are not merged.
        ToastCloseAppCommand command = new ToastCloseAppCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (MenuView view : views) {
            view.showExitToast();
        }

        viewCommands.afterApply(command);
    }

    public class ToastCloseAppCommand extends ViewCommand<MenuView> {
        public ToastCloseAppCommand() {
            super("showToastCloseApp", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MenuView mvpView) {
            mvpView.showExitToast();
        }
    }

    @Override
    public void displayProgressBar(boolean visible) {
        DisplayProgressBarCommand command = new DisplayProgressBarCommand(visible);
        // Only the latest visibility survives in the queue; for example, true and then false
        // replays as false.
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MenuView menuView : this.views) {
            menuView.displayProgressBar(visible);
        }
        this.viewCommands.afterApply(command);
    }

    public class DisplayProgressBarCommand extends ViewCommand<MenuView> {
        public final boolean visible;

        public DisplayProgressBarCommand(boolean visible) {
            super("displayProgressBar", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MenuView menuView) {
            menuView.displayProgressBar(this.visible);
        }
    }
}
