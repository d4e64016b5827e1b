/*
 * Implements FavoriteDao's suspend functions for the favorite table by passing each database
 * action to CoroutinesRoom.execute as a Callable, with writes flagged for a transaction and reads
 * not. add inserts with INSERT OR REPLACE and update writes with UPDATE OR ABORT matched on id.
 * deleteById runs a shared DELETE statement, and each of these three writes runs in its own
 * transaction. getById and getAll bind their argument before dispatch, then map cursor rows into
 * NewFavorite objects column by column. DeliveryAreaConverter turns the delivery area into text
 * and back. The bind order in both adapters must match the column lists in their SQL.
 */
package com.telvinor.android.repositories.database.favorite;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvinor.android.domain.config.model.DeliveryArea;
import com.telvinor.android.repositories.favorite.model.NewFavorite;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl implements FavoriteDao {
  // Database that every adapter and statement is built on and on which each transaction begins and
  // ends.
  private final RoomDatabase __db;

  // Used by add; INSERT OR REPLACE means a favourite that clashes on a key replaces the stored row
  // instead of failing.
  private final EntityInsertionAdapter<NewFavorite> __insertionAdapterOfNewFavorite;

  // One converter, shared by both adapters' binding and by the two read methods.
  private final DeliveryAreaConverter __deliveryAreaConverter = new DeliveryAreaConverter();

  // Used by update; writes all thirteen columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<NewFavorite> __updateAdapterOfNewFavorite;

  // DELETE statement compiled once and reused between deleteById calls through acquire and
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewFavorite = new EntityInsertionAdapter<NewFavorite>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns bound by position 1 to 13; bind below must list values in exactly this
        // order.
        return "INSERT OR REPLACE INTO `favorite` (`id`,`name`,`polygonStatus`,`logoURL`,`address`,`postcode`,`currentFormattedAddress`,`latitude`,`longitude`,`deliveryArea`,`country`,`cuisines`,`dateAdded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewFavorite value) {
        // Each nullable string binds SQL NULL when absent rather than passing null to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // polygonStatus is a primitive int and is stored through bindLong, always with a value.
        stmt.bindLong(3, value.getPolygonStatus());
        if (value.getLogoURL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogoURL());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPostcode());
        }
        if (value.getCurrentFormattedAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCurrentFormattedAddress());
        }
        // Latitude and longitude are primitive doubles, so they are always bound and never NULL.
        stmt.bindDouble(8, value.getLatitude());
        stmt.bindDouble(9, value.getLongitude());
        // The delivery area is stored as converter text; a null result is stored as NULL in column
        // 10.
        final String _tmp = __deliveryAreaConverter.fromDeliveryArea(value.getDeliveryArea());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.getCountry() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCountry());
        }
        if (value.getCuisines() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCuisines());
        }
        // dateAdded is a primitive long; getAll sorts on this column, newest first.
        stmt.bindLong(13, value.getDateAdded());
      }
    };
    this.__updateAdapterOfNewFavorite = new EntityDeletionOrUpdateAdapter<NewFavorite>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders: thirteen for SET plus the id in WHERE. OR ABORT makes a
        // constraint violation abort the statement and throw instead of replacing rows.
        return "UPDATE OR ABORT `favorite` SET `id` = ?,`name` = ?,`polygonStatus` = ?,`logoURL` = ?,`address` = ?,`postcode` = ?,`currentFormattedAddress` = ?,`latitude` = ?,`longitude` = ?,`deliveryArea` = ?,`country` = ?,`cuisines` = ?,`dateAdded` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewFavorite value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getPolygonStatus());
        if (value.getLogoURL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogoURL());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPostcode());
        }
        if (value.getCurrentFormattedAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCurrentFormattedAddress());
        }
        stmt.bindDouble(8, value.getLatitude());
        stmt.bindDouble(9, value.getLongitude());
        final String _tmp = __deliveryAreaConverter.fromDeliveryArea(value.getDeliveryArea());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.getCountry() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCountry());
        }
        if (value.getCuisines() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCuisines());
        }
        stmt.bindLong(13, value.getDateAdded());
        // Position 14 binds the id again for the WHERE clause. For a favourite with id "r1", SET
        // writes id = "r1" WHERE id = "r1", so the key is unchanged. If no row has "r1", nothing
        // is written.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only; an id with no row leaves the table unchanged.
        final String _query = "DELETE FROM favorite WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object add(final NewFavorite favorite, final Continuation<? super Unit> continuation) {
    // The true flag marks this as a transactional call, so Room runs the Callable on its
    // transaction executor and the caller suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNewFavorite.insert(favorite);
          // Without this call endTransaction rolls back; an exception from insert skips it, so the
          // write is undone and the exception reaches the caller.
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value the suspend function returns to its caller.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final NewFavorite favorite, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of updated rows is discarded, so updating a favourite whose id is not stored
          // completes without error.
          __updateAdapterOfNewFavorite.handle(favorite);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired inside the Callable, so binding and execution happen on
        // the executor thread.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and since id = NULL is never true in SQL, nothing is deleted.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, so the statement returns to the pool even when
          // the delete throws.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getById(final String id, final Continuation<? super NewFavorite> continuation) {
    // The query is acquired and bound on the caller's thread before dispatch; it is released only
    // in the Callable's finally block.
    final String _sql = "SELECT * FROM favorite WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The false flag sends this read to Room's query executor with no transaction around it.
    return CoroutinesRoom.execute(__db, false, new Callable<NewFavorite>() {
      @Override
      public NewFavorite call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query; the lookup throws if the table
          // lacks any of them.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPolygonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "polygonStatus");
          final int _cursorIndexOfLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURL");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfCurrentFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "currentFormattedAddress");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDeliveryArea = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryArea");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCuisines = CursorUtil.getColumnIndexOrThrow(_cursor, "cuisines");
          final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
          final NewFavorite _result;
          // Only the first row is mapped; when no row has the id the result is null.
          if(_cursor.moveToFirst()) {
            final NewFavorite _item;
            final String _tmpId;
            // Each nullable text column is checked with isNull first, so a stored NULL becomes a
            // Kotlin null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // polygonStatus, latitude, longitude and dateAdded are read as primitives without a
            // NULL check.
            final int _tmpPolygonStatus = _cursor.getInt(_cursorIndexOfPolygonStatus);
            final String _tmpLogoURL;
            if (_cursor.isNull(_cursorIndexOfLogoURL)) {
              _tmpLogoURL = null;
            } else {
              _tmpLogoURL = _cursor.getString(_cursorIndexOfLogoURL);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpCurrentFormattedAddress;
            if (_cursor.isNull(_cursorIndexOfCurrentFormattedAddress)) {
              _tmpCurrentFormattedAddress = null;
            } else {
              _tmpCurrentFormattedAddress = _cursor.getString(_cursorIndexOfCurrentFormattedAddress);
            }
            final double _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final DeliveryArea _tmpDeliveryArea;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeliveryArea)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDeliveryArea);
            }
            // The converter runs only for non-null text; a NULL column yields a null delivery area
            // without calling it.
            _tmpDeliveryArea = _tmp_1 == null ? null : __deliveryAreaConverter.toDeliveryArea(_tmp_1);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCuisines;
            if (_cursor.isNull(_cursorIndexOfCuisines)) {
              _tmpCuisines = null;
            } else {
              _tmpCuisines = _cursor.getString(_cursorIndexOfCuisines);
            }
            final long _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
            // Constructor arguments follow the same thirteen-column order that the adapters bind.
            _item = new NewFavorite(_tmpId,_tmpName,_tmpPolygonStatus,_tmpLogoURL,_tmpAddress,_tmpPostcode,_tmpCurrentFormattedAddress,_tmpLatitude,_tmpLongitude,_tmpDeliveryArea,_tmpCountry,_tmpCuisines,_tmpDateAdded);
            _result = _item;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final String country, final Continuation<? super List<NewFavorite>> continuation) {
    // Same mapping as getById, but filtered by country and sorted by dateAdded descending.
    final String _sql = "SELECT * FROM favorite WHERE country = ? ORDER BY dateAdded DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null country binds NULL, and since country = NULL never matches, the result is then an
    // empty list.
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    // Runs on the query executor without a transaction, like getById.
    return CoroutinesRoom.execute(__db, false, new Callable<List<NewFavorite>>() {
      @Override
      public List<NewFavorite> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPolygonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "polygonStatus");
          final int _cursorIndexOfLogoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "logoURL");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfCurrentFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "currentFormattedAddress");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfDeliveryArea = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryArea");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCuisines = CursorUtil.getColumnIndexOrThrow(_cursor, "cuisines");
          final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
          // Sized from the row count, so three matching rows give an ArrayList of capacity 3; with
          // no rows the result is an empty list, never null.
          final List<NewFavorite> _result = new ArrayList<NewFavorite>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once in
          // the SQL's newest-first order.
          while(_cursor.moveToNext()) {
            final NewFavorite _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpPolygonStatus = _cursor.getInt(_cursorIndexOfPolygonStatus);
            final String _tmpLogoURL;
            if (_cursor.isNull(_cursorIndexOfLogoURL)) {
              _tmpLogoURL = null;
            } else {
              _tmpLogoURL = _cursor.getString(_cursorIndexOfLogoURL);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpCurrentFormattedAddress;
            if (_cursor.isNull(_cursorIndexOfCurrentFormattedAddress)) {
              _tmpCurrentFormattedAddress = null;
            } else {
              _tmpCurrentFormattedAddress = _cursor.getString(_cursorIndexOfCurrentFormattedAddress);
            }
            final double _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final DeliveryArea _tmpDeliveryArea;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDeliveryArea)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDeliveryArea);
            }
            // As in getById, a NULL delivery area column gives null without calling the converter.
            _tmpDeliveryArea = _tmp_1 == null ? null : __deliveryAreaConverter.toDeliveryArea(_tmp_1);
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpCuisines;
            if (_cursor.isNull(_cursorIndexOfCuisines)) {
              _tmpCuisines = null;
            } else {
              _tmpCuisines = _cursor.getString(_cursorIndexOfCuisines);
            }
            final long _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
            _item = new NewFavorite(_tmpId,_tmpName,_tmpPolygonStatus,_tmpLogoURL,_tmpAddress,_tmpPostcode,_tmpCurrentFormattedAddress,_tmpLatitude,_tmpLongitude,_tmpDeliveryArea,_tmpCountry,_tmpCuisines,_tmpDateAdded);
            // Items are appended in cursor order, so the list keeps the dateAdded descending
            // order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and returns the query to the pool even if a row fails to map.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
