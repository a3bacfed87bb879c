// Stand-in for Gson's TypeAdapterFactory: gives an adapter for the types it supports, else null.
package json;

import reflect.RawTypeBinding;

public interface TypeAdapterFactory {
    TypeAdapter create(TypeInfo gson, RawTypeBinding type);
}
