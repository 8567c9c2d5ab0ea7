/*
 * Room database with two DAO accessors, one for cell rows and one for top rows, implemented in
 * AppDatabaseNew_Impl.
 */
package com.daltevo.lines98.data.db;

import androidx.room.RoomDatabase;

import app.dao.CellDao;
import app.dao.TopDao;

public abstract class AppDatabaseNew extends RoomDatabase {

    public abstract CellDao cellDao();
    public abstract TopDao topDao();
}
