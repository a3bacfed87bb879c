// Stand-in for Room's database builder: makes the generated class of a database and opens it on the app's database file.
package l3;

import android.content.Context;

public final class DatabaseBuilder {
    // databaseBuilder(context, klass, name).build(): the generated class is the database's name with _Impl, and queries are kept off the main thread.
    public static q_2 build(Context context, Class klass, String name) {
        try {
            q_2 database = (q_2) Class.forName(klass.getName() + "_Impl").getConstructor().newInstance();
            database.init(new c_2(context, name, new p3.OpenHelperFactory(), false));
            return database;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot find implementation for " + klass.getCanonicalName(), e);
        }
    }
}
