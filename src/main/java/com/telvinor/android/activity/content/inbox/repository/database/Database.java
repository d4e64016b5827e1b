package com.telvinor.android.activity.content.inbox.repository.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * DataSource for local notification database
 */
public class Database {

    protected static final String DB_NAME = "takeaway_db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs. Fresh installs only
     * run onCreate, which builds the current schema directly.
     */
    protected static final int DB_VERSION = 2;
    protected static final String TABLE_TK_NOTIFICATIONS = "takeaway_notifications";
    protected static final String TABLE_TK_NOTIFICATIONS_TEMP_V1 = "takeaway_notifications_v1";

    /**
     * Same columns as DB_CREATE_TK_NOTIFICATIONS, but under the temporary table name. It is used
     * only while migrating.
     */
    protected static final String DB_CREATE_TK_NOTIFICATIONS_V1 =
            "create table " + TABLE_TK_NOTIFICATIONS_TEMP_V1 + " ("
                    + Database.NOTIFICATION_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + Database.RECEIVED_TIMESTAMP + " TIMESTAMP, "
                    + Database.IS_READ + " INTEGER, "
                    + Database.MESSAGE_TEXT + " TEXT, "
                    + Database.IMAGE_URL + " TEXT, "
                    + Database.SUBTITLE_TEXT + " TEXT, "
                    + Database.TITLE_TEXT + " TEXT);";

    protected static final String DB_CREATE_TK_NOTIFICATIONS =
            "create table " + TABLE_TK_NOTIFICATIONS + " ("
                    + Database.NOTIFICATION_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + Database.RECEIVED_TIMESTAMP + " TIMESTAMP, "
                    + Database.IS_READ + " INTEGER, "
                    + Database.MESSAGE_TEXT + " TEXT, "
                    + Database.IMAGE_URL + " TEXT, "
                    + Database.SUBTITLE_TEXT + " TEXT, "
                    + Database.TITLE_TEXT + " TEXT);";

    /**
     * These names are part of the on-disk schema. Renaming one stops rows written earlier from
     * being read or migrated.
     */
    protected static final String NOTIFICATION_ID = "notification_id";
    protected static final String RECEIVED_TIMESTAMP = "received_timestamp";
    protected static final String IS_READ = "is_read";
    protected static final String MESSAGE_TEXT = "message_text";
    protected static final String IMAGE_URL = "image_url_text";
    protected static final String SUBTITLE_TEXT = "subtitle_text";
    protected static final String TITLE_TEXT = "title_text";

    protected SQLiteDatabase db;

    protected final Context context;
    protected DatabaseHelper dbHelper;

    public Database(Context context) {
        this.context = context;
        dbHelper = new DatabaseHelper(context);
    }

    /**
     * Must run before any DatabaseAdapter query, because db stays null until then.
     */
    public void open() {
        db = dbHelper.getWritableDatabase();
    }

    /**
     * Closes through the helper, but db still refers to the closed database afterwards.
     */
    public void close() {
        dbHelper.close();
    }

    public static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(DB_CREATE_TK_NOTIFICATIONS);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w("db", "Upgrading database from version " + oldVersion + " to " + newVersion);
            // Migrating data from v1 db version to v2 db version
            if (oldVersion < 2) {
                // The order matters: create the temp table, copy every row with its id, drop the
                // old table, then rename the copy. Dropping before the copy would lose all stored
                // messages.
                db.execSQL(DB_CREATE_TK_NOTIFICATIONS_V1);
                db.execSQL("insert into " + TABLE_TK_NOTIFICATIONS_TEMP_V1 + " select "
                        + NOTIFICATION_ID + "," + RECEIVED_TIMESTAMP + "," + IS_READ + ","
                        + MESSAGE_TEXT + "," + IMAGE_URL + "," + SUBTITLE_TEXT + ","
                        + TITLE_TEXT + " from " + TABLE_TK_NOTIFICATIONS);
                db.execSQL("drop table " + TABLE_TK_NOTIFICATIONS);
                db.execSQL("alter table " + TABLE_TK_NOTIFICATIONS_TEMP_V1
                        + " rename to "
                        + TABLE_TK_NOTIFICATIONS);
            }
        }
    }
}
