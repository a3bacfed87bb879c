// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper: opens the database through the platform SQLiteOpenHelper.
package androidx.sqlite.db.framework;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;
import java.util.Locale;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    public final SQLiteOpenHelper helper;
    public Database database;

    public FrameworkSQLiteOpenHelper(Context context, String name, RoomOpenHelper callback) {
        helper = new SQLiteOpenHelper(context, name, null, callback.version()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            // Does nothing on a version change, unlike the library, which passes upgrades to its
            // callback.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    Database wrap(SQLiteDatabase db) {
        if (database == null || database.db != db) {
            database = new Database(db);
        }
        return database;
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }

    public static final class Database implements SupportSQLiteDatabase {
        public final SQLiteDatabase db;

        Database(SQLiteDatabase db) {
            this.db = db;
        }

        @Override public boolean isWriteAheadLoggingEnabled() { return db.isWriteAheadLoggingEnabled(); }
        @Override public void beginTransactionNonExclusive() { db.beginTransactionNonExclusive(); }
        @Override public void beginTransaction() { db.beginTransaction(); }
        @Override public void execSQL(String sql) { db.execSQL(sql); }
        @Override public void execSQL(String sql, Object[] args) { db.execSQL(sql, args); }
        @Override public void setTransactionSuccessful() { db.setTransactionSuccessful(); }
        @Override public void endTransaction() { db.endTransaction(); }
        @Override public Cursor query(String sql) { return db.rawQuery(sql, null); }
        /**
         * Binds every argument as text, with null becoming the string "null", and a null array
         * throws; the library binds each argument by its type and accepts a null array.
         */
        @Override public Cursor query(String sql, Object[] args) { return db.rawQuery(sql, Arrays.stream(args).map(String::valueOf).toArray(String[]::new)); }
        @Override public boolean inTransaction() { return db.inTransaction(); }
        @Override public void setLocale(Object locale) { db.setLocale(locale == null ? Locale.getDefault() : (Locale) locale); }
    }
}
