// Stand-in for Kotlin's runtime Reflection: the reflected class of a Java class.
package app.media.util;

import app.media.util.ClassBinding;
import app.media.util.ClassReference;

public final class ClassReferences {
    private ClassReferences() {
    }

    // getOrCreateKotlinClass
    public static ClassBinding getOrCreateKotlinClass(Class jClass) {
        return new ClassReference(jClass);
    }
}
