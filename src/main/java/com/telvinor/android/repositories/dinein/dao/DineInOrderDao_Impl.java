/*
 * Room implementation of DineInOrderDao. Each method wraps its SQL in a Callable that
 * CoroutinesRoom.execute runs for the suspending caller. The true flag marks the insert and delete
 * as writes run in a transaction; the reads pass false. The insertion adapter and the delete
 * statement are built once in the constructor and reused on every call. Read queries are acquired
 * fresh for each call and released after their cursor closes.
 */
package com.telvinor.android.repositories.dinein.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvinor.android.repositories.dinein.model.DineInOrderData;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DineInOrderDao_Impl implements DineInOrderDao {
  private final RoomDatabase __db;

  // Built once and reused, so the INSERT OR REPLACE statement is not recreated for every insert.
  private final EntityInsertionAdapter<DineInOrderData> __insertionAdapterOfDineInOrderData;

  // The delete statement is shared, so each use must pair acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DineInOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDineInOrderData = new EntityInsertionAdapter<DineInOrderData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dine_in_order` (`orderNumber`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DineInOrderData value) {
        // A null order number is bound as SQL NULL rather than as a string.
        if (value.getOrderNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderNumber());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dine_in_order";
        return _query;
      }
    };
  }

  @Override
  public Object insertDineInOrderData(final DineInOrderData dineInOrderData,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction makes the insert atomic. endTransaction runs in finally, so the insert
        // is rolled back if it throws before setTransactionSuccessful.
        __db.beginTransaction();
        try {
          // Gives the caller the SQLite row id of the row just written.
          long _result = __insertionAdapterOfDineInOrderData.insertAndReturnId(dineInOrderData);
          __db.setTransactionSuccessful();
          return _result;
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
        // The statement is acquired before the transaction and released in finally, so later
        // deleteAll calls can reuse it even after a failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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

  @Override
  public Object count(Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM dine_in_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // False means the count runs without an explicit transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The count is read from column 0 of the first row, and is null only when no row or a
          // NULL value comes back.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released back to Room in finally, even when reading
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getDineInOrder(final String orderNumber,
      Continuation<? super DineInOrderData> continuation) {
    final String _sql = "SELECT * FROM dine_in_order WHERE orderNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, and in SQL "orderNumber = NULL" matches no row, so the
    // result would be null.
    if (orderNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderNumber);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<DineInOrderData>() {
      @Override
      public DineInOrderData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // This throws if the result set has no orderNumber column, instead of reading a wrong
          // index.
          final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNumber");
          final DineInOrderData _result;
          // Only the first row is mapped; with no matching row the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber);
            _result = new DineInOrderData(_tmpOrderNumber);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
