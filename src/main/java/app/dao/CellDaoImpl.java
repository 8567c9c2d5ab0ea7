package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import c1.c0_2;
import c1.e0_2;
import c1.g0_2;
import c1.s_2;
import c1.v_2;

import e1.b_2;
import e1.c_2;

import entity.Cell;

import f1.f_2;

import ga.t_2;

import ja.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CellDaoImpl implements CellDao {
  public final c0_2 __db;

  public final v_2<Cell> __insertionAdapterOfCell;

  public final g0_2 __preparedStmtOfDeleteAll;

  public CellDaoImpl(c0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCell = new v_2<Cell>(__db) {
      @Override
      public String c() {
        // INSERT OR REPLACE replaces a conflicting row instead of failing. The seven placeholders
        // bind in the column order listed here.
        return "INSERT OR REPLACE INTO `cell` (`id`,`colorId`,`activity`,`markToDelete`,`position`,`x`,`y`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void e(f_2 statement, Cell entity) {
        // A null id is bound as SQL NULL through H(1), not as a string.
        if (entity.id == null) {
          statement.H(1);
        } else {
          statement.v(1, entity.id);
        }
        statement.o0(2, entity.colorId);
        statement.o0(3, entity.activity);
        // markToDelete is stored as 1 or 0. getAll reads any non-zero value back as true.
        final int _tmp = entity.markToDelete ? 1 : 0;
        statement.o0(4, _tmp);
        statement.o0(5, entity.position);
        statement.o0(6, entity.x);
        statement.o0(7, entity.y);
      }
    };
    this.__preparedStmtOfDeleteAll = new g0_2(__db) {
      @Override
      public String c() {
        return "DELETE FROM cell";
      }
    };
  }

  @Override
  public Object getAll(d_2<? super List<Cell>> continuation) {
    final String _sql = "SELECT * FROM cell";
    final e0_2 _statement = e0_2.a(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return s_2.a(__db, false, _cancellationSignal, new Callable<List<Cell>>() {
      @Override
      public List<Cell> call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final int _cursorIndexOfColorId = b_2.a(_cursor, "colorId");
          final int _cursorIndexOfActivity = b_2.a(_cursor, "activity");
          final int _cursorIndexOfMarkToDelete = b_2.a(_cursor, "markToDelete");
          final int _cursorIndexOfPosition = b_2.a(_cursor, "position");
          final int _cursorIndexOfX = b_2.a(_cursor, "x");
          final int _cursorIndexOfY = b_2.a(_cursor, "y");
          // Capacity comes from the row count. An empty table yields an empty list, never null.
          final List<Cell> _result = new ArrayList<Cell>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Cell _item;
            final String _tmpId;
            // A NULL id column stays null in the Cell.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpColorId;
            _tmpColorId = _cursor.getInt(_cursorIndexOfColorId);
            final int _tmpActivity;
            _tmpActivity = _cursor.getInt(_cursorIndexOfActivity);
            final boolean _tmpMarkToDelete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMarkToDelete);
            _tmpMarkToDelete = _tmp != 0;
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpX;
            _tmpX = _cursor.getInt(_cursorIndexOfX);
            final int _tmpY;
            _tmpY = _cursor.getInt(_cursorIndexOfY);
            _item = new Cell(_tmpId,_tmpColorId,_tmpActivity,_tmpMarkToDelete,_tmpPosition,_tmpX,_tmpY);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor close and h() run on every exit, including when mapping a row throws.
          _cursor.close();
          _statement.h();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<Cell> cells, d_2<? super t_2> continuation) {
    return s_2.b(__db, true, new Callable<t_2>() {
      @Override
      public t_2 call() throws Exception {
        // n() is reached only after every cell has been bound and executed. j() in the outer
        // finally runs on every path, so a failure partway through skips n().
        __db.a();
        __db.i();
        try {
          final f_2 _stmt = __insertionAdapterOfCell.a();
          try {
            // An empty list runs no statements and still returns t_2.a.
            for (Cell cell : cells) {
              __insertionAdapterOfCell.e(_stmt, cell);
              _stmt.S0();
            }
          } finally {
            // d(_stmt) runs even if binding or executing a cell throws mid-loop.
            __insertionAdapterOfCell.d(_stmt);
          }
          __db.n();
          return t_2.a;
        } finally {
          __db.j();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(d_2<? super t_2> continuation) {
    return s_2.b(__db, true, new Callable<t_2>() {
      @Override
      public t_2 call() throws Exception {
        // The statement is taken before a() and i(), and is given back with d() only after j() in
        // the finally.
        final f_2 _stmt = __preparedStmtOfDeleteAll.a();
        __db.a();
        __db.i();
        try {
          _stmt.z();
          __db.n();
          return t_2.a;
        } finally {
          __db.j();
          __preparedStmtOfDeleteAll.d(_stmt);
        }
      }
    }, continuation);
  }
}
