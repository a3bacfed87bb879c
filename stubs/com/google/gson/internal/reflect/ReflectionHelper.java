// Stand-in for Gson's reflection helper: describes constructors in error messages.
package com.google.gson.internal.reflect;

import app.result.LazyKt;
import java.lang.reflect.Constructor;

public final class ReflectionHelper {
    public static final LazyKt ACCESSOR = new LazyKt();

    // Declaring class and parameter types, e.g. "a.B(int, java.lang.String)".
    public static String describeConstructor(Constructor constructor) {
        StringBuilder text = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            text.append(i == 0 ? "" : ", ").append(types[i].getName());
        }
        return text.append(')').toString();
    }
}
