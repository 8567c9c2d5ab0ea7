package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import c1.c0_2;
import c1.e0_2;
import c1.o_2;
import c1.s_2;
import c1.v_2;

import com.daltevo.lines98.pojo.Top;

import db.i_2;

import e1.b_2;
import e1.c_2;

import f1.f_2;

import ga.t_2;

import ja.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class TopDaoImpl implements TopDao {
  public final c0_2 __db;

  public final v_2<Top> __insertionAdapterOfTop;

  public TopDaoImpl(c0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfTop = new v_2<Top>(__db) {
      @Override
      public String c() {
        // nullif(?, 0) binds NULL in place of an id of 0, so 0 is never written as a literal id. A
        // non-zero id that conflicts with an existing row replaces that row.
        return "INSERT OR REPLACE INTO `top` (`userUid`,`userLogin`,`date`,`score`,`typeAcc`,`steps`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void e(f_2 statement, Top entity) {
        if (entity.getUserUid() == null) {
          statement.H(1);
        } else {
          statement.v(1, entity.getUserUid());
        }
        if (entity.getUserLogin() == null) {
          statement.H(2);
        } else {
          statement.v(2, entity.getUserLogin());
        }
        // date is bound through o0 like the int columns, but read back with getLong.
        statement.o0(3, entity.getDate());
        statement.o0(4, entity.getScore());
        statement.o0(5, entity.getTypeAcc());
        statement.o0(6, entity.getSteps());
        // This id fills placeholder 7, which is wrapped in nullif, so an id of 0 is sent as NULL.
        statement.o0(7, entity.getId());
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public db.d_2<List<Top>> getAll() {
    // Only the ten highest scores come back, highest first. Rows with equal scores have no fixed
    // order among themselves.
    final String _sql = "SELECT * FROM top ORDER BY score DESC LIMIT 10";
    final e0_2 _statement = e0_2.a(_sql, 0);
    // Flow that re-runs the query whenever the "top" table changes
    return new i_2<List<Top>>(new o_2(false, __db, new String[] {"top"}, new Callable<List<Top>>() {
      @Override
      public List<Top> call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserUid = b_2.a(_cursor, "userUid");
          final int _cursorIndexOfUserLogin = b_2.a(_cursor, "userLogin");
          final int _cursorIndexOfDate = b_2.a(_cursor, "date");
          final int _cursorIndexOfScore = b_2.a(_cursor, "score");
          final int _cursorIndexOfTypeAcc = b_2.a(_cursor, "typeAcc");
          final int _cursorIndexOfSteps = b_2.a(_cursor, "steps");
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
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
          // Only the cursor is closed per run. The same Callable and _statement can run again, so
          // h() is left to finalize instead of being called here.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.h();
      }
    }, null));
  }

  @Override
  public Object insert(final Top top, d_2<? super t_2> continuation) {
    return s_2.b(__db, true, new Callable<t_2>() {
      @Override
      public t_2 call() throws Exception {
        __db.a();
        __db.i();
        try {
          // f(top) sits between i() and n(). If it throws, n() is skipped and j() still runs.
          __insertionAdapterOfTop.f(top);
          __db.n();
          return t_2.a;
        } finally {
          __db.j();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTop(d_2<? super Top> continuation) {
    // Only the single highest score is returned. When several rows tie for it, which one is
    // returned is not fixed.
    final String _sql = "SELECT * FROM top ORDER BY score DESC LIMIT 1";
    final e0_2 _statement = e0_2.a(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return s_2.a(__db, false, _cancellationSignal, new Callable<Top>() {
      @Override
      public Top call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserUid = b_2.a(_cursor, "userUid");
          final int _cursorIndexOfUserLogin = b_2.a(_cursor, "userLogin");
          final int _cursorIndexOfDate = b_2.a(_cursor, "date");
          final int _cursorIndexOfScore = b_2.a(_cursor, "score");
          final int _cursorIndexOfTypeAcc = b_2.a(_cursor, "typeAcc");
          final int _cursorIndexOfSteps = b_2.a(_cursor, "steps");
          final int _cursorIndexOfId = b_2.a(_cursor, "id");
          final Top _result;
          // On an empty table moveToFirst fails and null is returned, so callers must handle a
          // null Top.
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
          // Unlike getAll, this _statement is built per call and runs once, so it is released
          // right after use.
          _statement.h();
        }
      }
    }, continuation);
  }
}
