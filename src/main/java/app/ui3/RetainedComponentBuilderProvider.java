package app.ui3;

/**
 * Each get() creates a new d7.g_2.
 */
public final class RetainedComponentBuilderProvider implements u7.a_2 {

    @Override
    public final Object get() {
        return new d7.g_2();
    }
}
