/*
 * Implements TopDao over a Room database for the top table, which holds per-user scores. The
 * constructor builds one insertion adapter that insert reuses for every row. getAll returns a Flow
 * that re-runs the top-ten query each time Room reports a change to the top table. getAll shares
 * one query object across all those runs and releases it only in finalize. getTop runs once,
 * returns the single highest-scoring row or null, and releases its query at once. insert suspends
 * the caller while it writes one row inside a transaction.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.daltevo.lines98.pojo.Top;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class TopDaoImpl implements TopDao {
  /**
   * Database used by the adapter and by every query here; it is set once in the constructor.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Top> __insertionAdapterOfTop;

  public TopDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a Top to seven placeholders in the order userUid, userLogin, date, score, typeAcc,
    // steps, id. INSERT OR REPLACE makes a clash on a unique key overwrite the stored row.
    this.__insertionAdapterOfTop = new EntityInsertionAdapter<Top>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. A Top with id 0 inserts NULL into the id
        // column, while an id of 7 inserts 7.
        return "INSERT OR REPLACE INTO `top` (`userUid`,`userLogin`,`date`,`score`,`typeAcc`,`steps`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Top entity) {
        // Each nullable string binds SQL NULL when it is null, because bindString is only called
        // with a value.
        if (entity.getUserUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserUid());
        }
        if (entity.getUserLogin() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserLogin());
        }
        statement.bindLong(3, entity.getDate());
        statement.bindLong(4, entity.getScore());
        statement.bindLong(5, entity.getTypeAcc());
        statement.bindLong(6, entity.getSteps());
        // The id binds last, to the seventh placeholder, which the SQL wraps in nullif.
        statement.bindLong(7, entity.getId());
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public Flow<List<Top>> getAll() {
    // Returns up to ten rows, highest score first. A table with three rows gives a list of three,
    // and rows with equal scores come back in an order SQL leaves open.
    final String _sql = "SELECT * FROM top ORDER BY score DESC LIMIT 10";
    // Acquired once for the Flow's whole life and reused each time the query re-runs, so it is not
    // released after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Flow that re-runs the query whenever the "top" table changes
    return CoroutinesRoom.createFlow(__db, false, new String[] {"top"}, new Callable<List<Top>>() {
      @Override
      public List<Top> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
          final int _cursorIndexOfUserLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "userLogin");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfTypeAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAcc");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is presized to the row count; an empty table emits an empty list.
          final List<Top> _result = new ArrayList<Top>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Top _item;
            final String _tmpUserUid;
            if (_cursor.isNull(_cursorIndexOfUserUid)) {
              _tmpUserUid = null;
            } else {
              _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
            }
            final String _tmpUserLogin;
            if (_cursor.isNull(_cursorIndexOfUserLogin)) {
              _tmpUserLogin = null;
            } else {
              _tmpUserLogin = _cursor.getString(_cursorIndexOfUserLogin);
            }
            final long _tmpDate;
            // date is read as a long, and the other numeric columns are read as int, matching the
            // Top constructor.
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            final int _tmpTypeAcc;
            _tmpTypeAcc = _cursor.getInt(_cursorIndexOfTypeAcc);
            final int _tmpSteps;
            _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new Top(_tmpUserUid,_tmpUserLogin,_tmpDate,_tmpScore,_tmpTypeAcc,_tmpSteps,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must outlive this run because call is
          // invoked again on every change.
          _cursor.close();
        }
      }

      // Releases the shared statement once this callable is finalized, when the Flow no longer
      // needs it for further runs.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insert(final Top top, Continuation<? super Unit> continuation) {
    // Writes a single row inside a transaction. If insert throws before setTransactionSuccessful,
    // endTransaction rolls the row back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          __insertionAdapterOfTop.insert(top);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTop(Continuation<? super Top> continuation) {
    // LIMIT 1 keeps only the highest-scoring row, so this matches the first element getAll would
    // emit.
    final String _sql = "SELECT * FROM top ORDER BY score DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets the query be cancelled when the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Top>() {
      @Override
      public Top call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserUid = CursorUtil.getColumnIndexOrThrow(_cursor, "userUid");
          final int _cursorIndexOfUserLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "userLogin");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfTypeAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "typeAcc");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Top _result;
          // moveToFirst returns false on an empty table, so the result is null, and callers must
          // handle a null Top.
          if(_cursor.moveToFirst()) {
            final String _tmpUserUid;
            if (_cursor.isNull(_cursorIndexOfUserUid)) {
              _tmpUserUid = null;
            } else {
              _tmpUserUid = _cursor.getString(_cursorIndexOfUserUid);
            }
            final String _tmpUserLogin;
            if (_cursor.isNull(_cursorIndexOfUserLogin)) {
              _tmpUserLogin = null;
            } else {
              _tmpUserLogin = _cursor.getString(_cursorIndexOfUserLogin);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            final int _tmpTypeAcc;
            _tmpTypeAcc = _cursor.getInt(_cursorIndexOfTypeAcc);
            final int _tmpSteps;
            _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result = new Top(_tmpUserUid,_tmpUserLogin,_tmpDate,_tmpScore,_tmpTypeAcc,_tmpSteps,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs once, so unlike the one in getAll it is released as soon as the cursor
          // closes.
          _statement.release();
        }
      }
    }, continuation);
  }
}
