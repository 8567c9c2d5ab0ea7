/*
 * Round-trips data through the Room database that DatabaseProvider opens. A full 81-cell board is
 * written with cellDao and read back through CellsRepo's mapping. Results are written with topDao,
 * read from its observed list, and read again after the database is reopened. Each test opens its
 * own handle and closes it at the end.
 */
package com.daltevo.lines98.data

import android.app.Application
import com.daltevo.lines98.data.mapper.CellsMapper
import com.daltevo.lines98.data.repo.CellsRepo
import com.daltevo.lines98.di.provider.DatabaseProvider
import com.daltevo.lines98.pojo.Top
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.Cell
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The board and the results in lines.db, through the app's DAOs and CellsRepo. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomStorageTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun savedBoardComesBackCellForCell() = runBlocking {
        val database = DatabaseProvider(context).get()
        // 81 cells keyed "RC": a ball every 7th place, a preview every 11th, one marked
        val board = (0..80).map { i ->
            val state = if (i % 7 == 0) 2 else if (i % 11 == 0) 1 else 0
            // For i = 14 the id is "26" (row 2, column 6), and 14 % 7 == 0 makes it a ball of
            // color 1 and the one selected cell. For i = 11 it is a preview of color 5. Colors
            // stay in 1..7, and empty cells get 0.
            Cell("" + (i / 9 + 1) + (i % 9 + 1), if (state == 0) 0 else i % 7 + 1, state, i == 14, i, i / 9 + 1, i % 9 + 1, false)
        }
        // as GameInteractor.saveGame stores them
        database.cellDao().insertAll(board.map { entity.Cell(it.id, it.color, it.state, it.selected, it.position, it.row, it.column) })

        val repo = CellsRepo(database, CellsMapper())
        // Sorted by position, so the check does not depend on the row order the DAO returns.
        assertEquals(board, repo.loadCells().sortedBy { it.position })

        database.cellDao().deleteAll()
        // An empty table loads as an empty list.
        assertEquals(emptyList<Cell>(), repo.loadCells())
        database.close()
    }

    @Test
    fun insertedTopShowsInTheFlowBestFirst() = runBlocking {
        val database = DatabaseProvider(context).get()
        database.topDao().insert(Top("uid1", "Ann", 1000L, 50, 0, 30))
        // first skips emissions until one holds both rows, so this waits on another dispatcher
        // until Bob's insert shows in the observed list.
        val tops = async(Dispatchers.Default) { database.topDao().getAll().first { it.size == 2 } }
        database.topDao().insert(Top("uid2", "Bob", 2000L, 120, 0, 80))
        // Best first: Bob's 120 before Ann's 50.
        assertEquals(listOf(120, 50), tops.await().map { it.score })
        database.close()

        // opened again, the stored schema passes Room's check
        val reopened = DatabaseProvider(context).get()
        // getTop gives the row with score 120, Bob's, from data that outlived the close.
        assertEquals("Bob", reopened.topDao().getTop()!!.userLogin)
        reopened.close()
    }
}
