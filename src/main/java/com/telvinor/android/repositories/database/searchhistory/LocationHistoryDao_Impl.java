/*
 * Implements LocationHistoryDao over the location_history table, mapping each
 * LocationHistoryEntity to twelve columns in a fixed order. insert, delete, update and
 * deleteSameAddress go through CoroutinesRoom.execute as suspend calls, each inside its own
 * transaction, using adapters and a statement built once in the constructor. getByCountry and
 * search return LiveData from the invalidation tracker, which reruns the query when
 * location_history is written. getLatest and getAll run once and can be cancelled. All four reads
 * turn rows into entities the same way, finding columns by name and turning SQL NULL into null.
 */
package com.telvinor.android.repositories.database.searchhistory;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationHistoryDao_Impl implements LocationHistoryDao {
  // The database that every adapter and the shared statement are bound to. Its transaction calls
  // wrap each write.
  private final RoomDatabase __db;

  // Binds all twelve columns of an entity into an INSERT OR REPLACE and is reused by each insert
  // call.
  private final EntityInsertionAdapter<LocationHistoryEntity> __insertionAdapterOfLocationHistoryEntity;

  // Deletes by primary key only. The other fields of the entity play no part.
  private final EntityDeletionOrUpdateAdapter<LocationHistoryEntity> __deletionAdapterOfLocationHistoryEntity;

  // Rewrites every column of the row whose id matches. The id is bound twice, once as a value and
  // once in WHERE.
  private final EntityDeletionOrUpdateAdapter<LocationHistoryEntity> __updateAdapterOfLocationHistoryEntity;

  // The statement for deleteSameAddress. Each call takes it with acquire and gives it back with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSameAddress;

  public LocationHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder positions must match the column list one for one. Index 1 is id and 10 is
    // timestamp. The rest are strings or doubles that may be null.
    this.__insertionAdapterOfLocationHistoryEntity = new EntityInsertionAdapter<LocationHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entry gets the next id from AUTOINCREMENT.
        return "INSERT OR REPLACE INTO `location_history` (`id`,`formattedAddress`,`countryIso`,`latitude`,`longitude`,`street`,`postcode`,`houseNumber`,`city`,`timestamp`,`deliveryAreaId`,`deliveryAreaName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationHistoryEntity value) {
        // id is a primitive and is always bound. Under OR REPLACE, a nonzero id that already
        // exists deletes the old row and inserts this one in its place.
        stmt.bindLong(1, value.getId());
        // Each nullable field is checked and gets bindNull when absent, instead of a value.
        if (value.getFormattedAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFormattedAddress());
        }
        if (value.getCountryIso() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryIso());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(4);
        } else {
          // Latitude and longitude are boxed Double. The null check must come first, or unboxing a
          // null into bindDouble would throw.
          stmt.bindDouble(4, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getLongitude());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStreet());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPostcode());
        }
        if (value.getHouseNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHouseNumber());
        }
        if (value.getCity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCity());
        }
        // timestamp is a primitive long, so it needs no null check.
        stmt.bindLong(10, value.getTimestamp());
        if (value.getDeliveryAreaId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDeliveryAreaId());
        }
        if (value.getDeliveryAreaName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDeliveryAreaName());
        }
      }
    };
    // Binds only the id. If no row has that id, nothing is removed and no error is raised.
    this.__deletionAdapterOfLocationHistoryEntity = new EntityDeletionOrUpdateAdapter<LocationHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `location_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationHistoryEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // With OR ABORT, a constraint violation aborts the statement and keeps the current row rather
    // than replacing rows. Bindings 1 to 12 are the new values and 13 is the WHERE id.
    this.__updateAdapterOfLocationHistoryEntity = new EntityDeletionOrUpdateAdapter<LocationHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `location_history` SET `id` = ?,`formattedAddress` = ?,`countryIso` = ?,`latitude` = ?,`longitude` = ?,`street` = ?,`postcode` = ?,`houseNumber` = ?,`city` = ?,`timestamp` = ?,`deliveryAreaId` = ?,`deliveryAreaName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationHistoryEntity value) {
        // SET id and WHERE id both come from getId(), so this adapter can never move a row to a
        // new key.
        stmt.bindLong(1, value.getId());
        if (value.getFormattedAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFormattedAddress());
        }
        if (value.getCountryIso() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryIso());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getLongitude());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStreet());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPostcode());
        }
        if (value.getHouseNumber() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHouseNumber());
        }
        if (value.getCity() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCity());
        }
        stmt.bindLong(10, value.getTimestamp());
        if (value.getDeliveryAreaId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDeliveryAreaId());
        }
        if (value.getDeliveryAreaName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDeliveryAreaName());
        }
        // Because WHERE uses the entity's own id, an entity whose id has no row updates nothing.
        stmt.bindLong(13, value.getId());
      }
    };
    // COLLATE NOCASE applies only to the address comparison. 'Main St' and 'main st' count as the
    // same, but countryIso must match exactly.
    this.__preparedStmtOfDeleteSameAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM location_history WHERE countryIso = ? AND formattedAddress = ? COLLATE NOCASE AND id != ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final LocationHistoryEntity entity, final Continuation<? super Long> continuation) {
    // true makes this a transactional write run on Room's transaction dispatcher. The caller
    // suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid of the inserted row. When the entity's id was 0, this is the id the
          // table assigned.
          long _result = __insertionAdapterOfLocationHistoryEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // If setTransactionSuccessful was not reached, endTransaction in finally rolls back, so
          // a failed insert leaves no change.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final LocationHistoryEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of deleted rows from handle is ignored, so deleting a missing entity is not
          // an error.
          __deletionAdapterOfLocationHistoryEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final List<LocationHistoryEntity> entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs one UPDATE per entity inside this single transaction, so either all of them
          // commit or an exception rolls all of them back. An empty list commits an empty
          // transaction.
          __updateAdapterOfLocationHistoryEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteSameAddress(final String countryIso, final String formattedAddress, final int id,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire returns the shared compiled statement when it is free, or a fresh one if another
        // call holds it. Values are bound before the transaction begins.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSameAddress.acquire();
        int _argIndex = 1;
        if (countryIso == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, countryIso);
        }
        // Indexes follow the placeholders in the SQL: 1 is countryIso, 2 is formattedAddress and 3
        // is id.
        _argIndex = 2;
        if (formattedAddress == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, formattedAddress);
        }
        _argIndex = 3;
        // The given id is excluded from the delete, so only the other rows with that country and
        // address go. For example, if rows 4 and 9 both hold "Main St" under "DE", calling with id
        // 9 deletes row 4 and keeps row 9.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // release sits in finally after endTransaction, so the statement goes back even when the
          // delete throws.
          __preparedStmtOfDeleteSameAddress.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<LocationHistoryEntity>> getByCountry(final String countryIso) {
    // The SQL must match the @Query text, and its placeholder count matches the 1 passed to
    // acquire.
    final String _sql = "SELECT * FROM location_history WHERE countryIso = ? ORDER BY timestamp DESC";
    // The statement stays bound for as long as the LiveData lives, because every refresh reruns
    // it. It is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (countryIso == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryIso);
    }
    // false means the Callable runs outside a transaction. It runs when the LiveData becomes
    // active and again after each write to location_history.
    return __db.getInvalidationTracker().createLiveData(new String[]{"location_history"}, false, new Callable<List<LocationHistoryEntity>>() {
      @Override
      public List<LocationHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter. A missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedAddress");
          final int _cursorIndexOfCountryIso = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIso");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNumber");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDeliveryAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaId");
          final int _cursorIndexOfDeliveryAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaName");
          // The list is sized to the row count up front. No matching rows gives an empty list, not
          // null.
          final List<LocationHistoryEntity> _result = new ArrayList<LocationHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationHistoryEntity _item;
            final int _tmpId;
            // id and timestamp are read directly. Every other column is checked with isNull first,
            // so SQL NULL becomes Java null rather than an empty string or 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFormattedAddress;
            if (_cursor.isNull(_cursorIndexOfFormattedAddress)) {
              _tmpFormattedAddress = null;
            } else {
              _tmpFormattedAddress = _cursor.getString(_cursorIndexOfFormattedAddress);
            }
            final String _tmpCountryIso;
            if (_cursor.isNull(_cursorIndexOfCountryIso)) {
              _tmpCountryIso = null;
            } else {
              _tmpCountryIso = _cursor.getString(_cursorIndexOfCountryIso);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpHouseNumber;
            if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
              _tmpHouseNumber = null;
            } else {
              _tmpHouseNumber = _cursor.getString(_cursorIndexOfHouseNumber);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpDeliveryAreaId;
            if (_cursor.isNull(_cursorIndexOfDeliveryAreaId)) {
              _tmpDeliveryAreaId = null;
            } else {
              _tmpDeliveryAreaId = _cursor.getString(_cursorIndexOfDeliveryAreaId);
            }
            final String _tmpDeliveryAreaName;
            if (_cursor.isNull(_cursorIndexOfDeliveryAreaName)) {
              _tmpDeliveryAreaName = null;
            } else {
              _tmpDeliveryAreaName = _cursor.getString(_cursorIndexOfDeliveryAreaName);
            }
            // The argument order must match the LocationHistoryEntity constructor, from id to
            // deliveryAreaName.
            _item = new LocationHistoryEntity(_tmpId,_tmpFormattedAddress,_tmpCountryIso,_tmpLatitude,_tmpLongitude,_tmpStreet,_tmpPostcode,_tmpHouseNumber,_tmpCity,_tmpTimestamp,_tmpDeliveryAreaId,_tmpDeliveryAreaName);
            // Rows are added in cursor order, so the list keeps the newest-first order of the
            // query.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays open for the next
          // refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The only place this query's statement goes back to the pool, once the Callable is
        // collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<LocationHistoryEntity>> search(final String countryIso, final String query) {
    // '%' on both sides finds the query anywhere in the address. SQLite LIKE ignores ASCII case by
    // default, and % or _ inside the query act as wildcards. For example, "main" matches "12 Main
    // Street".
    final String _sql = "SELECT * FROM location_history WHERE countryIso = ? AND formattedAddress LIKE '%' || ? || '%' ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (countryIso == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryIso);
    }
    _argIndex = 2;
    // A null query binds NULL. The concatenation then becomes NULL, so LIKE matches no row and the
    // list is empty.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Same LiveData setup as getByCountry. The statement bound above is reused on each refresh, so
    // both arguments stay fixed for the life of this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"location_history"}, false, new Callable<List<LocationHistoryEntity>>() {
      @Override
      public List<LocationHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookup and row mapping are the same as in getByCountry.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedAddress");
          final int _cursorIndexOfCountryIso = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIso");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNumber");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDeliveryAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaId");
          final int _cursorIndexOfDeliveryAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaName");
          final List<LocationHistoryEntity> _result = new ArrayList<LocationHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationHistoryEntity _item;
            final int _tmpId;
            // id is read without a null check because the column is the primary key.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFormattedAddress;
            if (_cursor.isNull(_cursorIndexOfFormattedAddress)) {
              _tmpFormattedAddress = null;
            } else {
              _tmpFormattedAddress = _cursor.getString(_cursorIndexOfFormattedAddress);
            }
            final String _tmpCountryIso;
            if (_cursor.isNull(_cursorIndexOfCountryIso)) {
              _tmpCountryIso = null;
            } else {
              _tmpCountryIso = _cursor.getString(_cursorIndexOfCountryIso);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpHouseNumber;
            if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
              _tmpHouseNumber = null;
            } else {
              _tmpHouseNumber = _cursor.getString(_cursorIndexOfHouseNumber);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpDeliveryAreaId;
            if (_cursor.isNull(_cursorIndexOfDeliveryAreaId)) {
              _tmpDeliveryAreaId = null;
            } else {
              _tmpDeliveryAreaId = _cursor.getString(_cursorIndexOfDeliveryAreaId);
            }
            final String _tmpDeliveryAreaName;
            if (_cursor.isNull(_cursorIndexOfDeliveryAreaName)) {
              _tmpDeliveryAreaName = null;
            } else {
              _tmpDeliveryAreaName = _cursor.getString(_cursorIndexOfDeliveryAreaName);
            }
            _item = new LocationHistoryEntity(_tmpId,_tmpFormattedAddress,_tmpCountryIso,_tmpLatitude,_tmpLongitude,_tmpStreet,_tmpPostcode,_tmpHouseNumber,_tmpCity,_tmpTimestamp,_tmpDeliveryAreaId,_tmpDeliveryAreaName);
            _result.add(_item);
          }
          // The list is in the same order as the query, newest first.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is finalized, as in getByCountry.
        _statement.release();
      }
    });
  }

  @Override
  public Object getLatest(final String countryIso, final int limit,
      final Continuation<? super List<LocationHistoryEntity>> continuation) {
    // In SQLite, LIMIT 0 returns no rows and a negative LIMIT means no limit. For example, limit 3
    // with five entries gives the three with the largest timestamp.
    final String _sql = "SELECT * FROM location_history WHERE countryIso = ? ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (countryIso == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryIso);
    }
    _argIndex = 2;
    // limit is bound as an integer, so it is not spliced into the SQL text.
    _statement.bindLong(_argIndex, limit);
    // The signal lets a cancelled coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false makes this a plain read outside a transaction. Unlike the LiveData queries, it runs
    // once per call.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocationHistoryEntity>>() {
      @Override
      public List<LocationHistoryEntity> call() throws Exception {
        // Passing the signal here lets cancellation stop the cursor while it is being filled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedAddress");
          final int _cursorIndexOfCountryIso = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIso");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNumber");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDeliveryAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaId");
          final int _cursorIndexOfDeliveryAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaName");
          // The cursor holds at most limit rows, so the list is sized to that or fewer.
          final List<LocationHistoryEntity> _result = new ArrayList<LocationHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationHistoryEntity _item;
            final int _tmpId;
            // Row mapping is the same as in getByCountry: only id and timestamp skip the isNull
            // check.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFormattedAddress;
            if (_cursor.isNull(_cursorIndexOfFormattedAddress)) {
              _tmpFormattedAddress = null;
            } else {
              _tmpFormattedAddress = _cursor.getString(_cursorIndexOfFormattedAddress);
            }
            final String _tmpCountryIso;
            if (_cursor.isNull(_cursorIndexOfCountryIso)) {
              _tmpCountryIso = null;
            } else {
              _tmpCountryIso = _cursor.getString(_cursorIndexOfCountryIso);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpHouseNumber;
            if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
              _tmpHouseNumber = null;
            } else {
              _tmpHouseNumber = _cursor.getString(_cursorIndexOfHouseNumber);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpDeliveryAreaId;
            if (_cursor.isNull(_cursorIndexOfDeliveryAreaId)) {
              _tmpDeliveryAreaId = null;
            } else {
              _tmpDeliveryAreaId = _cursor.getString(_cursorIndexOfDeliveryAreaId);
            }
            final String _tmpDeliveryAreaName;
            if (_cursor.isNull(_cursorIndexOfDeliveryAreaName)) {
              _tmpDeliveryAreaName = null;
            } else {
              _tmpDeliveryAreaName = _cursor.getString(_cursorIndexOfDeliveryAreaName);
            }
            // Each entity is rebuilt from the columns read above, in constructor order.
            _item = new LocationHistoryEntity(_tmpId,_tmpFormattedAddress,_tmpCountryIso,_tmpLatitude,_tmpLongitude,_tmpStreet,_tmpPostcode,_tmpHouseNumber,_tmpCity,_tmpTimestamp,_tmpDeliveryAreaId,_tmpDeliveryAreaName);
            _result.add(_item);
          }
          // The list follows ORDER BY timestamp DESC, so index 0 is the newest.
          return _result;
        } finally {
          _cursor.close();
          // This statement serves a single run, so it goes back to the pool right after the cursor
          // closes, even on an error.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(
      final Continuation<? super List<LocationHistoryEntity>> continuation) {
    // No WHERE and no ORDER BY: this returns every country's entries in whatever order SQLite
    // yields.
    final String _sql = "SELECT * FROM location_history";
    // Zero placeholders, so nothing is bound before running.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The call is cancellable and outside a transaction, like getLatest.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocationHistoryEntity>>() {
      @Override
      public List<LocationHistoryEntity> call() throws Exception {
        // The cursor may span the whole table, and cancellation can stop it part way.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedAddress");
          final int _cursorIndexOfCountryIso = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIso");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "houseNumber");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfDeliveryAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaId");
          final int _cursorIndexOfDeliveryAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaName");
          // An empty table gives an empty list.
          final List<LocationHistoryEntity> _result = new ArrayList<LocationHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationHistoryEntity _item;
            final int _tmpId;
            // The same per-column null handling as the other reads keeps entities built here
            // identical to those from getByCountry.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFormattedAddress;
            if (_cursor.isNull(_cursorIndexOfFormattedAddress)) {
              _tmpFormattedAddress = null;
            } else {
              _tmpFormattedAddress = _cursor.getString(_cursorIndexOfFormattedAddress);
            }
            final String _tmpCountryIso;
            if (_cursor.isNull(_cursorIndexOfCountryIso)) {
              _tmpCountryIso = null;
            } else {
              _tmpCountryIso = _cursor.getString(_cursorIndexOfCountryIso);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final String _tmpHouseNumber;
            if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
              _tmpHouseNumber = null;
            } else {
              _tmpHouseNumber = _cursor.getString(_cursorIndexOfHouseNumber);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpDeliveryAreaId;
            if (_cursor.isNull(_cursorIndexOfDeliveryAreaId)) {
              _tmpDeliveryAreaId = null;
            } else {
              _tmpDeliveryAreaId = _cursor.getString(_cursorIndexOfDeliveryAreaId);
            }
            final String _tmpDeliveryAreaName;
            if (_cursor.isNull(_cursorIndexOfDeliveryAreaName)) {
              _tmpDeliveryAreaName = null;
            } else {
              _tmpDeliveryAreaName = _cursor.getString(_cursorIndexOfDeliveryAreaName);
            }
            // Constructor argument order must match the other three reads.
            _item = new LocationHistoryEntity(_tmpId,_tmpFormattedAddress,_tmpCountryIso,_tmpLatitude,_tmpLongitude,_tmpStreet,_tmpPostcode,_tmpHouseNumber,_tmpCity,_tmpTimestamp,_tmpDeliveryAreaId,_tmpDeliveryAreaName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and then the statement are closed in finally, so neither stays open when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
