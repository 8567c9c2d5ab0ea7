/*
 * Keeps the database given to its constructor in a public final field for callers.
 */
package com.daltevo.lines98.data.repo;

import com.daltevo.lines98.data.db.AppDatabaseNew;

public final class TopsRepo {
    public final AppDatabaseNew database;

    public TopsRepo(AppDatabaseNew appDatabaseNew) {
        this.database = appDatabaseNew;
    }
}
