package com.daltevo.lines98.di.provider;

import android.content.Context;

import com.daltevo.lines98.data.db.AppDatabaseNew;

import injection.InstanceSource;

import storage.Database;
import storage.DatabaseBuilders;

public final class DatabaseProvider implements InstanceSource {
    public final Context application;

    /**
     * Every call makes a new builder and database object for the file lines.db.
     */
    @Override
    public Object get() {
        Database.Builder builder = DatabaseBuilders.databaseBuilder(this.application, AppDatabaseNew.class, "lines.db");
        builder.requireMigration = false;
        // Downgrade handling is destructive, so data in lines.db is not kept across a version
        // downgrade.
        builder.allowDestructiveMigrationOnDowngrade = true;
        return (AppDatabaseNew) builder.build();
    }

    public DatabaseProvider(Context application) {
        this.application = application;
    }
}
