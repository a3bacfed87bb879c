// Stand-in for Room's RoomDatabase: creates the open helper and invalidation tracker of a generated database.
package l3;

import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.Set;

import o3.b_2;
import o3.e_2;

public abstract class q_2 {
    /** The invalidation tracker. */
    public j_2 d;
    public e_2 openHelper;
    public c_2 config;

    /** createInvalidationTracker */
    public abstract j_2 d();

    /** clearAllTables */
    public abstract void c();

    /** createOpenHelper */
    public abstract e_2 e(c_2 config);

    /** getAutoMigrations */
    public abstract List f();

    /** getRequiredAutoMigrationSpecs */
    public abstract Set h();

    /** getRequiredTypeConverters */
    public abstract Map i();

    public void init(c_2 config) {
        this.config = config;
        openHelper = e(config);
        d = d();
    }

    /** assertNotMainThread */
    public void a() {
        if (!config.allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread.");
        }
    }

    /** getOpenHelper */
    public e_2 g() {
        return openHelper;
    }

    /** endTransaction */
    public void j() {
        b_2 db = g().K();
        db.endTransaction();
        if (!db.T()) {
            d.refresh(db);
        }
    }
}
