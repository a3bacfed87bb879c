// Stand-in for Gson's TypeAdapterFactory.
package com.google.gson;

import com.google.gson.reflect.TypeToken;

public interface TypeAdapterFactory {
    TypeAdapter create(Gson gson, TypeToken type);
}
