// Stand-in for Room's DatabaseConfiguration: what a database is opened with.
package l3;

import android.content.Context;

public final class c_2 {
    public final Context a;
    /** The file name; null keeps the database in memory. */
    public final String b;
    /** The open helper factory. */
    public final Object c;
    public final boolean allowMainThreadQueries;

    public c_2(Context context, String name, Object factory, boolean allowMainThreadQueries) {
        a = context;
        b = name;
        c = factory;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }
}
