/*
 * Drives the game screen. On first attach it shows saved scores and builds the board, then either
 * restores a stored unfinished game or resets the board. After that it turns each finished move,
 * undo, restart and back press into view updates. The board is read from gameInteractor's listCell
 * through cells, and scores persist through resourceProvider's int preferences.
 */
package com.daltevo.lines98.presentation.presenter

import android.content.Context
import callbacks.resetBoard
import com.daltevo.lines98.di.provider.ResourceProvider
import com.daltevo.lines98.domain.interactor.GameInteractor
import com.daltevo.lines98.domain.interactor.TopsInteractor
import com.daltevo.lines98.service.CrashCounter
import com.daltevo.lines98.service.GameConfig
import coroutine.launchSuspend
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import com.github.terrakok.cicerone.Router
import app.auth.GameView

class GamePresenter(
    private val resourceProvider: ResourceProvider,
    val gameInteractor: GameInteractor,
    val gameConfig: GameConfig,
    private val context: Context,
    val crashCounter: CrashCounter,
    private val topsInteractor: TopsInteractor,
    router: Router
) :
    BasePresenter<GameView>(router) {
    val cells = gameInteractor.listCell

    // Decimal digit of number at position pos, counted from the right
    fun digitAt(number: Int, pos: Int): Int {
        // Positions 1 to 3 read the digit directly. Position 4 returns 0 outside 1000..99999, and
        // any other pos is treated as the fifth digit. Example: 4728 at pos 2 falls into the last
        // branch, so 4728 % 100 / 10 = 2.
        when (pos) {
            1 -> {
                return when (number) {
                    in 0..9 -> number
                    else -> number % 10
                }
            }
            2 -> {
                return when (number) {
                    in 0..9 -> 0
                    in 10..99 -> number / 10
                    else -> number % 100 / 10
                }
            }
            3 -> {
                return when (number) {
                    in 0..99 -> 0
                    in 100..999 -> number / 100
                    else -> number % 1000 / 100
                }
            }
            4 -> {
                return when (number) {
                    in 1000..9999 -> number / 1000
                    in 10000..99999 -> number % 10000 / 1000
                    else -> 0
                }
            }
            else -> {
                // For example, 52384 gives 5, while 100000 and above give 0.
                return when (number) {
                    in 10000..99999 -> number / 10000
                    else -> 0
                }
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The best and current scores come from preferences before the board is loaded.
        viewState.displayBestScore(resourceProvider.getIntPref("best"))
        viewState.displayScore(resourceProvider.getIntPref("scorenew"))
        viewState.setBackShown(false)

        viewState.configureGame()
        gameInteractor.initCells()

        // sort by key
        val sorted = cells.toList().sortedWith(NameComparator())
            .toMap().toMutableMap()
        // Keys are ordered as text by NameComparator, so "10" comes before "2".
        viewState.updateCells(sorted.values.toList())

        launchSuspend {
            val boardFromDb = gameInteractor.cellsRepo.loadCells()
            // A stored cell in state 1 or 2 marks an unfinished game, so steps, score and cells
            // are restored and the start dialog is shown. Otherwise the board is reset after a 500
            // ms pause.
            if (boardFromDb.any { it.state == 1 || it.state == 2 }) {
                gameInteractor.steps = gameInteractor.resourceProvider.getIntPref("steps")
                gameInteractor.score = gameInteractor.resourceProvider.getIntPref("scorenew")
                boardFromDb.forEach { cells[it.id] = it }
                viewState.displayBalls()
                viewState.setDialogOnStartVisible(true)
            } else {
                viewState.removeBall()
                delay(500)
                launchSuspend {
                    resetBoard()
                }
            }
        }
    }

    override fun onDestroy() {
        // The presenter's own scope is cancelled only after saveGame returns.
        launchSuspend {
            gameInteractor.saveGame()
            this@GamePresenter.cancel()
        }
    }

    /**
     * The moving ball has arrived: the overlay goes, a preview on the destination moves aside, lines
     * are removed and scored or the next balls come in, and a full board ends the game.
     */
    fun onAnimationEnd() {
        viewState.removeBall()
        if (gameInteractor.moving) {
            viewState.removeMovingBall(gameInteractor.endPoint, gameInteractor.spareCell, gameConfig.animationSpeed)
        }
        // finishMove returns the cells cleared by completed lines for the view to animate away; an
        // empty list sends nothing.
        val removed = gameInteractor.finishMove()
        if (removed.isNotEmpty()) viewState.crashCells(removed)
        viewState.displayBalls()
        viewState.displayScore(gameInteractor.score)
        viewState.setBackShown(true)
        // The value gameOver returns becomes the displayed best score, and back stays off once the
        // game has ended.
        if (gameInteractor.boardFull) {
            viewState.displayBestScore(gameInteractor.gameOver())
            viewState.setBackShown(false)
            viewState.setDialogGameOverShown(true, gameInteractor.score)
        }
    }

    /** Undoes the last move; the step-back button stays off until the next move. */
    fun onStepBackClicked() {
        // Occupied cells are captured before stepBack, so the ones left empty afterwards can be
        // animated away.
        val shown = cells.values.filter { it.state != 0 }
        viewState.clearAnimation()
        gameInteractor.stepBack()
        viewState.crashCells(shown.filter { cells[it.id]!!.state == 0 })
        viewState.displayBalls()
        viewState.displayScore(gameInteractor.score)
        viewState.setBackShown(false)
    }

    /**
     * Time of the last back press in ms. Because it starts at 0, the first press always shows the
     * toast.
     */
    private var backPressedAt = 0L

    /** The first press shows the exit toast; a second one within two seconds leaves. */
    fun onBackPressed() {
        val now = System.currentTimeMillis()
        if (now - backPressedAt < 2000) router.exit() else viewState.showExitToast()
        backPressedAt = now
    }

    fun restartGame() {
        viewState.setDialogOnStartVisible(false)
        viewState.setDialogGameOverShown(false, 99)
        launchSuspend {
            resetBoard()
        }
        // The stored current score is set to 0 without waiting for the launched resetBoard.
        resourceProvider.putIntPref("scorenew", 0)
    }
}
