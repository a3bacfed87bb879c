/*
 * Returns one fixed Gson adapter for any type whose raw class is exactly type0 or type1, and null
 * otherwise so that Gson keeps asking its other factories. The kind field only changes the order
 * in which the two classes are compared and named; every kind matches the same set of types.
 */
package app.factory;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

// Simple TypeAdapterFactory matching on either of two raw types.
public final class ClassPairFactory implements TypeAdapterFactory {
  public final Class<?> type0, type1;
  public final TypeAdapter adapter;
  public final int kind;

  public ClassPairFactory(Class<?> type0, Class<?> type1, TypeAdapter adapter, int kind) {
    this.kind = kind;
    this.type0 = type0;
    this.type1 = type1;
    this.adapter = adapter;
  }

  @Override
  public TypeAdapter create(Gson t, TypeToken binding) {
    switch (kind) {
      case 0:
      default: {
        // The match uses reference equality on the raw class, so a subclass or interface of either
        // type does not match.
        if (binding.rawType == type1 || binding.rawType == type0) {
          return adapter;
        }
        return null;
      }
      case 1: {
        if (binding.rawType == type0 || binding.rawType == type1) {
          return adapter;
        }
        return null;
      }
    }
  }

  @Override
  public String toString() {
    switch (kind) {
      case 0: {
        // Kind 0 names type1 before type0, and every other kind names them the other way round.
        return "Factory[type=" + type1.getName() + "+" + type0.getName() + ",adapter=" + adapter + "]";
      }
      default: {
        return "Factory[type=" + type0.getName() + "+" + type1.getName() + ",adapter=" + adapter + "]";
      }
    }
  }
}
