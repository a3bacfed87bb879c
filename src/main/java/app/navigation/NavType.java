/*
 * Abstract base for navigation argument types. A subclass stores and reads a value in a Bundle
 * under a key, names its type and turns a string into a default value, while the static fields
 * hold shared BuiltInNavType instances.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.BuiltInNavType;

public abstract class NavType {
   public static final BuiltInNavType NULLABLE_LONG = new BuiltInNavType(5, 0);
   public static final BuiltInNavType NULLABLE_FLOAT = new BuiltInNavType(8, 0);
   public static final BuiltInNavType NULLABLE_INT = new BuiltInNavType(4);
   public static final BuiltInNavType NULLABLE_BOOL = new BuiltInNavType(7, 0);
   public static final BuiltInNavType NULLABLE_STRING = new BuiltInNavType(6);
   public static final BuiltInNavType NULLABLE_DOUBLE = new BuiltInNavType(3, 0);
   public static final BuiltInNavType NULLABLE_LONG_ARRAY = new BuiltInNavType(2);
   public static final BuiltInNavType NULLABLE_INT_ARRAY = new BuiltInNavType(1, 0);
   public static final BuiltInNavType DEFAULT_TYPE = new BuiltInNavType(0);
   public static final BuiltInNavType NULLABLE_STRING_ARRAY = new BuiltInNavType(10);
   public static final BuiltInNavType NULLABLE_FLOAT_ARRAY = new BuiltInNavType(9);
   /**
    * Fixed at construction; each subclass passes true or false to super.
    */
   public final boolean nullable;

   public NavType(boolean nullable) {
      this.nullable = nullable;
   }

   public abstract Object get(Bundle bundle, String key);

   public abstract String typeName();

   public abstract Object defaultValue(String value);

   /**
    * By default the previous value is ignored and the string goes through defaultValue, so a type
    * whose defaultValue throws also throws here.
    */
   public Object parseValue(String value, Object previousValue) {
      return defaultValue(value);
   }

   public abstract void put(Bundle bundle, String key, Object value);

   /**
    * Final, so every type prints as its typeName.
    */
   public final String toString() {
      return this.typeName();
   }
}
