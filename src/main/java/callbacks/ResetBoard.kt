/*
 * Tears down the old game's views before dealing a new board, then shows the fresh score and
 * balls.
 */
package callbacks

import com.daltevo.lines98.presentation.presenter.GamePresenter

/**
 * A new game on the game screen: the balls shown are cleared, the board is emptied and dealt anew
 * (GameInteractor.newBoard: score and steps zero, balls and three previews), and shown.
 */
fun GamePresenter.resetBoard() {
    viewState.clearAnimation()
    viewState.removeBall()
    // Runs before newBoard, so only the old game's cells that still hold a preview or placed ball
    // (state not 0) are crashed.
    viewState.crashCells(cells.values.filter { it.state != 0 })
    gameInteractor.newBoard()
    viewState.setBackShown(false)
    viewState.displayScore(0)
    viewState.displayBalls()
}
