/*
 * Turns each UpdateView call into a Moxy command, queues it, and forwards it to every attached
 * view. Every method follows one order: build the command, call beforeApply so its strategy
 * updates the queue, return if no view is attached, call the method on each view, then call
 * afterApply. The queue is what a view receives on attach, so skipping beforeApply would lose any
 * call made while detached.
 */
package app.auth;

import com.google.firebase.auth.FirebaseUser;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * View state for UpdateView. updateView keeps only the latest user and replays it on every
 * attach. showError and showExitToast are delivered once.
 */
public class UpdateViewState extends MvpViewState<UpdateView> implements UpdateView {

    @Override
    public void updateView(FirebaseUser viewModel) {
        UpdateViewCommand command = new UpdateViewCommand(viewModel);
        // Setting a user twice while detached, first A and then B, leaves only B's command, so the
        // attaching view is updated once, with B.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (UpdateView view : views) {
            view.updateView(viewModel);
        }

        // For updateView, afterApply keeps the command, so every later attach replays the same
        // user.
        viewCommands.afterApply(command);
    }

    public class UpdateViewCommand extends ViewCommand<UpdateView> {
        public final FirebaseUser viewModel;

        public UpdateViewCommand(FirebaseUser viewModel) {
            // The user reference is stored as given. Later changes to that object appear when
            // it is replayed.
            super("updateView", AddToEndSingleStrategy.class);
            this.viewModel = viewModel;
        }

        @Override
        public void apply(UpdateView mvpView) {
            mvpView.updateView(viewModel);
        }
    }

    @Override
    public void showError(String text) {
        ShowErrorCommand command = new ShowErrorCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            // The early return leaves the error queued. It is delivered once when a view attaches,
            // and afterApply then removes it.
            return;
        }

        for (UpdateView view : views) {
            view.showError(text);
        }

        viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<UpdateView> {
        public final String text;

        public ShowErrorCommand(String text) {
            super("showError", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(UpdateView mvpView) {
            mvpView.showError(text);
        }
    }

    @Override
    public void showExitToast() {
        ToastCloseAppCommand command = new ToastCloseAppCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (UpdateView view : views) {
            view.showExitToast();
        }

        viewCommands.afterApply(command);
    }

    public class ToastCloseAppCommand extends ViewCommand<UpdateView> {
        public ToastCloseAppCommand() {
            super("showToastCloseApp", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UpdateView mvpView) {
            mvpView.showExitToast();
        }
    }

    @Override
    public void displayProgressBar(boolean visible) {
        // Replace-latest: a later true or false overwrites the queued one, so attaching views get
        // only the newest visibility.
        DisplayProgressBarCommand command = new DisplayProgressBarCommand(visible);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (UpdateView updateView : this.views) {
            updateView.displayProgressBar(visible);
        }
        this.viewCommands.afterApply(command);
    }

    public class DisplayProgressBarCommand extends ViewCommand<UpdateView> {
        public final boolean visible;

        public DisplayProgressBarCommand(boolean visible) {
            super("displayProgressBar", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(UpdateView updateView) {
            updateView.displayProgressBar(this.visible);
        }
    }
}
