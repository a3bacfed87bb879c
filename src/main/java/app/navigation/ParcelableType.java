/*
 * NavType for a class implementing Parcelable or Serializable. The constructor rejects any other
 * class with IllegalArgumentException. Values are read with Bundle.get and stored with
 * putParcelable or putSerializable, default values are unsupported, and equality and hashing
 * depend only on the wrapped class.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;
import app.media.util.ObjectChecks;

import java.io.Serializable;

public final class ParcelableType extends NavType {
   public final Class type;

   public ParcelableType(Class type) {
      // Passes true, so this type is nullable.
      super(true);
      if (!Parcelable.class.isAssignableFrom(type) && !Serializable.class.isAssignableFrom(type)) {
         StringBuilder message = new StringBuilder();
         message.append(type);
         message.append(" does not implement Parcelable or Serializable.");
         throw new IllegalArgumentException(message.toString().toString());
      } else {
         this.type = type;
      }
   }

   public Object get(Bundle bundle, String key) {
      return bundle.get(key);
   }

   @Override
   public String typeName() {
      return this.type.getName();
   }

   public Object defaultValue(String value) {
      throw new UnsupportedOperationException("Parcelables don't support default values.");
   }

   public void put(Bundle bundle, String key, Object value) {
      // Throws ClassCastException when a non-null value is not an instance of the wrapped class;
      // null passes.
      this.type.cast(value);
      // A value that passed the cast implements at least one of the two interfaces. A value
      // implementing both is stored as Parcelable, and null is stored through putParcelable.
      if (value == null || value instanceof Parcelable) {
         bundle.putParcelable(key, (Parcelable)value);
      } else if (value instanceof Serializable) {
         bundle.putSerializable(key, (Serializable)value);
      }
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else {
         // Requires the exact ParcelableType class, then compares only the wrapped classes, which
         // keeps equals in line with hashCode.
         if (other != null && ObjectChecks.areEqual(ParcelableType.class, other.getClass())) {
            if (!ObjectChecks.areEqual(this.type, ((ParcelableType)other).type)) {
               result = false;
            }
         } else {
            result = false;
         }

         return result;
      }
   }

   public int hashCode() {
      return this.type.hashCode();
   }
}
