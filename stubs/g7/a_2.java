// Stand-in for Dagger's DoubleCheck: a provider that asks its delegate once and keeps the instance.
package g7;

public final class a_2 implements u7.a_2 {
    public u7.a_2 delegate;
    public Object instance;

    public a_2(u7.a_2 delegate) {
        this.delegate = delegate;
    }

    // provider
    public static u7.a_2 a(u7.a_2 delegate) {
        return delegate instanceof a_2 ? delegate : new a_2(delegate);
    }

    @Override
    public synchronized Object get() {
        if (delegate != null) {
            instance = delegate.get();
            delegate = null;
        }
        return instance;
    }
}
