/*
 * Implements AppDatabaseNew for Room. createOpenHelper hands Room a version 10 schema with a cell
 * table and a top table. Its delegate creates the tables on a fresh file, drops them on a
 * destructive reset and checks the real schema against the expected one on open. clearAllTables
 * empties both tables in one transaction, and the invalidation tracker watches the same two
 * tables. Each DAO is built once on first request and then reused.
 */
package com.daltevo.lines98.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.CellDao;
import app.dao.CellDaoImpl;
import app.dao.TopDao;
import app.dao.TopDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppDatabaseNew_Impl extends AppDatabaseNew {
  /**
   * volatile lets the unlocked first read in cellDao see a fully constructed CellDaoImpl that
   * another thread published.
   */
  public volatile CellDao _cellDao;

  public volatile TopDao _topDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 10 is the schema version Room checks the file against. The first string passed after
    // the delegate is the identity hash, and createAllTables writes that same string into
    // room_master_table, so the two must change together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `cell` (`id` TEXT NOT NULL, `colorId` INTEGER NOT NULL, `activity` INTEGER NOT NULL, `markToDelete` INTEGER NOT NULL, `position` INTEGER NOT NULL, `x` INTEGER NOT NULL, `y` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // top rows get an autoincrement id, and the unique index forbids two rows that share the
        // same userUid, date and score.
        db.execSQL("CREATE TABLE IF NOT EXISTS `top` (`userUid` TEXT NOT NULL, `userLogin` TEXT NOT NULL, `date` INTEGER NOT NULL, `score` INTEGER NOT NULL, `typeAcc` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_top_userUid_date_score` ON `top` (`userUid`, `date`, `score`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e32ff57b1afab2611dde50cf91c0fe7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only cell and top are dropped; room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `cell`");
        db.execSQL("DROP TABLE IF EXISTS `top`");
        if (AppDatabaseNew_Impl.this.mCallbacks != null) {
          int _size = AppDatabaseNew_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(AppDatabaseNew_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (AppDatabaseNew_Impl.this.mCallbacks != null) {
          int _size = AppDatabaseNew_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(AppDatabaseNew_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker initialised before any callback's onOpen
        // runs, so callbacks get a database that is ready for queries.
        AppDatabaseNew_Impl.this.mDatabase = db;
        AppDatabaseNew_Impl.this.internalInitInvalidationTracker(db);
        if (AppDatabaseNew_Impl.this.mCallbacks != null) {
          int _size = AppDatabaseNew_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabaseNew_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Column arguments are name, type, not-null flag, primary-key position, default value and
        // origin. For example, id has position 1, which makes it the only key column, while 0 on
        // the other columns keeps them out of the key.
        final HashMap<String, TableInfo.Column> _columnsCell = new HashMap<String, TableInfo.Column>(7);
        _columnsCell.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCell.put("colorId", new TableInfo.Column("colorId", "INTEGER", true, 0, null, 1));
        _columnsCell.put("activity", new TableInfo.Column("activity", "INTEGER", true, 0, null, 1));
        _columnsCell.put("markToDelete", new TableInfo.Column("markToDelete", "INTEGER", true, 0, null, 1));
        _columnsCell.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsCell.put("x", new TableInfo.Column("x", "INTEGER", true, 0, null, 1));
        _columnsCell.put("y", new TableInfo.Column("y", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCell = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCell = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCell = new TableInfo("cell", _columnsCell, _foreignKeysCell, _indicesCell);
        final TableInfo _existingCell = TableInfo.read(db, "cell");
        // TableInfo.read builds the table as it exists in the file. Any difference in columns,
        // keys or indices returns an invalid result that prints both versions, and RoomOpenHelper
        // turns that result into an exception on open.
        if (!_infoCell.equals(_existingCell)) {
          return new RoomOpenHelper.ValidationResult(false, "cell(com.daltevo.lines98.data.model.CellDb).\n"
                  + " Expected:\n" + _infoCell + "\n"
                  + " Found:\n" + _existingCell);
        }
        final HashMap<String, TableInfo.Column> _columnsTop = new HashMap<String, TableInfo.Column>(7);
        _columnsTop.put("userUid", new TableInfo.Column("userUid", "TEXT", true, 0, null, 1));
        _columnsTop.put("userLogin", new TableInfo.Column("userLogin", "TEXT", true, 0, null, 1));
        _columnsTop.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsTop.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columnsTop.put("typeAcc", new TableInfo.Column("typeAcc", "INTEGER", true, 0, null, 1));
        _columnsTop.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, 1));
        _columnsTop.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTop = new HashSet<TableInfo.Index>(1);
        // The expected index must match by name, uniqueness, column order and sort order, so
        // changing it in the create statement alone fails validation.
        _indicesTop.add(new TableInfo.Index("index_top_userUid_date_score", true, Arrays.asList("userUid", "date", "score"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoTop = new TableInfo("top", _columnsTop, _foreignKeysTop, _indicesTop);
        final TableInfo _existingTop = TableInfo.read(db, "top");
        if (!_infoTop.equals(_existingTop)) {
          return new RoomOpenHelper.ValidationResult(false, "top(com.daltevo.lines98.pojo.Top).\n"
                  + " Expected:\n" + _infoTop + "\n"
                  + " Found:\n" + _existingTop);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8e32ff57b1afab2611dde50cf91c0fe7", "ffb94506b0ba85349662e4292140f838");
    final Context _context = config.context;
    final String _name = config.name;
    // No open helper can be made without a context, so this fails early with
    // IllegalArgumentException.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // A null name from the configuration yields an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Room's check throws when this runs on the main thread, unless the builder allowed
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Both deletes share one transaction. endTransaction in finally rolls back unless
    // setTransactionSuccessful was reached, so a failure on top leaves cell unchanged too.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cell`");
      _db.execSQL("DELETE FROM `top`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views; changes to cell or top notify observers registered on
    // those table names.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "cell","top");
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations, no required migration specs and no type converters for either DAO are
    // declared.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CellDao.class, Collections.emptyList());
    _typeConvertersMap.put(TopDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public CellDao cellDao() {
    // Double-checked creation: if two threads both see null, the second one to take the lock finds
    // the first one's instance and returns it, so only one CellDaoImpl is made.
    if (_cellDao != null) {
      return _cellDao;
    } else {
      synchronized(this) {
        if(_cellDao == null) {
          _cellDao = new CellDaoImpl(this);
        }
        return _cellDao;
      }
    }
  }

  @Override
  public TopDao topDao() {
    // Same once-only creation as cellDao, for TopDaoImpl.
    if (_topDao != null) {
      return _topDao;
    } else {
      synchronized(this) {
        if(_topDao == null) {
          _topDao = new TopDaoImpl(this);
        }
        return _topDao;
      }
    }
  }
}
