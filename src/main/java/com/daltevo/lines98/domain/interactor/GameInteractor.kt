package com.daltevo.lines98.domain.interactor

import com.daltevo.lines98.data.repo.CellsRepo
import com.daltevo.lines98.di.provider.ResourceProvider
import com.daltevo.lines98.service.CrashCounter
import model.Cell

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
        highlightedCells.addAll(copyCells(listCell.values.filter { it.color == 1 }))
        endPoint = destination
        cellBeforeTo = destination.copy()
        // Without a pending cell the board is unchanged; otherwise its value moves to the
        // destination and the source is emptied.
        pendingCell?.let {
            listCell[it.id] = it.copy(color = 0, selected = false, highlighted = false)
            listCell[endPoint.id] = endPoint.copy(value = it.value, color = 2, selected = false, highlighted = false)
        }
        movedCells.clear()
    }

    suspend fun saveGame() {
        // Once saved is set, stored cells are wiped instead of written.
        if (!saved) {
            val cellsDb = listCell.values.toList().map {
                entity.Cell(
                    it.id,
                    it.value,
                    it.color,
                    it.selected,
                    it.index,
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
