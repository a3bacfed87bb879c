// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelperFactory: names the platform SQLite as a database's open helper source. Its build name is shared with the insets controller base, whose calls it does not serve.
package androidx.sqlite.db.framework;

public final class FrameworkSQLiteOpenHelperFactory extends b6.f_2 {
    @Override
    public void h0() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void j0(int types) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void X(int types) {
        throw new UnsupportedOperationException();
    }
}
