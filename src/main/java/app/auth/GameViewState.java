/*
 * Records every GameView call in Moxy's command queue and forwards it to each attached view, so
 * the game screen keeps its state across detach and re-creation. Every method follows the same
 * order: build a command from its arguments, call beforeApply so the strategy updates the queue,
 * return early if nothing is attached, and otherwise call the view method on every view and then
 * afterApply. Board, score, dialog, back-button and ad commands replace their previous value and
 * are replayed to each newly attached view. Animations, moves, cell crashes and one-off messages
 * run once and are then dropped.
 */
package app.auth;

import android.widget.ImageView;

import java.util.List;

import model.Cell;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class GameViewState extends MvpViewState<GameView> implements GameView {

    @Override
    public void displayBalls() {
        DisplayBallsCommand command = new DisplayBallsCommand();
        // beforeApply comes before the attach check, so the command is remembered even while no
        // view is attached, and a view that attaches later has it replayed.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GameView view : views) {
            view.displayBalls();
        }

        viewCommands.afterApply(command);
    }

    public class DisplayBallsCommand extends ViewCommand<GameView> {
        public DisplayBallsCommand() {
            // Takes no arguments, so a replay repeats the same call. Under replace-latest, a newer
            // displayBalls removes the older one, so at most one stays queued.
            super("displayBalls", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GameView mvpView) {
            mvpView.displayBalls();
        }
    }

    @Override
    public void removeBall() {
        RemoveBallCommand command = new RemoveBallCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GameView view : views) {
            view.removeBall();
        }

        viewCommands.afterApply(command);
    }

    public class RemoveBallCommand extends ViewCommand<GameView> {
        public RemoveBallCommand() {
            // removeBall has its own command class, so it and displayBalls each keep their own
            // latest entry. Both can be replayed, in the order they were last issued.
            super("removeBall", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GameView mvpView) {
            mvpView.removeBall();
        }
    }

    @Override
    public void startAnimation(int position) {
        // One-execution: if this is issued with no view attached, it waits in the queue and plays
        // once on the next attach. For example, startAnimation(5) followed by an attach runs the
        // animation for position 5 exactly once.
        StartAnimationCommand command = new StartAnimationCommand(position);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GameView view : views) {
            view.startAnimation(position);
        }

        // afterApply removes the delivered command, so attaching a view again afterwards does not
        // restart the animation.
        viewCommands.afterApply(command);
    }

    public class StartAnimationCommand extends ViewCommand<GameView> {
        public final int position;

        public StartAnimationCommand(int position) {
            super("startAnimation", OneExecutionStateStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(GameView mvpView) {
            mvpView.startAnimation(position);
        }
    }

    @Override
    public void updateCells(List<Cell> cells) {
        UpdateCellsCommand command = new UpdateCellsCommand(cells);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GameView view : views) {
            view.updateCells(cells);
        }

        viewCommands.afterApply(command);
    }

    public class UpdateCellsCommand extends ViewCommand<GameView> {
        public final List<Cell> cells;

        public UpdateCellsCommand(List<Cell> cells) {
            super("updateCells", AddToEndSingleStrategy.class);
            // The list reference is stored as given, so a replay uses the list's current contents,
            // not a snapshot taken when updateCells was called.
            this.cells = cells;
        }

        @Override
        public void apply(GameView mvpView) {
            mvpView.updateCells(cells);
        }
    }

    @Override
    public void removeMovingBall(Cell hidden, Cell shown, float duration) {
        // hidden, shown and duration are passed through unchanged. Because the command is
        // one-execution, the move is not repeated for views that attach after it is delivered.
        RemoveMovingBallCommand command = new RemoveMovingBallCommand(hidden, shown, duration);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GameView view : views) {
            view.removeMovingBall(hidden, shown, duration);
        }

        viewCommands.afterApply(command);
    }

    public class RemoveMovingBallCommand extends ViewCommand<GameView> {
        public final Cell hidden;
        public final Cell shown;
        public final float duration;

        public RemoveMovingBallCommand(Cell hidden, Cell shown, float duration) {
            super("removeMovingBallAddStatic", OneExecutionStateStrategy.class);
            this.hidden = hidden;
            this.shown = shown;
            this.duration = duration;
        }

        @Override
        public void apply(GameView mvpView) {
            mvpView.removeMovingBall(hidden, shown, duration);
        }
    }

    @Override
    public void setDialogOnStartVisible(boolean isVisible) {
        // Replace-latest: after setDialogOnStartVisible(true) and then (false), a newly attached
        // view gets only false, so the dialog stays closed.
        DialogOnStartCommand command = new DialogOnStartCommand(isVisible);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GameView view : views) {
            view.setDialogOnStartVisible(isVisible);
        }

        viewCommands.afterApply(command);
    }

    public class DialogOnStartCommand extends ViewCommand<GameView> {
        public final boolean isVisible;

        public DialogOnStartCommand(boolean isVisible) {
            super("isDialogOnStartVisible", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(GameView mvpView) {
            mvpView.setDialogOnStartVisible(isVisible);
        }
    }

    @Override
    public void createImageView(int position, ImageView imageView, int radius, float duration) {
        // The command keeps a reference to the given ImageView until it is delivered. While no
        // view is attached, it stays in the queue and keeps holding that reference.
        CreateImageViewCommand command = new CreateImageViewCommand(position, imageView, radius, duration);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GameView view : views) {
            view.createImageView(position, imageView, radius, duration);
        }

        viewCommands.afterApply(command);
    }

    public class CreateImageViewCommand extends ViewCommand<GameView> {
        public final int position;
        public final ImageView imageView;

        public final int radius;
        public final float duration;

        public CreateImageViewCommand(int position, ImageView imageView, int radius, float duration) {
            super("createImageView", OneExecutionStateStrategy.class);
            this.position = position;
            this.imageView = imageView;
            this.radius = radius;
            this.duration = duration;
        }

        @Override
        public void apply(GameView mvpView) {
            mvpView.createImageView(position, imageView, radius, duration);
        }
    }

    @Override
    public void showError(String text) {
        ShowErrorCommand command = new ShowErrorCommand(text);
        viewCommands.beforeApply(command);
        // With no view attached, the error stays queued and is shown once on the next attach.
        // afterApply then drops it after that delivery.
        if (hasNotView()) {
            return;
        }

        for (GameView view : views) {
            view.showError(text);
        }

        viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<GameView> {
        public final String text;

        public ShowErrorCommand(String text) {
            super("showError", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(GameView mvpView) {
            mvpView.showError(text);
        }
    }

    @Override
    public void showExitToast() {
        // Each call queues a separate toast command, so two calls made while detached produce two
        // toasts on attach.
        ToastCloseAppCommand command = new ToastCloseAppCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GameView view : views) {
            view.showExitToast();
        }

        viewCommands.afterApply(command);
    }

    public class ToastCloseAppCommand extends ViewCommand<GameView> {
        public ToastCloseAppCommand() {
            super("showToastCloseApp", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GameView mvpView) {
            mvpView.showExitToast();
        }
    }

    @Override
    public void disableCellOnPosition(int position) {
        // Only the position is kept. Once delivered, the command leaves the queue, so a view
        // attaching later is not told to disable that cell.
        DisableCellCommand command = new DisableCellCommand(position);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GameView view : views) {
            view.disableCellOnPosition(position);
        }

        viewCommands.afterApply(command);
    }

    public class DisableCellCommand extends ViewCommand<GameView> {
        public final int position;

        public DisableCellCommand(int position) {
            super("disableCellOnPosition", OneExecutionStateStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(GameView mvpView) {
            mvpView.disableCellOnPosition(position);
        }
    }

    @Override
    public void clearAnimation() {
        // Clearing is one-execution like startAnimation. Start and clear commands queued while
        // detached therefore play in the order they were issued on the next attach, leaving the
        // animation cleared if the clear came last.
        ClearAnimationCommand command = new ClearAnimationCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GameView view : views) {
            view.clearAnimation();
        }

        viewCommands.afterApply(command);
    }

    public class ClearAnimationCommand extends ViewCommand<GameView> {
        public ClearAnimationCommand() {
            super("clearAnimation", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GameView mvpView) {
            mvpView.clearAnimation();
        }
    }

    @Override
    public void crashCells(List<Cell> cells) {
        // The cells list is held by reference until delivery. Because the command is
        // one-execution, a view that attaches after delivery does not replay the crash.
        CrashCellsCommand command = new CrashCellsCommand(cells);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GameView view : views) {
            view.crashCells(cells);
        }

        viewCommands.afterApply(command);
    }

    public class CrashCellsCommand extends ViewCommand<GameView> {
        public final List<Cell> cells;

        public CrashCellsCommand(List<Cell> cells) {
            super("crashCells", OneExecutionStateStrategy.class);
            this.cells = cells;
        }

        @Override
        public void apply(GameView mvpView) {
            mvpView.crashCells(cells);
        }
    }

    @Override
    public void configureGame() {
        // Kept for replay, so each view that attaches, including a re-created one, runs
        // configureGame again.
        ConfigureGameCommand command = new ConfigureGameCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GameView view : views) {
            view.configureGame();
        }

        viewCommands.afterApply(command);
    }

    public class ConfigureGameCommand extends ViewCommand<GameView> {
        public ConfigureGameCommand() {
            super("configureGame", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GameView mvpView) {
            mvpView.configureGame();
        }
    }

    @Override
    public void moveImage(List<Cell> cells) {
        // One-execution, like the other animation commands. The cells list is held by reference,
        // so changes made to it before delivery appear in the move.
        MoveImageCommand command = new MoveImageCommand(cells);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GameView view : views) {
            view.moveImage(cells);
        }

        viewCommands.afterApply(command);
    }

    public class MoveImageCommand extends ViewCommand<GameView> {
        public final List<Cell> cells;

        public MoveImageCommand(List<Cell> cells) {
            super("moveImage", OneExecutionStateStrategy.class);
            this.cells = cells;
        }

        @Override
        public void apply(GameView mvpView) {
            mvpView.moveImage(cells);
        }
    }

    @Override
    public void setDialogGameOverShown(boolean isVisible, int scope) {
        // Both values live in one command, so the replay restores the dialog's visibility together
        // with the int it was last given. For example, (true, 120) followed by (false, 0) replays
        // as (false, 0).
        DialogGameOverCommand command = new DialogGameOverCommand(isVisible, scope);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GameView view : views) {
            view.setDialogGameOverShown(isVisible, scope);
        }

        viewCommands.afterApply(command);
    }

    public class DialogGameOverCommand extends ViewCommand<GameView> {
        public final boolean isVisible;
        public final int scope;

        public DialogGameOverCommand(boolean isVisible, int scope) {
            super("isDialogGameOverShown", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
            this.scope = scope;
        }

        @Override
        public void apply(GameView mvpView) {
            mvpView.setDialogGameOverShown(isVisible, scope);
        }
    }

    @Override
    public void setBackShown(boolean isShown) {
        // Replace-latest: only the most recent flag is replayed to a view that attaches.
        ShowBackCommand command = new ShowBackCommand(isShown);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GameView view : views) {
            view.setBackShown(isShown);
        }

        viewCommands.afterApply(command);
    }

    public class ShowBackCommand extends ViewCommand<GameView> {
        public final boolean isShow;

        public ShowBackCommand(boolean isShow) {
            super("isBackShown", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(GameView mvpView) {
            mvpView.setBackShown(isShow);
        }
    }

    @Override
    public void displayScore(int scope) {
        // Replace-latest: after displayScore(10) and then displayScore(30), a view attaching later
        // sees only 30.
        DisplayScoreCommand command = new DisplayScoreCommand(scope);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GameView view : views) {
            view.displayScore(scope);
        }

        viewCommands.afterApply(command);
    }

    public class DisplayScoreCommand extends ViewCommand<GameView> {
        public final int scope;

        public DisplayScoreCommand(int scope) {
            super("displayScore", AddToEndSingleStrategy.class);
            this.scope = scope;
        }

        @Override
        public void apply(GameView mvpView) {
            mvpView.displayScore(scope);
        }
    }

    @Override
    public void displayBestScore(int bestScope) {
        // Uses a command class separate from displayScore's, so both entries stay queued and a
        // replay restores both values.
        DisplayBestScoreCommand command = new DisplayBestScoreCommand(bestScope);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GameView view : views) {
            view.displayBestScore(bestScope);
        }

        viewCommands.afterApply(command);
    }

    public class DisplayBestScoreCommand extends ViewCommand<GameView> {
        public final int bestScope;

        public DisplayBestScoreCommand(int bestScope) {
            super("displayBestScore", AddToEndSingleStrategy.class);
            this.bestScope = bestScope;
        }

        @Override
        public void apply(GameView mvpView) {
            mvpView.displayBestScore(bestScope);
        }
    }

    @Override
    public void loadAd() {
        // Kept for replay, so loadAd is called again on each view that attaches, not only on the
        // first one.
        LoadAdCommand command = new LoadAdCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }

        for (GameView view : views) {
            view.loadAd();
        }

        viewCommands.afterApply(command);
    }

    public class LoadAdCommand extends ViewCommand<GameView> {
        public LoadAdCommand() {
            super("loadAd", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(GameView mvpView) {
            mvpView.loadAd();
        }
    }

    @Override
    public void displayProgressBar(boolean visible) {
        // Replace-latest: true and then false while detached leaves only false, so an attaching
        // view hides the bar.
        DisplayProgressBarCommand command = new DisplayProgressBarCommand(visible);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (GameView gameView : this.views) {
            gameView.displayProgressBar(visible);
        }
        this.viewCommands.afterApply(command);
    }

    public class DisplayProgressBarCommand extends ViewCommand<GameView> {
        public final boolean visible;

        public DisplayProgressBarCommand(boolean visible) {
            super("displayProgressBar", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(GameView gameView) {
            gameView.displayProgressBar(this.visible);
        }
    }
}
