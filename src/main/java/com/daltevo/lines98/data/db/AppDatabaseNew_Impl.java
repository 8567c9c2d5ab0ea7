package com.daltevo.lines98.data.db;

import android.content.Context;

import c1.d0_2;
import c1.t_2;
import c1.y_2;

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
  public volatile CellDao _cellDao;

  public volatile TopDao _topDao;

  @Override
  public f1.c_2 d(t_2 config) {
    // 10 is the schema version handed to the open callback.
    final d0_2 _openCallback = new d0_2(config, new d0_2.a_2(10) {
      @Override
      public void a(f1.a_2 db) {
        // Names, types and NOT NULL flags here must match the expected columns built in g(), or
        // validation fails on the next open.
        db.t("CREATE TABLE IF NOT EXISTS `cell` (`id` TEXT NOT NULL, `colorId` INTEGER NOT NULL, `activity` INTEGER NOT NULL, `markToDelete` INTEGER NOT NULL, `position` INTEGER NOT NULL, `x` INTEGER NOT NULL, `y` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.t("CREATE TABLE IF NOT EXISTS `top` (`userUid` TEXT NOT NULL, `userLogin` TEXT NOT NULL, `date` INTEGER NOT NULL, `score` INTEGER NOT NULL, `typeAcc` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // A given combination of userUid, date and score can be stored only once in top. A
        // duplicate insert violates this index.
        db.t("CREATE UNIQUE INDEX IF NOT EXISTS `index_top_userUid_date_score` ON `top` (`userUid`, `date`, `score`)");
        db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash written here must equal the first hash string passed after the
        // callback. A mismatch is how a changed schema is detected on open.
        db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e32ff57b1afab2611dde50cf91c0fe7')");
      }

      @Override
      public void b(f1.a_2 db) {
        // Deletes every stored cell and score.
        db.t("DROP TABLE IF EXISTS `cell`");
        db.t("DROP TABLE IF EXISTS `top`");
        if (AppDatabaseNew_Impl.this.g != null) {
          int _size = AppDatabaseNew_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(AppDatabaseNew_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void c(f1.a_2 db) {
        if (AppDatabaseNew_Impl.this.g != null) {
          int _size = AppDatabaseNew_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(AppDatabaseNew_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void d(f1.a_2 db) {
        // The database is stored before k(db) and the callbacks run, so they all see the opened
        // handle.
        AppDatabaseNew_Impl.this.a = db;
        AppDatabaseNew_Impl.this.k(db);
        if (AppDatabaseNew_Impl.this.g != null) {
          int _size = AppDatabaseNew_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabaseNew_Impl.this.g.get(_i).a(db);
          }
        }
      }

      @Override
      public void e(f1.a_2 db) {
      }

      @Override
      public void f(f1.a_2 db) {
        e1.c_2.a(db);
      }

      @Override
      public d0_2.b_2 g(f1.a_2 db) {
        // All columns are non-null. In cell, only id has primary-key position 1; the others use 0.
        final HashMap<String, e1.d_2.a_2> _columnsCell = new HashMap<String, e1.d_2.a_2>(7);
        _columnsCell.put("id", new e1.d_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsCell.put("colorId", new e1.d_2.a_2("colorId", "INTEGER", true, 0, null, 1));
        _columnsCell.put("activity", new e1.d_2.a_2("activity", "INTEGER", true, 0, null, 1));
        _columnsCell.put("markToDelete", new e1.d_2.a_2("markToDelete", "INTEGER", true, 0, null, 1));
        _columnsCell.put("position", new e1.d_2.a_2("position", "INTEGER", true, 0, null, 1));
        _columnsCell.put("x", new e1.d_2.a_2("x", "INTEGER", true, 0, null, 1));
        _columnsCell.put("y", new e1.d_2.a_2("y", "INTEGER", true, 0, null, 1));
        final HashSet<e1.d_2.b_2> _foreignKeysCell = new HashSet<e1.d_2.b_2>(0);
        final HashSet<e1.d_2.d_3> _indicesCell = new HashSet<e1.d_2.d_3>(0);
        final e1.d_2 _infoCell = new e1.d_2("cell", _columnsCell, _foreignKeysCell, _indicesCell);
        final e1.d_2 _existingCell = e1.d_2.a(db, "cell");
        // A mismatch returns a failed result naming the table with its expected and found schema,
        // instead of throwing here.
        if (!_infoCell.equals(_existingCell)) {
          return new d0_2.b_2(false, "cell(com.daltevo.lines98.data.model.CellDb).\n"
                  + " Expected:\n" + _infoCell + "\n"
                  + " Found:\n" + _existingCell);
        }
        final HashMap<String, e1.d_2.a_2> _columnsTop = new HashMap<String, e1.d_2.a_2>(7);
        _columnsTop.put("userUid", new e1.d_2.a_2("userUid", "TEXT", true, 0, null, 1));
        _columnsTop.put("userLogin", new e1.d_2.a_2("userLogin", "TEXT", true, 0, null, 1));
        _columnsTop.put("date", new e1.d_2.a_2("date", "INTEGER", true, 0, null, 1));
        _columnsTop.put("score", new e1.d_2.a_2("score", "INTEGER", true, 0, null, 1));
        _columnsTop.put("typeAcc", new e1.d_2.a_2("typeAcc", "INTEGER", true, 0, null, 1));
        _columnsTop.put("steps", new e1.d_2.a_2("steps", "INTEGER", true, 0, null, 1));
        // In top, id is the only primary-key column.
        _columnsTop.put("id", new e1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<e1.d_2.b_2> _foreignKeysTop = new HashSet<e1.d_2.b_2>(0);
        final HashSet<e1.d_2.d_3> _indicesTop = new HashSet<e1.d_2.d_3>(1);
        // Must match the index created in a(), including uniqueness, column order and ASC sorting.
        _indicesTop.add(new e1.d_2.d_3("index_top_userUid_date_score", true, Arrays.asList("userUid", "date", "score"), Arrays.asList("ASC", "ASC", "ASC")));
        final e1.d_2 _infoTop = new e1.d_2("top", _columnsTop, _foreignKeysTop, _indicesTop);
        final e1.d_2 _existingTop = e1.d_2.a(db, "top");
        if (!_infoTop.equals(_existingTop)) {
          return new d0_2.b_2(false, "top(com.daltevo.lines98.pojo.Top).\n"
                  + " Expected:\n" + _infoTop + "\n"
                  + " Found:\n" + _existingTop);
        }
        return new d0_2.b_2(true, null);
      }
    }, "8e32ff57b1afab2611dde50cf91c0fe7", "ffb94506b0ba85349662e4292140f838");
    final Context _context = config.b;
    final String _name = config.c;
    // A null context throws before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final f1.c_2.b_2 _sqliteConfig = new f1.c_2.b_2(_context, _name, _openCallback, false);
    final f1.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public y_2 c() {
    HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Lists both tables, with no shadow tables or views.
    return new y_2(this, shadowTablesMap, viewTables, "cell","top");
  }

  @Override
  public List<d1.b_2> e(Map<Class<? extends d1.a_2>, d1.a_2> autoMigrationSpecsMap) {
    // No auto-migrations are defined.
    return Arrays.asList(new d1.b_2[0]);
  }

  @Override
  public Set<Class<? extends d1.a_2>> f() {
    final Set<Class<? extends d1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends d1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CellDao.class, Collections.emptyList());
    _typeConvertersMap.put(TopDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public CellDao getCellDao() {
    // Lazy creation: the field is volatile and checked again under the lock on this, so concurrent
    // callers still build the DAO only once.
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
  public TopDao getTopDao() {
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
