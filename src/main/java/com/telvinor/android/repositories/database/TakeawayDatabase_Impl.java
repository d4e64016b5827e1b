/*
 * Room database with the single fastly_cache table. createOpenHelper sets up a RoomOpenHelper
 * delegate that creates, drops, validates and opens the schema, then builds the SQLite helper from
 * the configuration's factory. createInvalidationTracker watches fastly_cache, clearAllTables
 * empties it, and requestCacheDao creates one DAO on first use and returns it after that. The
 * layout written in createAllTables and the one checked in onValidateSchema must match column by
 * column, or opening reports a mismatch.
 */
package com.telvinor.android.repositories.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telvinor.android.repositories.database.fastly.cache.RequestCacheDao;
import com.telvinor.android.repositories.database.fastly.cache.RequestCacheDao_TakeawayDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TakeawayDatabase_Impl extends TakeawayDatabase {
  // volatile, so the unlocked null check in requestCacheDao sees a DAO that another thread has
  // fully built.
  private volatile RequestCacheDao _requestCacheDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the first hash string given after the delegate with the one stored
    // in room_master_table, so it must equal the value inserted in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // url is the primary key, so each URL has at most one row; every column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fastly_cache` (`url` TEXT NOT NULL, `lastModifiedDate` TEXT NOT NULL, `requestResult` TEXT NOT NULL, `lastAccessTime` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '35f8fb213c5dc69a4fb2278f995ac50f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `fastly_cache`");
        // Callbacks learn of the destructive migration only after the table has been dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker set up before any callback runs, so
        // callbacks can already query through Room.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Only Room's FTS sync triggers are removed before migrating; nothing runs after
        // migrating.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFastlyCache = new HashMap<String, TableInfo.Column>(4);
        // The arguments are name, type, not-null flag, position in the primary key (1 for url, 0
        // for every other column) and default value.
        _columnsFastlyCache.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastlyCache.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastlyCache.put("requestResult", new TableInfo.Column("requestResult", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFastlyCache.put("lastAccessTime", new TableInfo.Column("lastAccessTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFastlyCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFastlyCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFastlyCache = new TableInfo("fastly_cache", _columnsFastlyCache, _foreignKeysFastlyCache, _indicesFastlyCache);
        final TableInfo _existingFastlyCache = TableInfo.read(_db, "fastly_cache");
        // Any difference in columns, foreign keys or indices fails validation, and the message
        // gives both the expected and the found layout.
        if (!_infoFastlyCache.equals(_existingFastlyCache)) {
          return new RoomOpenHelper.ValidationResult(false, "fastly_cache(com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache).\n"
                  + " Expected:\n" + _infoFastlyCache + "\n"
                  + " Found:\n" + _existingFastlyCache);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "35f8fb213c5dc69a4fb2278f995ac50f", "aa77892af23226d0af075b3c65a89a56");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only fastly_cache is observed; there are no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fastly_cache");
  }

  @Override
  public void clearAllTables() {
    // Must be called off the main thread; the delete runs inside a transaction.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `fastly_cache`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs. VACUUM runs only when no outer
      // transaction is still open, because SQLite cannot vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RequestCacheDao requestCacheDao() {
    // Double-checked locking: the common path reads the field without a lock, and the lock guards
    // only first creation, so two threads never build two DAOs.
    if (_requestCacheDao != null) {
      return _requestCacheDao;
    } else {
      synchronized(this) {
        if(_requestCacheDao == null) {
          _requestCacheDao = new RequestCacheDao_TakeawayDatabase_Impl(this);
        }
        return _requestCacheDao;
      }
    }
  }
}
