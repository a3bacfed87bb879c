// Stand-in for Kotlin's runtime Reflection: the reflected class of a Java class.
package g8;

import app.media.util.ClassBinding;
import app.media.util.ClassReference;

public final class o_2 {
    private o_2() {
    }

    // getOrCreateKotlinClass
    public static ClassBinding a(Class jClass) {
        return new ClassReference(jClass);
    }
}
