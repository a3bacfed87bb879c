// Stand-in for Room's RoomDatabase.
package androidx.room;

import android.content.Context;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class RoomDatabase {
    public InvalidationTracker invalidationTracker;
    public SupportSQLiteOpenHelper openHelper;
    public DatabaseConfiguration config;

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract void clearAllTables();

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    public abstract List getAutoMigrations();

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract Map getRequiredTypeConverters();

    /**
     * Sets no journal mode and runs no auto-migration checks, unlike Room's init.
     */
    public void init(DatabaseConfiguration config) {
        this.config = config;
        openHelper = createOpenHelper(config);
        invalidationTracker = createInvalidationTracker();
    }

    public void assertNotMainThread() {
        if (!config.allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread.");
        }
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    public void endTransaction() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        db.endTransaction();
        if (!db.inTransaction()) {
            invalidationTracker.refresh(db);
        }
    }

    public static final class Builder {
        // databaseBuilder(context, klass, name).build(): the generated class is the database's name with _Impl, and queries are kept off the main thread.
        public static RoomDatabase build(Context context, Class klass, String name) {
            try {
                // Uses the binary class name, so a nested database class is looked up as
                // Outer$Inner_Impl, where Room looks for Outer_Inner_Impl.
                RoomDatabase database = (RoomDatabase) Class.forName(klass.getName() + "_Impl").getConstructor().newInstance();
                database.init(new DatabaseConfiguration(context, name, new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory(), false));
                return database;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot find implementation for " + klass.getCanonicalName(), e);
            }
        }
    }
}
