/*
 * Carries out the DeliveryNoteDao operations on a RoomDatabase with fixed SQL. The constructor
 * prepares one insertion adapter and two reusable delete statements. Each suspending method wraps
 * its work in a Callable and passes it to CoroutinesRoom.execute, which resumes the caller's
 * continuation with the result. Writes run inside an explicit transaction that is marked
 * successful only after the statement finishes, so an exception rolls it back.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeliveryNoteDao_Impl implements DeliveryNoteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeliveryNoteEntity> __insertionAdapterOfDeliveryNoteEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDeliveryNoteByIdAndIso;

  private final SharedSQLiteStatement __preparedStmtOfClearDeliveryNotes;

  public DeliveryNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the three entity fields to the placeholders in column order. INSERT OR REPLACE makes a
    // row with an existing (countryIso, deliveryAreaId) key replace the old row instead of
    // failing.
    this.__insertionAdapterOfDeliveryNoteEntity = new EntityInsertionAdapter<DeliveryNoteEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `delivery_note` (`countryIso`,`deliveryAreaId`,`deliveryNote`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryNoteEntity value) {
        if (value.getCountryIso() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountryIso());
        }
        if (value.getDeliveryAreaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeliveryAreaId());
        }
        if (value.getDeliveryNote() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeliveryNote());
        }
      }
    };
    // A shared statement is compiled once and reused. Each acquire must be matched by a release so
    // the next caller can use it again.
    this.__preparedStmtOfDeleteDeliveryNoteByIdAndIso = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM delivery_note WHERE deliveryAreaId = ? AND countryIso = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearDeliveryNotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM delivery_note";
        return _query;
      }
    };
  }

  @Override
  public Object insertDeliveryNote(final DeliveryNoteEntity deliveryNote,
      Continuation<? super Long> continuation) {
    // True asks for the database's transaction context, as every write here does. False is used
    // only by the read below.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the SQLite row id of the written row, which becomes the Long
          // the caller receives.
          long _result = __insertionAdapterOfDeliveryNoteEntity.insertAndReturnId(deliveryNote);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction commits only if setTransactionSuccessful ran. On an exception the
          // insert is rolled back and the exception reaches the caller.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteDeliveryNoteByIdAndIso(final String deliveryAreaId, final String countryIso,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDeliveryNoteByIdAndIso.acquire();
        // Arguments are bound in the order of the ? placeholders: area id first, then country
        // code. This is the reverse of the primary key order.
        int _argIndex = 1;
        if (deliveryAreaId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, deliveryAreaId);
        }
        _argIndex = 2;
        if (countryIso == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, countryIso);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the count of removed rows: 1 when the pair existed, 0
          // otherwise.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // The statement is released after the transaction ends, on success and failure alike, so
          // it is never left acquired.
          __preparedStmtOfDeleteDeliveryNoteByIdAndIso.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object clearDeliveryNotes(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearDeliveryNotes.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearDeliveryNotes.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getDeliveryNoteByIdAndIso(final String deliveryAreaId, final String countryIso,
      Continuation<? super DeliveryNoteEntity> continuation) {
    final String _sql = "SELECT * FROM delivery_note WHERE deliveryAreaId = ? AND countryIso = ?";
    // The query object comes from a pool, sized for two arguments, and is bound here before the
    // callable runs. It goes back to the pool in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (deliveryAreaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deliveryAreaId);
    }
    _argIndex = 2;
    if (countryIso == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryIso);
    }
    // False means a plain read that needs no transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<DeliveryNoteEntity>() {
      @Override
      public DeliveryNoteEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query. A missing column throws instead
          // of reading the wrong one.
          final int _cursorIndexOfCountryIso = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIso");
          final int _cursorIndexOfDeliveryAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaId");
          final int _cursorIndexOfDeliveryNote = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryNote");
          final DeliveryNoteEntity _result;
          // Only the first row is read. An empty cursor gives null, so an unknown pair comes back
          // to the caller as null.
          if(_cursor.moveToFirst()) {
            final String _tmpCountryIso = _cursor.getString(_cursorIndexOfCountryIso);
            final String _tmpDeliveryAreaId = _cursor.getString(_cursorIndexOfDeliveryAreaId);
            final String _tmpDeliveryNote = _cursor.getString(_cursorIndexOfDeliveryNote);
            _result = new DeliveryNoteEntity(_tmpCountryIso,_tmpDeliveryAreaId,_tmpDeliveryNote);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query run even if reading fails. After release
          // the query must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
