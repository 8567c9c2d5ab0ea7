/*
 * Exercises the game rules on a live GameInteractor whose listCell the tests edit directly. put
 * writes balls or previews by their "RC" key. move imitates a turn: it sets the pending cell and
 * its snapshot, picks the destination, analyses the board with the shared CrashCounter and
 * finishes the move. The tests cover path finding around balls, line detection in every direction,
 * and scoring with the bonus. They also cover previews arriving and being undone, the full-board
 * end with the best score kept in preferences, and saving the board to Room.
 */
package com.daltevo.lines98.domain

import android.app.Application
import com.daltevo.lines98.data.mapper.CellsMapper
import com.daltevo.lines98.data.repo.CellsRepo
import com.daltevo.lines98.di.provider.DatabaseProvider
import com.daltevo.lines98.di.provider.ResourceProvider
import com.daltevo.lines98.domain.interactor.GameInteractor
import com.daltevo.lines98.service.CrashCounter
import kotlinx.coroutines.runBlocking
import model.Cell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import paths.PathFinder

/** The game's rules through GameInteractor, CrashCounter and PathFinder on an empty 9x9 board. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val counter = CrashCounter()
    /**
     * The interactor gets the same counter the tests read runLengths from and call analyzeBoard
     * on, so both sides see one set of runs; initCells fills the board before any test reads
     * cells.
     */
    private val game = GameInteractor(CellsRepo(DatabaseProvider(context).get(), CellsMapper()), ResourceProvider(context), counter)
        .apply { initCells() }
    /**
     * A getter, so each use reads game.listCell as it is at that moment.
     */
    private val cells get() = game.listCell

    private fun put(row: Int, column: Int, color: Int, state: Int = 2) {
        // Rows and columns are 1..9, so the key is two digits, row first: row 3, column 7 gives
        // "37". State 2 is a ball, 1 a preview.
        val key = "" + row + column
        // copy keeps the cell's id, position and selection and changes only color and state.
        cells[key] = cells[key]!!.copy(color = color, state = state)
    }

    private fun marked() = cells.values.filter { it.selected }.map { it.id }.sorted()

    /** Selects the ball at [from] and moves it to [to], as a cell click and the ball's arrival do. */
    private fun move(from: String, to: String): List<Cell> {
        game.pendingCell = cells[from]
        // A copy, so it keeps the starting cell as it was, whatever the move does to the live one.
        game.cellBeforeFrom2 = cells[from]!!.copy()
        game.selectDestination(cells[to]!!)
        // analyzeBoard runs after the ball lands, so a line the move completes is counted before
        // finishMove removes it and returns the removed cells.
        counter.analyzeBoard(cells)
        return game.finishMove()
    }

    @Test
    fun pathGoesAroundBallsAndIsEmptyWhenWalledIn() {
        // a wall in column 2, rows 1..8: the way from 11 to 13 goes down around row 9
        (1..8).forEach { put(it, 2, 3) }
        put(1, 1, 4)
        put(1, 3, 5, state = 1)
        // findPath lists the steps from the target's neighbour back to the start, so reversed it
        // begins at 11 and ends at 23; 13 itself is not listed. The preview on 13 does not stop
        // the path from reaching it, and 92, below the wall, is the only gap.
        val path = PathFinder(29).findPath(cells, cells["11"]!!, cells["13"]!!).reversed().map { it.id }
        assertEquals(listOf("11", "21", "31", "41", "51", "61", "71", "81", "91", "92", "93", "83", "73", "63", "53", "43", "33", "23"), path)

        // Closing 92 cuts column 1 off from the rest, so no path exists and the list is empty.
        put(9, 2, 3)
        assertTrue(PathFinder(29).findPath(cells, cells["11"]!!, cells["13"]!!).isEmpty())
    }

    @Test
    fun linesOfFiveAtTheEdgesAndOnBothDiagonalsAreMarked() {
        (5..9).forEach { put(9, it, 1) }              // bottom row, right edge
        (1..5).forEach { put(it, 9, 2) }              // last column, top edge
        (1..6).forEach { put(it, it + 3, 3) }         // diagonal 14..69, to the right edge
        (0..4).forEach { put(9 - it, 2 + it, 4) }     // anti-diagonal 92 up to 56
        (1..4).forEach { put(2, it, 5) }              // four only
        // 28 splits into row 2, column 8; with 46 these four would make an anti-diagonal of five
        // in color 6.
        listOf(28, 37, 55, 64).forEach { put(it / 10, it % 10, 6) }
        put(4, 6, 6, state = 1)                       // a preview breaks 28..64
        counter.analyzeBoard(cells)
        val expected = (5..9).map { "9$it" } + (1..5).map { "${it}9" } + (1..6).map { "$it${it + 3}" } +
            (0..4).map { "${9 - it}${2 + it}" }
        assertEquals(expected.sorted(), marked())
        // One length per run found: 5, 5, the six-ball diagonal and 5; the four in row 2 and the
        // broken anti-diagonal give none.
        assertEquals(listOf(5, 5, 6, 5), counter.runLengths)
    }

    @Test
    fun removedLinesScoreAPointABallPlusTheBonus() {
        // seven in a row: 7 points and 2 for the balls beyond five
        (1..6).forEach { put(3, it, 2) }
        // The ball from 57 lands on 37, the gap that turns 31..36 into a run of seven.
        put(5, 7, 2)
        assertEquals(7, move("57", "37").size)
        assertEquals(9, game.score)
        assertTrue((1..7).all { cells["3$it"]!!.state == 0 })
        // another line two steps later is a streak: 5 and the bonus point
        (1..4).forEach { put(it, 1, 6) }
        // 31 was emptied by the first line, so this refills it; the ball from 99 fills 51 and
        // completes column 1 from 11 to 51.
        put(9, 9, 6)
        move("99", "51")
        assertEquals(9 + 5 + 1, game.score)

        // applyMove itself: a run of 7 with the bonus pending adds 7 + 2 + 1
        counter.runLengths.apply { clear(); add(7) }
        game.bonusPending = true
        // The run length comes from counter.runLengths as set just above, since no analyzeBoard
        // runs before this call; the seven cells passed are row 1's.
        game.applyMove(List(7) { cells["1${it + 1}"]!! })
        assertEquals(15 + 10, game.score)
    }

    @Test
    fun aMoveThatRemovesNothingBringsThePreviewsInAndStepBackUndoesIt() {
        put(1, 1, 1)
        put(5, 5, 2, state = 1)
        put(6, 6, 3, state = 1)
        put(7, 7, 4, state = 1)
        // Copies sorted by position, so later changes to the live cells cannot alter the snapshot
        // and the comparison ignores map order.
        val before = cells.values.map { it.copy() }.sortedBy { it.position }

        // Moving from 11 to 19 along row 1 makes no line, so nothing is removed.
        assertTrue(move("11", "19").isEmpty())
        assertEquals(2, cells["19"]!!.state)
        assertEquals(0, cells["11"]!!.state)
        // The previews at 55, 66 and 77 become balls of the same colors, and three new previews
        // appear with colors in 1..7.
        assertEquals(listOf(2, 3, 4), listOf("55", "66", "77").map { cells[it]!!.color })
        assertTrue(listOf("55", "66", "77").all { cells[it]!!.state == 2 })
        val previews = cells.values.filter { it.state == 1 }
        assertEquals(3, previews.size)
        assertTrue(previews.all { it.color in 1..7 })
        assertEquals(1, game.steps)

        // stepBack must undo the move, turn the previews back, remove the new ones and reset the
        // step count.
        game.stepBack()
        assertEquals(before, cells.values.map { it.copy() }.sortedBy { it.position })
        assertEquals(0, game.steps)
    }

    @Test
    fun aFullBoardEndsTheGameAndKeepsTheBestScore() {
        val prefs = ResourceProvider(context)
        prefs.putIntPref("best", 40)
        // it[0] - '0' turns the key's digit chars into ints. Color is 1 + (row + 2 * column) % 7,
        // so neighbours differ by 2 along a row, 1 down a column, 3 on the diagonal and 6 on the
        // anti-diagonal, all nonzero mod 7. No two adjacent balls match, so the full board holds
        // no line; cell 11 gets 4 and 12 gets 6.
        cells.keys.forEach { put(it[0] - '0', it[1] - '0', 1 + (it[0] - '0' + 2 * (it[1] - '0')) % 7) }
        assertTrue(game.boardFull)
        game.score = 55
        // gameOver returns the best score: 55 beats the stored 40 and replaces it, and a later 12
        // leaves 55 both as the result and in "best".
        assertEquals(55, game.gameOver())
        game.score = 12
        assertEquals(55, game.gameOver())
        assertEquals(55, prefs.getIntPref("best"))

        game.newBoard()
        assertEquals(0, game.score)
        assertEquals(GameInteractor.START_BALLS, cells.values.count { it.state == 2 })
        assertEquals(3, cells.values.count { it.state == 1 })
        assertFalse(game.boardFull)
    }

    @Test
    fun theBoardIsSavedAndAFinishedOneIsWiped() = runBlocking {
        // newBoard gives balls and previews to save, unlike the empty board initCells made.
        game.newBoard()
        game.score = 21
        game.saveGame()
        assertEquals(cells.values.sortedBy { it.position }, game.cellsRepo.loadCells().sortedBy { it.position })
        assertEquals(21, ResourceProvider(context).getIntPref("scorenew"))

        // After gameOver, the same saveGame call leaves no stored cells instead of writing the
        // finished board.
        game.gameOver()
        game.saveGame()
        assertTrue(game.cellsRepo.loadCells().isEmpty())
    }
}
