/*
 * Room database implementation that backs four tables: delivery addresses, delivery notes, dine-in
 * order numbers and a URL-keyed request cache. createOpenHelper wires a RoomOpenHelper delegate
 * that creates, drops and validates this schema at version 3 and passes lifecycle events on to
 * registered callbacks, while the configured open-helper factory supplies the actual SQLite
 * helper. createInvalidationTracker lists the same four tables so that observers learn about
 * writes, and clearAllTables empties them inside one transaction. Each DAO accessor lazily builds
 * one DAO bound to this database and hands out that same instance afterwards.
 */
package com.telvinor.android.repositories.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telvinor.android.repositories.checkout.deliveryaddress.dao.DeliveryAddressDao;
import com.telvinor.android.repositories.checkout.deliveryaddress.dao.DeliveryAddressDao_Impl;
import com.telvinor.android.repositories.checkout.deliveryaddress.dao.DeliveryNoteDao;
import com.telvinor.android.repositories.checkout.deliveryaddress.dao.DeliveryNoteDao_Impl;
import com.telvinor.android.repositories.database.fastly.cache.RequestCacheDao;
import com.telvinor.android.repositories.database.fastly.cache.RequestCacheDao_ApplicationDatabase_Impl;
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao;
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  // Lazily created DAOs; volatile lets the unlocked first read in each accessor see an object
  // fully published by another thread.
  private volatile DeliveryAddressDao _deliveryAddressDao;

  private volatile DeliveryNoteDao _deliveryNoteDao;

  private volatile DineInOrderDao _dineInOrderDao;

  private volatile RequestCacheDao _requestCacheDao;

  // Builds the helper Room uses to open the file; version 3 in the delegate is the schema version
  // compared against the stored file when it is opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs only when the database file is first created; the composite key (countryIso,
      // deliveryAreaId) allows at most one address and one note per country and delivery area, and
      // a second row with the same pair violates the key.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `delivery_address` (`countryIso` TEXT NOT NULL, `deliveryAreaId` TEXT NOT NULL, `userAddressId` TEXT, `streetNameAndHouseNumber` TEXT NOT NULL, `postcode` TEXT, `city` TEXT NOT NULL, `accessCode` TEXT, `apartmentName` TEXT, `door` TEXT, `entrance` TEXT, `flatNumber` TEXT, `floor` TEXT, `intercom` TEXT, `stock` TEXT, `companyName` TEXT NOT NULL, PRIMARY KEY(`countryIso`, `deliveryAreaId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dine_in_order` (`orderNumber` TEXT NOT NULL, PRIMARY KEY(`orderNumber`))");
        // The request cache is keyed by url alone, so each URL holds at most one cached result,
        // with lastAccessTime stored as an INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fastly_cache` (`url` TEXT NOT NULL, `lastModifiedDate` TEXT NOT NULL, `requestResult` TEXT NOT NULL, `lastAccessTime` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `delivery_note` (`countryIso` TEXT NOT NULL, `deliveryAreaId` TEXT NOT NULL, `deliveryNote` TEXT NOT NULL, PRIMARY KEY(`countryIso`, `deliveryAreaId`))");
        // room_master_table holds a single row with a fixed id; INSERT OR REPLACE overwrites it
        // with the identity hash, which must equal the first hash passed to RoomOpenHelper below,
        // or the identity check fails on a later open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0b203f66d3a29bf855320987c17698ed')");
      }

      // Used when Room discards the schema instead of migrating it; all four tables are dropped
      // before callbacks get onDestructiveMigration, and the null guard covers the case where no
      // callbacks were registered.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `delivery_address`");
        _db.execSQL("DROP TABLE IF EXISTS `dine_in_order`");
        _db.execSQL("DROP TABLE IF EXISTS `fastly_cache`");
        _db.execSQL("DROP TABLE IF EXISTS `delivery_note`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on first creation; it only forwards the event to any
      // registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The connection is stored and invalidation tracking is set up on it before callbacks run,
      // so callback code already sees tracking in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step; onPostMigrate below has nothing to restore afterwards.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called after migrations: it builds the expected TableInfo for each table, compares it with
      // what TableInfo.read finds in the file, and stops at the first mismatch with a message
      // showing both. In each Column the boolean means NOT NULL and the integer is the position in
      // the primary key, with 0 meaning not part of it; countryIso 1 and deliveryAreaId 2 encode
      // the key order (countryIso, deliveryAreaId).
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 15 matches the fifteen columns created above; the map is keyed by column name,
        // so insertion order plays no part in the comparison.
        final HashMap<String, TableInfo.Column> _columnsDeliveryAddress = new HashMap<String, TableInfo.Column>(15);
        _columnsDeliveryAddress.put("countryIso", new TableInfo.Column("countryIso", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("deliveryAreaId", new TableInfo.Column("deliveryAreaId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("userAddressId", new TableInfo.Column("userAddressId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("streetNameAndHouseNumber", new TableInfo.Column("streetNameAndHouseNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("accessCode", new TableInfo.Column("accessCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("apartmentName", new TableInfo.Column("apartmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("door", new TableInfo.Column("door", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("entrance", new TableInfo.Column("entrance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("flatNumber", new TableInfo.Column("flatNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("floor", new TableInfo.Column("floor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("intercom", new TableInfo.Column("intercom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("stock", new TableInfo.Column("stock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryAddress.put("companyName", new TableInfo.Column("companyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeliveryAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeliveryAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliveryAddress = new TableInfo("delivery_address", _columnsDeliveryAddress, _foreignKeysDeliveryAddress, _indicesDeliveryAddress);
        final TableInfo _existingDeliveryAddress = TableInfo.read(_db, "delivery_address");
        // Any difference, such as a missing column, changed nullability or a different key
        // position, fails validation for the whole database and not just this table.
        if (!_infoDeliveryAddress.equals(_existingDeliveryAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "delivery_address(com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryAddressData).\n"
                  + " Expected:\n" + _infoDeliveryAddress + "\n"
                  + " Found:\n" + _existingDeliveryAddress);
        }
        final HashMap<String, TableInfo.Column> _columnsDineInOrder = new HashMap<String, TableInfo.Column>(1);
        _columnsDineInOrder.put("orderNumber", new TableInfo.Column("orderNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDineInOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDineInOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDineInOrder = new TableInfo("dine_in_order", _columnsDineInOrder, _foreignKeysDineInOrder, _indicesDineInOrder);
        final TableInfo _existingDineInOrder = TableInfo.read(_db, "dine_in_order");
        if (!_infoDineInOrder.equals(_existingDineInOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "dine_in_order(com.telvinor.android.repositories.dinein.model.DineInOrderData).\n"
                  + " Expected:\n" + _infoDineInOrder + "\n"
                  + " Found:\n" + _existingDineInOrder);
        }
        final HashMap<String, TableInfo.Column> _columnsFastlyCache = new HashMap<String, TableInfo.Column>(4);
        _columnsFastlyCache.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastlyCache.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastlyCache.put("requestResult", new TableInfo.Column("requestResult", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // lastAccessTime must read back as INTEGER; the same name with a TEXT type would fail this
        // check.
        _columnsFastlyCache.put("lastAccessTime", new TableInfo.Column("lastAccessTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFastlyCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFastlyCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFastlyCache = new TableInfo("fastly_cache", _columnsFastlyCache, _foreignKeysFastlyCache, _indicesFastlyCache);
        final TableInfo _existingFastlyCache = TableInfo.read(_db, "fastly_cache");
        if (!_infoFastlyCache.equals(_existingFastlyCache)) {
          return new RoomOpenHelper.ValidationResult(false, "fastly_cache(com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache).\n"
                  + " Expected:\n" + _infoFastlyCache + "\n"
                  + " Found:\n" + _existingFastlyCache);
        }
        final HashMap<String, TableInfo.Column> _columnsDeliveryNote = new HashMap<String, TableInfo.Column>(3);
        _columnsDeliveryNote.put("countryIso", new TableInfo.Column("countryIso", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryNote.put("deliveryAreaId", new TableInfo.Column("deliveryAreaId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryNote.put("deliveryNote", new TableInfo.Column("deliveryNote", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeliveryNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeliveryNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliveryNote = new TableInfo("delivery_note", _columnsDeliveryNote, _foreignKeysDeliveryNote, _indicesDeliveryNote);
        final TableInfo _existingDeliveryNote = TableInfo.read(_db, "delivery_note");
        if (!_infoDeliveryNote.equals(_existingDeliveryNote)) {
          return new RoomOpenHelper.ValidationResult(false, "delivery_note(com.telvinor.android.repositories.checkout.deliveryaddress.model.DeliveryNoteEntity).\n"
                  + " Expected:\n" + _infoDeliveryNote + "\n"
                  + " Found:\n" + _existingDeliveryNote);
        }
        // Reached only when all four tables match their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0b203f66d3a29bf855320987c17698ed", "5f2894a075feed5b0b3096d5d27e75d7");
    // The open-helper factory taken from the configuration decides which SQLite implementation is
    // used; this method supplies only the database name and the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the four table names so observers are told when writes touch them; there are no
  // shadow tables or views, so both maps are empty, and a table left out of this list would never
  // trigger observer refreshes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "delivery_address","dine_in_order","fastly_cache","delivery_note");
  }

  // Deletes every row from all four tables inside one transaction, so a failure part-way rolls
  // back and leaves the tables as they were.
  @Override
  public void clearAllTables() {
    // Room throws here when this is called on the main thread, unless main-thread queries were
    // allowed when the database was built, because the deletes and VACUUM block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `delivery_address`");
      _db.execSQL("DELETE FROM `dine_in_order`");
      _db.execSQL("DELETE FROM `fastly_cache`");
      _db.execSQL("DELETE FROM `delivery_note`");
      super.setTransactionSuccessful();
    } finally {
      // These steps run even when a delete throws: endTransaction commits only if
      // setTransactionSuccessful was reached, and the WAL checkpoint then folds the log back into
      // the main file, with its cursor closed at once.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction on
      // this connection is still open; otherwise it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: once the DAO exists, the first read skips the lock; inside the lock
  // the null check is repeated so that two racing threads create only one DeliveryAddressDao_Impl.
  @Override
  public DeliveryAddressDao deliveryAddressDao() {
    if (_deliveryAddressDao != null) {
      return _deliveryAddressDao;
    } else {
      synchronized(this) {
        if(_deliveryAddressDao == null) {
          _deliveryAddressDao = new DeliveryAddressDao_Impl(this);
        }
        return _deliveryAddressDao;
      }
    }
  }

  // Same lazy, single-instance pattern as deliveryAddressDao, locking on this database object.
  @Override
  public DeliveryNoteDao deliveryNoteDao() {
    if (_deliveryNoteDao != null) {
      return _deliveryNoteDao;
    } else {
      synchronized(this) {
        if(_deliveryNoteDao == null) {
          _deliveryNoteDao = new DeliveryNoteDao_Impl(this);
        }
        return _deliveryNoteDao;
      }
    }
  }

  // Same pattern again; every accessor shares the one monitor, so concurrent first calls to
  // different DAOs briefly wait on each other.
  @Override
  public DineInOrderDao dineInOrderDao() {
    if (_dineInOrderDao != null) {
      return _dineInOrderDao;
    } else {
      synchronized(this) {
        if(_dineInOrderDao == null) {
          _dineInOrderDao = new DineInOrderDao_Impl(this);
        }
        return _dineInOrderDao;
      }
    }
  }

  // Also lazy; the request-cache DAO built here is the implementation class named for this
  // database.
  @Override
  public RequestCacheDao requestCacheDao() {
    if (_requestCacheDao != null) {
      return _requestCacheDao;
    } else {
      synchronized(this) {
        if(_requestCacheDao == null) {
          _requestCacheDao = new RequestCacheDao_ApplicationDatabase_Impl(this);
        }
        return _requestCacheDao;
      }
    }
  }
}
