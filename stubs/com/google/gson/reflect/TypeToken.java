// Stand-in for Gson's TypeToken: a requested type with its raw class.
package com.google.gson.reflect;

public class TypeToken {
    public final Class<?> rawType;

    public TypeToken(Class<?> rawType) {
        this.rawType = rawType;
    }
}
