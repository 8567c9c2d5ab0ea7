/*
 * Loads every saved cell row through the database's cell DAO and turns each into a model Cell.
 */
package com.daltevo.lines98.data.repo

import com.daltevo.lines98.data.db.AppDatabaseNew
import com.daltevo.lines98.data.mapper.CellsMapper
import model.Cell

class CellsRepo(val database: AppDatabaseNew, val mapper: CellsMapper){
    suspend fun loadCells(): List<Cell>{
        return database.cellDao().getAll().map {
            // Fields come back in the order saveGame writes them. The last argument is not stored,
            // so it is always false.
            Cell(it.id, it.colorId, it.activity, it.markToDelete, it.position, it.x, it.y, false)
        }
    }
}
