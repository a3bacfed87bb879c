// Stand-in for Gson's TypeAdapterFactory: gives an adapter for the types it supports, else null.
package com.google.gson;

import com.google.gson.reflect.TypeToken;

public interface TypeAdapterFactory {
    TypeAdapter create(Gson gson, TypeToken type);
}
