package com.daltevo.lines98.domain.interactor

import com.daltevo.lines98.data.repo.CellsRepo
import com.daltevo.lines98.di.provider.ResourceProvider
import com.daltevo.lines98.service.CrashCounter
import model.Cell
import kotlin.random.Random

class GameInteractor(
    val cellsRepo: CellsRepo,
    val resourceProvider: ResourceProvider,
    val crashCounter: CrashCounter
) {
    var steps = 0
    var score = 0
    var saved = false
    var pendingCell: Cell? = null
    var streak = 0
    var streakSteps = 0
    var moved = false
    var bonusPending = false
    lateinit var cellBeforeFrom2: Cell
    lateinit var endPoint: Cell
    var spareCell: Cell? = null
    var scoreBefore = 0

    var cellBeforeFromCopy: Cell? = null
    lateinit var cellBeforeTo: Cell
    private fun copyCells(cells: List<Cell>): List<Cell> {
        return cells.map { it.copy() }
    }

    val listCell = HashMap<String, Cell>()

    fun applyMove(cells: List<Cell>) {
        scoreBefore = score
        // extra points for every ball beyond five in a removed line
        val bonus = crashCounter.runLengths.filter { it > 5 }.sumOf { it - 5 }
        val total = if (bonusPending) bonus + 1 else bonus
        // Score grows by removed cells plus bonus; removing seven cells from one run of 7 with
        // bonusPending adds 7 + 2 + 1 = 10.
        score += cells.size + total
        crashCounter.cells.values.filter { it.selected }.forEach { it.selected = false }
        movedCells.addAll(copyCells(cells))
    }

    var highlightedCells: MutableList<Cell> = mutableListOf()

    fun selectDestination(destination: Cell) {
        // cellBeforeFrom2 must be assigned before this call, or the lateinit access throws.
        cellBeforeFromCopy = cellBeforeFrom2.copy()
        if (streak > 0) streakSteps++
        steps++
        moved = true
        // An active streak ends once more than two steps pass.
        if (streakSteps > 2) {
            streak = 0
            streakSteps = 0
        }
        highlightedCells.clear()
        highlightedCells.addAll(copyCells(listCell.values.filter { it.state == 1 }))
        endPoint = destination
        cellBeforeTo = destination.copy()
        scoreBefore = score
        // a preview on the destination moves aside to a free cell
        spareCell = null
        if (pendingCell != null && destination.state == 1) {
            spareCell = listCell.values.filter { it.state == 0 }.randomOrNull()?.copy(color = destination.color, state = 1)
            spareCell?.let { listCell[it.id] = it }
        }
        // Without a pending cell the board is unchanged; otherwise its value moves to the
        // destination and the source is emptied.
        pendingCell?.let {
            listCell[it.id] = it.copy(state = 0, selected = false, highlighted = false)
            listCell[endPoint.id] = endPoint.copy(color = it.color, state = 2, selected = false, highlighted = false)
        }
        movedCells.clear()
        // no clicks until the moving ball arrives (finishMove)
        locked = pendingCell != null
        pendingCell = null
    }

    suspend fun saveGame() {
        // Once saved is set, stored cells are wiped instead of written.
        if (!saved) {
            val cellsDb = listCell.values.toList().map {
                entity.Cell(
                    it.id,
                    it.color,
                    it.state,
                    it.selected,
                    it.position,
                    it.row,
                    it.column
                )
            }
            cellsRepo.database.cellDao().insertAll(cellsDb)
            resourceProvider.putIntPref("scorenew", score)
            resourceProvider.putIntPref("steps", steps)
        } else {
            cellsRepo.database.cellDao().deleteAll()
        }
    }

    var movedCells: MutableList<Cell> = mutableListOf()

    /** Set while a move is under way: cell clicks do nothing. */
    var locked = false

    /** Set when the moving ball's destination held a preview, which moves aside (spareCell). */
    var moving = false

    /** True when no cell is left free. */
    val boardFull: Boolean
        get() = listCell.values.none { it.state == 0 }

    /** Deals [count] previews in random colours 1..7 on random free cells. */
    fun dealPreviews(count: Int = 3) {
        listCell.values.filter { it.state == 0 }.shuffled().take(count).forEach {
            listCell[it.id] = it.copy(color = Random.nextInt(1, 8), state = 1, selected = false)
        }
    }

    /**
     * A new game: the board emptied, score and steps zero, [START_BALLS] balls and three previews
     * in random colours on random free cells.
     */
    fun newBoard() {
        listCell.values.toList().forEach {
            listCell[it.id] = it.copy(color = 0, state = 0, selected = false, highlighted = false)
        }
        score = 0
        steps = 0
        saved = false
        moved = false
        locked = false
        streak = 0
        streakSteps = 0
        bonusPending = false
        pendingCell = null
        spareCell = null
        dealPreviews(START_BALLS)
        listCell.values.filter { it.state == 1 }.forEach { listCell[it.id] = it.copy(state = 2) }
        dealPreviews()
    }

    /**
     * Scores and empties the cells CrashCounter marked (selected); returns them, empty when none.
     * A line within two steps of the last one (an active streak) earns the bonus point.
     */
    fun removeLines(): List<Cell> {
        val marked = listCell.values.filter { it.selected }
        if (marked.isEmpty()) return marked
        bonusPending = streak > 0
        applyMove(marked)
        streak++
        streakSteps = 0
        marked.forEach { listCell[it.id] = it.copy(color = 0, state = 0, selected = false) }
        return marked
    }

    /**
     * Ends a move once the ball has arrived: the marked lines are removed; when there are none,
     * the previews become balls, three new previews are dealt and the lines are checked again.
     * Returns the removed cells.
     */
    fun finishMove(): List<Cell> {
        locked = false
        val removed = removeLines()
        if (removed.isNotEmpty()) return removed
        listCell.values.filter { it.state == 1 }.forEach { listCell[it.id] = it.copy(state = 2) }
        dealPreviews()
        crashCounter.analyzeBoard(listCell)
        return removeLines()
    }

    /** Game over: keeps the best score (pref "best") and returns it; the finished board is not saved. */
    fun gameOver(): Int {
        if (score > resourceProvider.getIntPref("best")) resourceProvider.putIntPref("best", score)
        saved = true
        return resourceProvider.getIntPref("best")
    }

    /** Undoes the last move (one step): the board and the score before it. */
    fun stepBack() {
        if (!moved) return
        listCell.values.filter { it.state == 1 }.forEach { listCell[it.id] = it.copy(color = 0, state = 0) }
        spareCell?.let { listCell[it.id] = it.copy(color = 0, state = 0) }
        (movedCells + highlightedCells + cellBeforeTo + listOfNotNull(cellBeforeFromCopy)).forEach {
            listCell[it.id] = it.copy(selected = false)
        }
        score = scoreBefore
        steps--
        moved = false
    }

    companion object {
        /** Balls on a new board. */
        const val START_BALLS = 5
    }

    fun initCells() {
        var ind = 0
        for (i in 1..9) for (j in 1..9) {
            // Single-digit row and column keep keys unique, e.g. row 3 column 7 gives "37"; ind
            // runs 0..80 row by row.
            val key = "" + i + j
            val cell = Cell(key, 0, 0, false, ind, i, j, false)
            listCell[key] = cell
            ind++
        }
    }
}
