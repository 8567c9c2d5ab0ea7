/*
 * Routes each AltUpdateView call through Moxy's command queue before it reaches any screen, so a
 * view that attaches late still gets the state it needs. Each method builds a command that holds
 * its arguments and passes it to beforeApply. It then stops if no view is attached, or else calls
 * the same method on every attached view and then afterApply. Whatever stays in the queue is
 * replayed on attach, so the strategy named in each command constructor decides whether a call is
 * kept, replaced or dropped.
 */
package app.auth;

import com.google.firebase.auth.FirebaseUser;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * View state for AltUpdateView, behaving like UpdateViewState. The latest user replaces older
 * ones and is replayed on attach, while showError and showExitToast are one-execution. Its command
 * classes are separate because each ViewCommand is typed to its own view interface.
 */
public class AltUpdateViewState extends MvpViewState<AltUpdateView> implements AltUpdateView {

    @Override
    public void updateView(FirebaseUser viewModel) {
        UpdateViewCommand command = new UpdateViewCommand(viewModel);
        // Queueing happens before the attach check, so a user set while no view is attached is not
        // lost; the next view to attach receives it.
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, which is the step that lets a strategy drop a command
        // that has been delivered.
        if (hasNotView()) {
            return;
        }

        for (AltUpdateView view : views) {
            view.updateView(viewModel);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String text) {
        ShowErrorCommand command = new ShowErrorCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (AltUpdateView view : views) {
            view.showError(text);
        }

        // For this one-execution command, afterApply removes it from the queue, so a view that
        // attaches later is not shown the same error again.
        viewCommands.afterApply(command);
    }

    @Override
    public void showExitToast() {
        // The toast command carries no data. If it is issued twice while detached, both copies
        // wait in the queue and both play on attach, because one-execution commands are not
        // merged.
        ToastCloseAppCommand command = new ToastCloseAppCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (AltUpdateView view : views) {
            view.showExitToast();
        }

        viewCommands.afterApply(command);
    }

    public class UpdateViewCommand extends ViewCommand<AltUpdateView>{

        public final FirebaseUser viewModel;

        public UpdateViewCommand(FirebaseUser viewModel) {
            super("updateView", AddToEndSingleStrategy.class);
            // The user reference is stored as given, so later changes to it appear in the
            // replay.
            this.viewModel = viewModel;
        }

        @Override
        public void apply(AltUpdateView view) {
            view.updateView(viewModel);
        }

    }

    public class ShowErrorCommand extends ViewCommand<AltUpdateView> {
        public final String text;

        public ShowErrorCommand(String text) {
            super("showError", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(AltUpdateView mvpView) {
            mvpView.showError(text);
        }
    }

    public class ToastCloseAppCommand extends ViewCommand<AltUpdateView> {
        public ToastCloseAppCommand() {
            super("showToastCloseApp", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AltUpdateView mvpView) {
            mvpView.showExitToast();
        }
    }

    @Override
    public void displayProgressBar(boolean visible) {
        // Progress visibility is replace-latest. Calling this with true and then false while
        // detached leaves only the false command, so an attaching view hides the bar.
        DisplayProgressBarCommand command = new DisplayProgressBarCommand(visible);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AltUpdateView altUpdateView : this.views) {
            altUpdateView.displayProgressBar(visible);
        }
        this.viewCommands.afterApply(command);
    }

    public class DisplayProgressBarCommand extends ViewCommand<AltUpdateView> {
        public final boolean visible;

        public DisplayProgressBarCommand(boolean visible) {
            super("displayProgressBar", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(AltUpdateView altUpdateView) {
            altUpdateView.displayProgressBar(this.visible);
        }
    }
}
