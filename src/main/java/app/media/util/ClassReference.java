/*
 * Wraps a plain Java class as a ClassBinding. Two references are equal when their wrapped classes
 * are equal, and the hash code and text both come from the wrapped class.
 */
package app.media.util;

@SuppressWarnings("rawtypes")
public final class ClassReference implements ClassBinding {
    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class getJavaClass() {
        return jClass;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public final boolean equals(Object other) {
        return other instanceof ClassReference ref && ObjectChecks.areEqual(jClass, ref.jClass);
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
