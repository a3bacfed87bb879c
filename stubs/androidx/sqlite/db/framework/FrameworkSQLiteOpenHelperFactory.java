// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelperFactory: a marker; it extends the insets controller base but serves none of its calls.
package androidx.sqlite.db.framework;

/**
 * Has no create, unlike the library's factory, which builds the open helper.
 */
public final class FrameworkSQLiteOpenHelperFactory extends androidx.core.view.WindowInsetsControllerCompat.Impl {
    @Override
    public void setSystemBarsBehavior() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void hide(int types) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void show(int types) {
        throw new UnsupportedOperationException();
    }
}
