/*
 * A breadth-first search that records, for each cell it reaches, the cell it came from. It then
 * walks that record back from the target to build the path. The target itself must be in state 0
 * or 1, or it is never entered.
 */
package paths

import model.Cell

/**
 * Finds a free path between two board cells, stepping up, down, left and right through empty and
 * preview cells (state 0 or 1). The search widens one step at a time and gives up after [limit]
 * steps.
 */
class PathFinder(private val limit: Int) {

    /**
     * The path's cells from the one next to [to] back to [from], without [to]; empty when there is
     * no free path. [cells] is the board keyed "RC".
     */
    fun findPath(cells: Map<String, Cell>, from: Cell, to: Cell): List<Cell> {
        val cameFrom = HashMap<String, Cell>()
        var front = listOf(from)
        var step = 0
        // Stops once the target is reached, no new cells turn up, or limit rounds have run. With
        // limit 3, only cells up to three steps away can be found.
        while (front.isNotEmpty() && step < limit && to.id !in cameFrom) {
            // A neighbour off the board, such as row -1 giving the key "-10", isn't in the map and
            // is dropped.
            front = front.flatMap { cell ->
                listOf(cell.row - 1 to cell.column, cell.row + 1 to cell.column,
                    cell.row to cell.column - 1, cell.row to cell.column + 1)
                    .mapNotNull { (row, column) -> cells["" + row + column] }
                    .filter { it.state != 2 && it.id != from.id && it.id !in cameFrom }
                    .distinctBy { it.id }
                    .onEach { cameFrom[it.id] = cell }
            }
            step++
        }
        val path = ArrayList<Cell>()
        // The first element is the target's predecessor. If the target was never reached, the list
        // comes back empty.
        var cell = cameFrom[to.id] ?: return path
        while (true) {
            path.add(cell)
            // from never gets an entry, so the walk stops right after adding it. With from 00, to
            // 02 and 01 empty, the path is [01, 00].
            cell = cameFrom[cell.id] ?: return path
        }
    }
}
