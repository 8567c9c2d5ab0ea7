/*
 * Declares the game screen's commands and how Moxy keeps each one for views that attach later.
 * AddToEndSingle commands, such as board cells, scores, dialogs and the ad, are replaced by their
 * newest call and replayed. OneExecution commands, such as animations, moves and crashes, are
 * delivered once and then dropped.
 */
package app.auth;

import android.widget.ImageView;

import java.util.List;

import model.Cell;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

public interface GameView extends CommonView {

    @AddToEndSingle
    void displayBalls();

    @AddToEndSingle
    void removeBall();

    @OneExecution
    void startAnimation(int position);

    @AddToEndSingle
    void updateCells(List<Cell> cells);

    @OneExecution
    void removeMovingBall(Cell hidden, Cell shown, float duration);

    @AddToEndSingle
    void setDialogOnStartVisible(boolean isVisible);

    @OneExecution
    void createImageView(int position, ImageView imageView, int radius, float duration);

    @OneExecution
    void disableCellOnPosition(int position);

    @OneExecution
    void clearAnimation();

    @OneExecution
    void crashCells(List<Cell> cells);

    @AddToEndSingle
    void configureGame();

    @OneExecution
    void moveImage(List<Cell> cells);

    /**
     * The visibility flag and the int travel in one command, so a replay restores both together.
     */
    @AddToEndSingle
    void setDialogGameOverShown(boolean isVisible, int scope);

    @AddToEndSingle
    void setBackShown(boolean isVisible);

    @AddToEndSingle
    void displayScore(int scope);

    @AddToEndSingle
    void displayBestScore(int bestScope);

    @AddToEndSingle
    void loadAd();

}
