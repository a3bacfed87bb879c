// Stand-in for Gson's object constructor: makes a new instance.
package com.google.gson.internal;

public interface ObjectConstructor {
    Object createInstance();
}
