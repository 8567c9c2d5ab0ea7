/*
 * Supplies AppDatabaseNew by building a Room database stored in the file lines.db, using the
 * injected context. Each call to get builds a new database object.
 */
package com.daltevo.lines98.di.provider;

import android.content.Context;

import com.daltevo.lines98.data.db.AppDatabaseNew;

import javax.inject.Provider;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class DatabaseProvider implements Provider<AppDatabaseNew> {
    public final Context application;

    @Override
    public AppDatabaseNew get() {
        RoomDatabase.Builder<AppDatabaseNew> builder = Room.databaseBuilder(this.application, AppDatabaseNew.class, "lines.db");
        // When a schema version change has no migration, Room drops and recreates the tables, so
        // stored data is lost.
        builder.fallbackToDestructiveMigration();
        return (AppDatabaseNew) builder.build();
    }

    public DatabaseProvider(Context application) {
        this.application = application;
    }
}
