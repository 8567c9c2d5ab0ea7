/*
 * Plays the game screen with real taps on a laid-out board, then checks the presenter's cells, the
 * images shown, dialogs and stored data after each move. board swaps the dealt board for a fixed
 * layout, so each test knows where every ball is. tap clicks a cell's row view, waits out the
 * click throttle and advances the looper past the animation. state, shown and assertBoardShown
 * read back what the model holds and what the player sees. Cell ids are two digits, row then
 * column, from 11 to 99.
 */
package com.daltevo.lines98

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.game.ui.MainFlowFragment
import com.daltevo.lines98.AppRunner.game
import com.daltevo.lines98.AppRunner.mainFlow
import com.daltevo.lines98.AppRunner.start
import com.daltevo.lines98.AppRunner.waitUntil
import com.daltevo.lines98.presentation.view.impl.FragmentGame
import kotlinx.coroutines.runBlocking
import org.junit.After
import ui.CopyGameOverDialog
import ui.CopyNewGameDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick
import java.time.Duration

/** Selecting, moving, lines, next balls, game over, step back, save and continue, and the banner, played on the game screen as a player taps it, on a phone-sized screen (the whole 9x9 board laid out). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GamePlayTest {
    @After
    fun closeScopes() = Toothpick.reset()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Keyed by cell id; JUnit creates a new test instance for each test, so the record starts
     * empty every time.
     */
    private val tappedAt = HashMap<String, Long>()

    /**
     * Taps the board cell [id] ("RC") as a player does, then lets the move's animation pass. A row's
     * clicks are throttled on the wall clock (500 ms), so a second tap on the same row waits for it.
     */
    private fun FragmentGame.tap(id: String) {
        // Sleeps until 501 ms after the last tap on this cell, one past the 500 ms window, and
        // clamps a negative wait to zero. For example, a tap 200 ms ago sleeps 301 ms.
        tappedAt[id]?.let { Thread.sleep(maxOf(0L, it + 501 - System.currentTimeMillis())) }
        // performClick returns false when no click listener runs, so the assertion catches a row
        // that was never bound.
        assertTrue(row(id).performClick())
        idle(1000)
        // Stamped after the click, so the next tap on this cell counts its wait from here.
        tappedAt[id] = System.currentTimeMillis()
    }

    /** Lays out the board as the game stores it: [balls] and [previews] by key to colour, the rest empty. */
    private fun FragmentGame.board(balls: Map<String, Int>, previews: Map<String, Int> = mapOf("97" to 1, "98" to 2, "99" to 3)) {
        val cells = presenter.cells
        // Clears the images of occupied cells first, because once the states below change there is
        // no record of which cells had balls shown.
        presenter.viewState.crashCells(cells.values.filter { it.state != 0 })   // as a new game clears the shown balls
        cells.keys.toList().forEach { id ->
            val color = balls[id] ?: previews[id] ?: 0
            val state = if (id in balls) 2 else if (id in previews) 1 else 0
            // copy keeps each cell's id and position and drops any selection, so no ball starts
            // out picked.
            cells[id] = cells[id]!!.copy(color = color, state = state, selected = false)
        }
        // Redraws the board from the new states, and the 1000 ms idle covers the delayed scale-in.
        presenter.viewState.displayBalls()
        idle(1000)
    }

    private fun FragmentGame.state(id: String) = presenter.cells[id]!!.state
    private fun FragmentGame.image(id: Int) = shadowOf(requireView().findViewById<ImageView>(id).drawable).createdFromResId

    /**
     * Fails with a null assertion when the cell's view is not laid out, because findViewByPosition
     * only finds attached children.
     */
    private fun FragmentGame.row(id: String) = requireView().findViewById<RecyclerView>(R.id.recyclerTable).layoutManager!!
        .findViewByPosition(presenter.cells[id]!!.position)!!

    /** Whether the ball image of cell [id] shows on the board. */
    private fun FragmentGame.shown(id: String) = row(id).findViewWithTag<View>("smallImage").visibility == View.VISIBLE
    /** The board as the player sees it: a ball image shows exactly on the cells that hold a ball or a preview. */
    private fun FragmentGame.assertBoardShown() =
        assertEquals(presenter.cells.keys.filter { state(it) != 0 }.sorted(), presenter.cells.keys.filter { shown(it) }.sorted())

    @Test
    fun tapSelectsABallAndTapOnAFreeCellMovesItAlongAFreePath() {
        val game = game(start().get())!!
        // Ball 11 is boxed in by 12 and 21, so it can be selected but has no free path; ball 55 is
        // open.
        game.board(mapOf("11" to 4, "12" to 5, "21" to 5, "55" to 6))
        game.tap("11")
        assertEquals("11", game.presenter.gameInteractor.pendingCell?.id)
        assertNotNull(game.row("11").findViewWithTag<View>("smallImage").animation)   // the bounce
        game.tap("33")                                 // walled in: no path, no move
        assertEquals(2, game.state("11"))
        assertEquals(0, game.state("33"))

        game.tap("55")
        assertEquals("55", game.presenter.gameInteractor.pendingCell?.id)
        game.tap("59")
        assertNotEquals(2, game.state("55"))           // the ball left (a new preview may land there)
        assertEquals(2, game.state("59"))
        assertEquals(6, game.presenter.cells["59"]!!.color)
        assertTrue(game.shown("59"))
        game.tap("59")                                 // a second move: the moving ball's overlay is reused
        game.tap("19")
        assertEquals(2, game.state("19"))
        assertNotEquals(2, game.state("59"))
        game.assertBoardShown()
    }

    @Test
    fun fiveInARowAreRemovedAndScored() {
        val game = game(start().get())!!
        // Four balls of colour 3 at 51 to 54, plus one at 59; moving 59 to 55 completes 51 to 55
        // as five in a row.
        game.board(mapOf("51" to 3, "52" to 3, "53" to 3, "54" to 3, "59" to 3))
        game.tap("59")
        game.tap("55")
        assertTrue((1..9).all { game.state("5$it") == 0 && !game.shown("5$it") })
        // Removing five balls scores 5, shown as the digit 5 in the first score image.
        assertEquals(5, game.presenter.gameInteractor.score)
        assertEquals(R.drawable.ic_number5, game.image(R.id.score1))
        // The previews at 97 to 99 stay previews, because a move that removes a line deals nothing
        // new.
        assertEquals(listOf(1, 1, 1), listOf("97", "98", "99").map { game.state(it) })
        game.assertBoardShown()
    }

    @Test
    fun aMoveThatRemovesNothingBringsThePreviewsInAndDealsNewOnes() {
        val game = game(start().get())!!
        // One ball plus three previews; a move that removes nothing turns the previews into balls,
        // making 4, and deals three new previews.
        game.board(mapOf("11" to 4))
        game.tap("11")
        game.tap("13")
        assertEquals(listOf(2, 2, 2), listOf("97", "98", "99").map { game.state(it) })
        val previews = game.presenter.cells.values.filter { it.state == 1 }
        assertEquals(3, previews.size)
        assertEquals(4, game.presenter.cells.values.count { it.state == 2 })
        assertTrue(listOf(R.id.next1, R.id.next2, R.id.next3).all { game.image(it) != 0 })

        val aside = previews.first()                   // a preview on the destination moves aside
        game.tap("13")
        // Moving 13 onto a preview's cell puts the ball there with colour 4 and relocates the
        // preview. That leaves 7 balls (4 plus 3 newly placed) and still 3 previews.
        game.tap(aside.id)
        assertEquals(4, game.presenter.cells[aside.id]!!.color)
        assertTrue(game.shown(aside.id))
        assertEquals(7, game.presenter.cells.values.count { it.state == 2 })
        assertEquals(3, game.presenter.cells.values.count { it.state == 1 })
        game.assertBoardShown()
    }

    @Test
    fun aFullBoardShowsGameOverKeepsTheBestScoreAndStartsANewGame() {
        val game = game(start().get())!!
        // colours that make no line of five anywhere; 91 empty, 97..99 previews
        val balls = (game.presenter.cells.keys - setOf("91", "97", "98", "99"))
            .associateWith { 1 + (it[0] - '0' + 2 * (it[1] - '0')) % 7 }
        // The colour rule above is 1 + (row + 2 × column) mod 7, with values 1 to 7; neighbours
        // along a row, column or diagonal always differ. For example, cell 34 gets 1 + (3 + 8) % 7
        // = 5.
        game.board(balls, mapOf("97" to 1, "98" to 2, "99" to 3))
        // Sets the score directly, so the game-over dialog and the best score have a known value.
        game.presenter.gameInteractor.score = 7
        // Once 92 moves into 91 and the previews turn into balls, 92 is the only free cell and the
        // game ends.
        game.tap("92")
        game.tap("91")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is CopyGameOverDialog && dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(R.id.tvGameOverScore).text.contains("7"))
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0)
        // The best score is stored under best in the settings preferences when the game ends.
        assertEquals(7, prefs.getInt("best", 0))
        assertEquals(R.drawable.ic_number7, game.image(R.id.best1))

        dialog.findViewById<View>(R.id.buttonNewGame).performClick()
        idle(1000)
        assertTrue(!dialog.isShowing)
        assertEquals(0, game.presenter.gameInteractor.score)
        // A new game resets the score and deals the usual five balls and three previews.
        assertEquals(5, game.presenter.cells.values.count { it.state == 2 })
        assertEquals(3, game.presenter.cells.values.count { it.state == 1 })
        game.assertBoardShown()
    }

    @Test
    fun stepBackUndoesTheMove() {
        val activity = start().get()
        val game = game(activity)!!
        game.board(mapOf("11" to 4))
        // Copies are taken so later changes to the live cells cannot alter the snapshot, and
        // sorting by position makes the two lists comparable.
        val before = game.presenter.cells.values.map { it.copy() }.sortedBy { it.position }
        val stepBack = (mainFlow(activity) as MainFlowFragment).stepBackButton
        stepBack.performClick()                        // off before a move: nothing happens
        idle(1000)
        assertEquals(before, game.presenter.cells.values.map { it.copy() }.sortedBy { it.position })
        game.tap("11")
        game.tap("13")
        stepBack.performClick()
        idle(1000)
        // The move removed nothing, so it changed both balls and previews, and a single step back
        // restores every cell exactly.
        assertEquals(before, game.presenter.cells.values.map { it.copy() }.sortedBy { it.position })
        game.assertBoardShown()
    }

    @Test
    fun leavingSavesAndContinueRestoresTheBoardAndScore() {
        val first = start()
        val game = game(first.get())!!
        // Clearing the line leaves ball 11 and the previews on the board, with a score of 5.
        game.board(mapOf("51" to 3, "52" to 3, "53" to 3, "54" to 3, "59" to 3, "11" to 2))
        game.tap("59")
        game.tap("55")
        val board = game.presenter.cells.values.map { it.copy() }.sortedBy { it.position }
        first.get().finish()
        first.pause().stop().destroy()
        // Saving finishes after the activity is gone, so the test polls the repository until its
        // ball count matches the snapshot.
        val saved = { runBlocking { game.presenter.gameInteractor.cellsRepo.loadCells() } }
        waitUntil { saved().count { it.state == 2 } == board.count { it.state == 2 } }

        val next = start().get()
        // A saved game makes the next start ask whether to continue; Continue restores the saved
        // cells and score instead of dealing a new board.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is CopyNewGameDialog && dialog.isShowing)
        dialog.findViewById<View>(R.id.buttonContinue).performClick()
        idle(1000)
        val again = game(next)!!
        assertEquals(board, again.presenter.cells.values.map { it.copy() }.sortedBy { it.position })
        assertEquals(5, again.presenter.gameInteractor.score)
        assertEquals(R.drawable.ic_number5, again.image(R.id.score1))
        again.assertBoardShown()
    }

    @Test
    fun theGameScreenShowsTheBanner() {
        val controller = start()
        val root = game(controller.get())!!.requireView() as ViewGroup
        val first = root.findViewWithTag<View>("adview")
        assertNotNull(first)
        controller.pause().resume()                    // loaded again on resume, still one banner
        assertEquals(1, (0 until root.childCount).count { root.getChildAt(it).tag == "adview" })
        assertNull(first.background)                   // the replaced banner is destroyed
    }
}
