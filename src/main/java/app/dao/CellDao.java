package app.dao;

import entity.Cell;

import ga.t_2;

import ja.d_2;

import java.util.List;

/**
 * Cell storage; every operation takes a continuation and returns Object.
 */
public interface CellDao {

    Object getAll(d_2<? super List<Cell>> continuation);

    Object insertAll(List<Cell> cells, d_2<? super t_2> continuation);

    Object deleteAll(d_2<? super t_2> continuation);

}
