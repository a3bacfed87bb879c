package app.navigation;

import android.os.Bundle;

import app.navigation.p0_2;

public abstract class NavType {
   public static final p0_2 NULLABLE_LONG = new p0_2(5, 0);
   public static final p0_2 NULLABLE_FLOAT = new p0_2(8, 0);
   public static final p0_2 NULLABLE_INT = new p0_2(4);
   public static final p0_2 NULLABLE_BOOL = new p0_2(7, 0);
   public static final p0_2 NULLABLE_STRING = new p0_2(6);
   public static final p0_2 NULLABLE_DOUBLE = new p0_2(3, 0);
   public static final p0_2 NULLABLE_LONG_ARRAY = new p0_2(2);
   public static final p0_2 NULLABLE_INT_ARRAY = new p0_2(1, 0);
   public static final p0_2 DEFAULT_TYPE = new p0_2(0);
   public static final p0_2 NULLABLE_STRING_ARRAY = new p0_2(10);
   public static final p0_2 NULLABLE_FLOAT_ARRAY = new p0_2(9);
   /**
    * Fixed at construction. Subclasses pass it through their super call.
    */
   public final boolean nullable;

   public NavType(boolean nullable) {
      this.nullable = nullable;
   }

   public abstract Object get(Bundle bundle, String key);

   public abstract String typeName();

   public abstract Object defaultValue(String value);

   /**
    * previousValue is ignored, and the value is parsed from scratch. Subclasses whose defaultValue
    * throws therefore also throw here.
    */
   public Object parseValue(String value, Object previousValue) {
      return defaultValue(value);
   }

   public abstract void put(Bundle bundle, String key, Object value);

   /**
    * toString delegates to typeName, so both always give the same text.
    */
   public final String toString() {
      return this.typeName();
   }
}
