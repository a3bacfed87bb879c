// Stand-in for Kotlin's Reflection: the reflected class of a Java class.
package app.media.util;

public final class ClassReferences {
    private ClassReferences() {
    }

    public static ClassBinding getOrCreateKotlinClass(Class jClass) {
        return new ClassReference(jClass);
    }
}
