/*
 * Declares suspending operations that read every stored cell, insert a list of cells, and delete
 * every cell.
 */
package app.dao;

import entity.Cell;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface CellDao {

    Object getAll(Continuation<? super List<Cell>> continuation);

    Object insertAll(List<Cell> cells, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

}
