/*
 * NavType for arrays of a Serializable element class. The constructor checks the element class and
 * resolves its array class. Values are read with Bundle.get and stored with putSerializable,
 * default values are unsupported, and equality and hashing use the array class.
 */
package app.navigation;

import android.os.Bundle;
import app.media.util.ObjectChecks;

import java.io.Serializable;

public final class SerializableArrayType extends NavType {
   public final Class type;

   public SerializableArrayType(Class elementType) {
      super(true);
      if (!Serializable.class.isAssignableFrom(elementType)) {
         StringBuilder message = new StringBuilder();
         message.append(elementType);
         message.append(" does not implement Serializable.");
         throw new IllegalArgumentException(message.toString().toString());
      } else {
         Class arrayType;
         try {
            // Builds the JVM array class name: element java.lang.String gives
            // "[Ljava.lang.String;", the String[] class.
            arrayType = Class.forName("[L" + elementType.getName() + ';');
         } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
         }

         this.type = arrayType;
      }
   }

   public Serializable[] get(Bundle bundle, String key) {
      return (Serializable[])bundle.get(key);
   }

   @Override
   public String typeName() {
      return this.type.getName();
   }

   public Serializable[] defaultValue(String value) {
      throw new UnsupportedOperationException("Arrays don't support default values.");
   }

   @Override
   public void put(Bundle bundle, String key, Object value) {
      // Checks the value against the array class, so an Integer[] offered to a String[] type
      // throws ClassCastException.
      this.type.cast(((Serializable[])value));
      bundle.putSerializable(key, (Serializable[])value);
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else {
         // Requires the exact SerializableArrayType class, then compares the array classes.
         if (other != null && ObjectChecks.areEqual(SerializableArrayType.class, other.getClass())) {
            if (!ObjectChecks.areEqual(this.type, ((SerializableArrayType)other).type)) {
               result = false;
            }
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      return this.type.hashCode();
   }
}
