/*
 * Implements CellDao over a Room database by running SQL against the cell table. The constructor
 * builds one insertion adapter and one shared delete statement, keeps them in fields, and reuses
 * them on every later call. Each method wraps its work in a Callable and hands it to
 * CoroutinesRoom.execute, so the caller suspends until the work finishes. getAll maps each row to
 * a Cell by column name. insertAll and deleteAll run their writes inside a transaction that
 * commits only when setTransactionSuccessful is reached before endTransaction.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import entity.Cell;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CellDaoImpl implements CellDao {
  /**
   * Database that every statement runs against; it is set once here and shared with the adapter
   * and the delete statement.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Cell> __insertionAdapterOfCell;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CellDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds each Cell to seven placeholders in the order id, colorId, activity, markToDelete,
    // position, x, y. INSERT OR REPLACE makes a row that clashes on a unique key replace the
    // stored row instead of failing.
    this.__insertionAdapterOfCell = new EntityInsertionAdapter<Cell>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cell` (`id`,`colorId`,`activity`,`markToDelete`,`position`,`x`,`y`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Cell entity) {
        // A null id binds SQL NULL, because bindString is only called with a non-null string here.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        statement.bindLong(2, entity.colorId);
        statement.bindLong(3, entity.activity);
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        final int _tmp = entity.markToDelete ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.position);
        statement.bindLong(6, entity.x);
        statement.bindLong(7, entity.y);
      }
    };
    // Built once and lent out through acquire and release, so every deleteAll reuses the same
    // compiled DELETE.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM cell";
      }
    };
  }

  @Override
  public Object getAll(Continuation<? super List<Cell>> continuation) {
    final String _sql = "SELECT * FROM cell";
    // The query has no placeholders, so it takes zero bind arguments; the pooled query is released
    // in the finally below after its single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets the running query be cancelled when the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Cell>>() {
      @Override
      public List<Cell> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are found by name once, before the loop; a missing column throws
          // instead of reading the wrong slot.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfColorId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorId");
          final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
          final int _cursorIndexOfMarkToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "markToDelete");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
          final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
          // The list is presized to the row count; an empty table yields an empty list, not null.
          final List<Cell> _result = new ArrayList<Cell>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Cell _item;
            final String _tmpId;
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
            // Any nonzero stored value reads as true, so a stored 2 gives true and 0 gives false.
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
          // Closing the cursor and releasing the statement in finally frees both, even when
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<Cell> cells, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          // An empty list runs no statements and still returns Unit.INSTANCE.
          __insertionAdapterOfCell.insert(cells);
          // Without this mark, endTransaction rolls back every row. A throw partway through the
          // list therefore leaves the table as it was.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }
}
