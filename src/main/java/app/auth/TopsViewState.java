/*
 * Moxy view state for TopsView that queues each call as a command and forwards it to every
 * attached view. displayTops and the progress flag are replace-latest, so a view that attaches
 * later gets the newest list and visibility. Errors and the exit toast are one-execution and are
 * removed once delivered. Every method calls beforeApply before checking for views, so nothing
 * issued while detached is lost.
 */
package app.auth;

import com.daltevo.lines98.pojo.Top;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TopsViewState extends MvpViewState<TopsView> implements TopsView {

    @Override
    public void displayTops(List<Top> tops) {
        // Loading a second list replaces the first in the queue, so an attaching view renders only
        // the newest one.
        DisplayTopsCommand command = new DisplayTopsCommand(tops);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (TopsView view : views) {
            view.displayTops(tops);
        }

        viewCommands.afterApply(command);
    }

    public class DisplayTopsCommand extends ViewCommand<TopsView> {
        public final List<Top> tops;

        public DisplayTopsCommand(List<Top> tops) {
            super("displayTops", AddToEndSingleStrategy.class);
            // The list reference is stored as given, so a replay shows the list's current contents
            // rather than a copy taken when displayTops was called.
            this.tops = tops;
        }

        @Override
        public void apply(TopsView mvpView) {
            mvpView.displayTops(tops);
        }
    }

    @Override
    public void showError(String text) {
        ShowErrorCommand command = new ShowErrorCommand(text);
        viewCommands.beforeApply(command);
        // With no view attached, the error waits in the queue. afterApply is skipped here, so the
        // error is not dropped yet.
        if (hasNotView()) {
            return;
        }

        for (TopsView view : views) {
            view.showError(text);
        }

        viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<TopsView> {
        public final String text;

        public ShowErrorCommand(String text) {
            super("showError", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(TopsView mvpView) {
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

        for (TopsView view : views) {
            view.showExitToast();
        }

        viewCommands.afterApply(command);
    }

    public class ToastCloseAppCommand extends ViewCommand<TopsView> {
        public ToastCloseAppCommand() {
            super("showToastCloseApp", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(TopsView mvpView) {
            mvpView.showExitToast();
        }
    }

    @Override
    public void displayProgressBar(boolean visible) {
        // Replace-latest: an attaching view gets only the last visibility passed here.
        DisplayProgressBarCommand command = new DisplayProgressBarCommand(visible);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (TopsView topsView : this.views) {
            topsView.displayProgressBar(visible);
        }
        this.viewCommands.afterApply(command);
    }

    public class DisplayProgressBarCommand extends ViewCommand<TopsView> {
        public final boolean visible;

        public DisplayProgressBarCommand(boolean visible) {
            super("displayProgressBar", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(TopsView topsView) {
            topsView.displayProgressBar(this.visible);
        }
    }
}
