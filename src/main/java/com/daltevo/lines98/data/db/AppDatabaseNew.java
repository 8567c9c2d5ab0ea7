package com.daltevo.lines98.data.db;

import c1.c0_2;

import app.dao.CellDao;
import app.dao.TopDao;

/**
 * Database exposing the cell and top DAOs. AppDatabaseNew_Impl creates each one once.
 */
public abstract class AppDatabaseNew extends c0_2 {

    public abstract CellDao getCellDao();
    public abstract TopDao getTopDao();
}
