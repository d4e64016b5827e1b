/*
 * Reads and writes rows of the fastly_cache table, keyed by url, for the RequestCacheDao
 * interface, running each statement on the calling thread. The three writes (insert, delete,
 * setLastAccessTime) each wrap one statement in their own transaction. The two reads bind their
 * url into a pooled RoomSQLiteQuery and release it in a finally block. RequestConverter turns a
 * RequestResult into the text stored in the requestResult column on insert and back into an object
 * in query, so both directions depend on the same format. Every write and read first asserts it is
 * not inside a suspending transaction, so coroutine transaction blocks must not call these
 * methods.
 */
package com.telvinor.android.repositories.database.fastly.cache;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvinor.android.repositories.shared.request.result.RequestResult;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RequestCacheDao_TakeawayDatabase_Impl implements RequestCacheDao {
  // Database that builds the adapters and statements; every transaction here begins and ends on
  // it.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a row that clashes on a unique or primary key is replaced
  // instead of raising an error.
  private final EntityInsertionAdapter<FastlyRequestCache> __insertionAdapterOfFastlyRequestCache;

  // One converter instance, used both when binding an insert and when rebuilding a row in query.
  private final RequestConverter __requestConverter = new RequestConverter();

  // Deletes by the entity's url alone; the other fields of the object passed in play no part.
  private final EntityDeletionOrUpdateAdapter<FastlyRequestCache> __deletionAdapterOfFastlyRequestCache;

  // Statement compiled once and reused between calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfSetLastAccessTime;

  public RequestCacheDao_TakeawayDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFastlyRequestCache = new EntityInsertionAdapter<FastlyRequestCache>(__db) {
      @Override
      public String createQuery() {
        // The four placeholders are bound by position in the order listed here, so bind must
        // follow the same order.
        return "INSERT OR REPLACE INTO `fastly_cache` (`url`,`lastModifiedDate`,`requestResult`,`lastAccessTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FastlyRequestCache value) {
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
        if (value.getLastModifiedDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastModifiedDate());
        }
        // When the converter yields null, column 3 is stored as SQL NULL.
        final String _tmp = __requestConverter.fromRequestResult(value.getRequestResult());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // lastAccessTime is a primitive long, so it is always bound and needs no null check.
        stmt.bindLong(4, value.getLastAccessTime());
      }
    };
    this.__deletionAdapterOfFastlyRequestCache = new EntityDeletionOrUpdateAdapter<FastlyRequestCache>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `fastly_cache` WHERE `url` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FastlyRequestCache value) {
        // Only the url is bound, matching the single placeholder in the WHERE clause.
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
      }
    };
    this.__preparedStmtOfSetLastAccessTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only lastAccessTime; a url with no row updates nothing and raises no error.
        final String _query = "UPDATE fastly_cache SET lastAccessTime = ? WHERE url = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FastlyRequestCache requestCache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFastlyRequestCache.insert(requestCache);
      // Skipped if insert throws, so endTransaction then rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FastlyRequestCache requestCache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, so deleting an entity whose url is absent does
      // nothing silently.
      __deletionAdapterOfFastlyRequestCache.handle(requestCache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setLastAccessTime(final String url, final long lastAccessTime) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must go back through release in the finally block, or later calls
    // cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetLastAccessTime.acquire();
    int _argIndex = 1;
    // Index 1 is the timestamp because the SET placeholder comes before the WHERE placeholder in
    // the SQL.
    _stmt.bindLong(_argIndex, lastAccessTime);
    _argIndex = 2;
    // A null url binds NULL, and since url = NULL is never true in SQL, no row is updated.
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the statement returns to the pool even if the
      // update throws.
      __preparedStmtOfSetLastAccessTime.release(_stmt);
    }
  }

  @Override
  public FastlyRequestCache query(final String url) {
    final String _sql = "SELECT * FROM fastly_cache WHERE url = ?";
    // Takes a pooled query with room for one bound argument; it goes back to the pool at the end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, and the lookup throws if the table lacks one of
      // these columns.
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifiedDate");
      final int _cursorIndexOfRequestResult = CursorUtil.getColumnIndexOrThrow(_cursor, "requestResult");
      final int _cursorIndexOfLastAccessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccessTime");
      final FastlyRequestCache _result;
      // Only the first row is read; when no row matches the url the result is null.
      if(_cursor.moveToFirst()) {
        final String _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpLastModifiedDate = _cursor.getString(_cursorIndexOfLastModifiedDate);
        final RequestResult _tmpRequestResult;
        final String _tmp = _cursor.getString(_cursorIndexOfRequestResult);
        _tmpRequestResult = __requestConverter.toRequestResult(_tmp);
        final long _tmpLastAccessTime = _cursor.getLong(_cursorIndexOfLastAccessTime);
        _result = new FastlyRequestCache(_tmpUrl,_tmpLastModifiedDate,_tmpRequestResult,_tmpLastAccessTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to the pool whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getLastModifiedDate(final String url) {
    // Selects the single column, so the requestResult text is neither read nor converted.
    final String _sql = "SELECT lastModifiedDate FROM fastly_cache WHERE url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // The result is null both when no row matches and when the stored date is NULL, so a caller
      // cannot tell the two apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
