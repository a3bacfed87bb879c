// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper: opens the database through the platform SQLiteOpenHelper.
package p3;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;
import java.util.Locale;

import l3.s_2;
import o3.b_2;
import o3.e_2;

public final class g_2 implements e_2 {
    public final SQLiteOpenHelper helper;
    public Database database;

    public g_2(Context context, String name, s_2 callback) {
        helper = new SQLiteOpenHelper(context, name, null, callback.version()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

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
    public b_2 K() {
        return wrap(helper.getWritableDatabase());
    }

    public static final class Database implements b_2 {
        public final SQLiteDatabase db;

        Database(SQLiteDatabase db) {
            this.db = db;
        }

        @Override public boolean l() { return db.isWriteAheadLoggingEnabled(); }
        @Override public void B() { db.beginTransactionNonExclusive(); }
        @Override public void h() { db.beginTransaction(); }
        @Override public void n(String sql) { db.execSQL(sql); }
        @Override public void n(String sql, Object[] args) { db.execSQL(sql, args); }
        @Override public void t() { db.setTransactionSuccessful(); }
        @Override public void endTransaction() { db.endTransaction(); }
        @Override public Cursor Q(String sql) { return db.rawQuery(sql, null); }
        @Override public Cursor Q(String sql, Object[] args) { return db.rawQuery(sql, Arrays.stream(args).map(String::valueOf).toArray(String[]::new)); }
        @Override public boolean T() { return db.inTransaction(); }
        @Override public void z(Object locale) { db.setLocale(locale == null ? Locale.getDefault() : (Locale) locale); }
    }
}
