/*
 * Wraps a Java class so that it can be handed out as a ClassBinding.
 */
package app.media.util;

/** Reflected class of a declaration that is not top-level. */
@SuppressWarnings("rawtypes")
public final class KClassImpl implements ClassBinding {
    /**
     * Returned as it is by getJavaClass.
     */
    public final Class jClass;

    public KClassImpl(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class getJavaClass() {
        return jClass;
    }
}
