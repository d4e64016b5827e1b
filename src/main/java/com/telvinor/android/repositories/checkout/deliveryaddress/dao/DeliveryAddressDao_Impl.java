/*
 * Implements DeliveryAddressDao on a Room database for the delivery_address table, mapping the
 * fifteen string columns of DeliveryAddressData to and from SQLite. The constructor prepares three
 * reusable pieces: an insert adapter, an update adapter keyed on countryIso and deliveryAreaId,
 * and a shared DELETE statement. The suspend methods then run these through CoroutinesRoom. Each
 * write runs inside its own transaction, which is committed only when the statement finishes
 * without throwing. The lookup builds a two-argument query and reads at most one row back into a
 * DeliveryAddressData. The upsert method holds no SQL of its own and defers to the interface's
 * default body.
 */
package com.telvinor.android.repositories.checkout.deliveryaddress.dao;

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

import com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressData;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method returns Object because it is the Java form of a suspend function: the value is
 * either the finished result or the coroutine suspension marker, with the outcome then delivered
 * through the Continuation argument.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeliveryAddressDao_Impl implements DeliveryAddressDao {
  // All adapters and statements below are created against this database, and every method opens
  // its transactions and queries on it.
  private final RoomDatabase __db;

  // Reused for every insert; it binds one entity into the fifteen placeholders of the INSERT.
  private final EntityInsertionAdapter<DeliveryAddressData> __insertionAdapterOfDeliveryAddressData;

  // Runs the UPDATE built in the constructor and reports how many rows it changed.
  private final EntityDeletionOrUpdateAdapter<DeliveryAddressData> __updateAdapterOfDeliveryAddressData;

  // Shared DELETE statement; each use must acquire it and release it afterwards so the compiled
  // statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfClearDeliveryAddress;

  public DeliveryAddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR ABORT, a constraint conflict fails the insert instead of replacing an existing row.
    this.__insertionAdapterOfDeliveryAddressData = new EntityInsertionAdapter<DeliveryAddressData>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes in bind(): countryIso is 1 and companyName
        // is 15. Adding or reordering a column means renumbering both.
        return "INSERT OR ABORT INTO `delivery_address` (`countryIso`,`deliveryAreaId`,`userAddressId`,`streetNameAndHouseNumber`,`postcode`,`city`,`accessCode`,`apartmentName`,`door`,`entrance`,`flatNumber`,`floor`,`intercom`,`stock`,`companyName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryAddressData value) {
        // Every field may be null on the Java side, so each absent value binds SQL NULL instead of
        // being passed to bindString; whether the table accepts NULL there depends on its own
        // constraints.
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
        if (value.getUserAddressId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserAddressId());
        }
        if (value.getStreetNameAndHouseNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStreetNameAndHouseNumber());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostcode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getAccessCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccessCode());
        }
        if (value.getApartmentName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getApartmentName());
        }
        if (value.getDoor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDoor());
        }
        if (value.getEntrance() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEntrance());
        }
        if (value.getFlatNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFlatNumber());
        }
        if (value.getFloor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFloor());
        }
        if (value.getIntercom() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIntercom());
        }
        if (value.getStock() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStock());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCompanyName());
        }
      }
    };
    // UPDATE OR REPLACE rewrites all fifteen columns of rows whose countryIso and deliveryAreaId
    // match the entity's values. If the new values clash with a uniqueness constraint, SQLite
    // deletes the clashing row instead of failing.
    this.__updateAdapterOfDeliveryAddressData = new EntityDeletionOrUpdateAdapter<DeliveryAddressData>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 15 are the SET values, and 16 and 17 are the WHERE keys, in that
        // order.
        return "UPDATE OR REPLACE `delivery_address` SET `countryIso` = ?,`deliveryAreaId` = ?,`userAddressId` = ?,`streetNameAndHouseNumber` = ?,`postcode` = ?,`city` = ?,`accessCode` = ?,`apartmentName` = ?,`door` = ?,`entrance` = ?,`flatNumber` = ?,`floor` = ?,`intercom` = ?,`stock` = ?,`companyName` = ? WHERE `countryIso` = ? AND `deliveryAreaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryAddressData value) {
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
        if (value.getUserAddressId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserAddressId());
        }
        if (value.getStreetNameAndHouseNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStreetNameAndHouseNumber());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostcode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getAccessCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccessCode());
        }
        if (value.getApartmentName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getApartmentName());
        }
        if (value.getDoor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDoor());
        }
        if (value.getEntrance() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEntrance());
        }
        if (value.getFlatNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFlatNumber());
        }
        if (value.getFloor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFloor());
        }
        if (value.getIntercom() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIntercom());
        }
        if (value.getStock() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStock());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCompanyName());
        }
        // The WHERE keys come from the same entity, so the key columns are set to the values they
        // already hold. An entity whose keys match no row updates nothing, and handle() returns 0.
        // A null key binds NULL, and countryIso = NULL is never true in SQL, so such an entity
        // also updates nothing.
        if (value.getCountryIso() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCountryIso());
        }
        if (value.getDeliveryAreaId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeliveryAreaId());
        }
      }
    };
    // There is no WHERE clause, so running this removes every row of delivery_address.
    this.__preparedStmtOfClearDeliveryAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM delivery_address";
        return _query;
      }
    };
  }

  @Override
  public Object insertDeliveryAddressData(final DeliveryAddressData deliveryAddress,
      Continuation<? super Long> continuation) {
    // The true flag makes Room run the callable on its transaction executor; inside, the begin,
    // mark-successful, end sequence keeps a failed insert from leaving a partial write.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid of the new row; a conflict throws before the transaction is marked
          // successful.
          long _result = __insertionAdapterOfDeliveryAddressData.insertAndReturnId(deliveryAddress);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on every path, and a transaction not marked successful is rolled back here.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateDeliveryAddressData(final DeliveryAddressData deliveryAddress,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle() returns the count of rows changed by the UPDATE, so 0 means no row carried
          // the entity's countryIso and deliveryAreaId.
          _total +=__updateAdapterOfDeliveryAddressData.handle(deliveryAddress);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearDeliveryAddress(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins so that the finally block can release it on every
        // path, returning the compiled statement for later calls.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearDeliveryAddress.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value a Kotlin suspend function returning Unit completes with.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released last, after the transaction has ended, whether the delete succeeded or threw.
          __preparedStmtOfClearDeliveryAddress.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getDeliveryAddressDataByIdAndIso(final String deliveryAreaId, final String countryIso,
      Continuation<? super DeliveryAddressData> continuation) {
    final String _sql = "SELECT * FROM delivery_address WHERE deliveryAreaId = ? AND countryIso = ?";
    // Takes a pooled query with room for two arguments, bound here before execution. The
    // callable's finally block releases it exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds NULL, and deliveryAreaId = NULL never matches in SQL, so a null argument
    // always produces a null result.
    if (deliveryAreaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deliveryAreaId);
    }
    // Arguments follow this query's SQL, with deliveryAreaId first and countryIso second, which is
    // the reverse of the key order in the update statement.
    _argIndex = 2;
    if (countryIso == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryIso);
    }
    // The false flag marks a plain read, so Room runs it without opening a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<DeliveryAddressData>() {
      @Override
      public DeliveryAddressData call() throws Exception {
        // Runs the query without a cancellation signal; the cursor is closed and the query
        // released in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so SELECT * may return the columns in any order.
          // A missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfCountryIso = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIso");
          final int _cursorIndexOfDeliveryAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryAreaId");
          final int _cursorIndexOfUserAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "userAddressId");
          final int _cursorIndexOfStreetNameAndHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "streetNameAndHouseNumber");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfAccessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "accessCode");
          final int _cursorIndexOfApartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "apartmentName");
          final int _cursorIndexOfDoor = CursorUtil.getColumnIndexOrThrow(_cursor, "door");
          final int _cursorIndexOfEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance");
          final int _cursorIndexOfFlatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "flatNumber");
          final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
          final int _cursorIndexOfIntercom = CursorUtil.getColumnIndexOrThrow(_cursor, "intercom");
          final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final DeliveryAddressData _result;
          // Only the first row is read. If several rows share the two keys, the rest are ignored,
          // and an empty result gives null.
          if(_cursor.moveToFirst()) {
            // getString returns null for a NULL column, so fields stored as NULL by the insert
            // come back as null.
            final String _tmpCountryIso = _cursor.getString(_cursorIndexOfCountryIso);
            final String _tmpDeliveryAreaId = _cursor.getString(_cursorIndexOfDeliveryAreaId);
            final String _tmpUserAddressId = _cursor.getString(_cursorIndexOfUserAddressId);
            final String _tmpStreetNameAndHouseNumber = _cursor.getString(_cursorIndexOfStreetNameAndHouseNumber);
            final String _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            final String _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpAccessCode = _cursor.getString(_cursorIndexOfAccessCode);
            final String _tmpApartmentName = _cursor.getString(_cursorIndexOfApartmentName);
            final String _tmpDoor = _cursor.getString(_cursorIndexOfDoor);
            final String _tmpEntrance = _cursor.getString(_cursorIndexOfEntrance);
            final String _tmpFlatNumber = _cursor.getString(_cursorIndexOfFlatNumber);
            final String _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
            final String _tmpIntercom = _cursor.getString(_cursorIndexOfIntercom);
            final String _tmpStock = _cursor.getString(_cursorIndexOfStock);
            final String _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            // Constructor arguments follow the same column order as the INSERT.
            _result = new DeliveryAddressData(_tmpCountryIso,_tmpDeliveryAreaId,_tmpUserAddressId,_tmpStreetNameAndHouseNumber,_tmpPostcode,_tmpCity,_tmpAccessCode,_tmpApartmentName,_tmpDoor,_tmpEntrance,_tmpFlatNumber,_tmpFloor,_tmpIntercom,_tmpStock,_tmpCompanyName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed first and the pooled query released second, even when reading
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object upsertDeliveryAddressData(final DeliveryAddressData deliveryAddress,
      Continuation<? super Integer> continuation) {
    // Holds no SQL: it forwards to the default body declared on DeliveryAddressDao, passing this
    // instance so that any DAO calls made there reach the methods of this class.
    return DeliveryAddressDao.DefaultImpls.upsertDeliveryAddressData(DeliveryAddressDao_Impl.this, deliveryAddress, continuation);
  }
}
