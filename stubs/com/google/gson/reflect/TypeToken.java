// Stand-in for Gson's TypeToken: the type and raw class only.
package com.google.gson.reflect;

public class TypeToken {
    public final Class<?> rawType;

    public TypeToken(Class<?> rawType) {
        this.rawType = rawType;
    }
}
