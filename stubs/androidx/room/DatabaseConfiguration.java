// Stand-in for Room's DatabaseConfiguration: what a database is opened with.
package androidx.room;

import android.content.Context;

public final class DatabaseConfiguration {
    public final Context context;
    /** The file name; null keeps the database in memory. */
    public final String name;
    /**
     * Typed as Object, unlike the library's SupportSQLiteOpenHelper.Factory field.
     */
    public final Object sqliteOpenHelperFactory;
    public final boolean allowMainThreadQueries;

    public DatabaseConfiguration(Context context, String name, Object factory, boolean allowMainThreadQueries) {
        this.context = context;
        this.name = name;
        sqliteOpenHelperFactory = factory;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }
}
