/*
 * NavType for a Serializable class, read with Bundle.get and stored with putSerializable. The
 * one-argument constructor builds a nullable type and rejects enum classes, while the two-argument
 * constructor builds a non-nullable type and accepts them. Default values are unsupported, and
 * equality and hashing rest on the wrapped class alone.
 */
package app.navigation;

import android.os.Bundle;

import java.io.Serializable;

public class SerializableType extends NavType {
   public final Class type;

   public SerializableType(Class type) {
      super(true);
      if (!Serializable.class.isAssignableFrom(type)) {
         StringBuilder message = new StringBuilder();
         message.append(type);
         message.append(" does not implement Serializable.");
         throw new IllegalArgumentException(message.toString().toString());
      } else if (!(!type.isEnum())) {
         StringBuilder enumMessage = new StringBuilder();
         enumMessage.append(type);
         enumMessage.append(" is an Enum. You should use EnumType instead.");
         throw new IllegalArgumentException(enumMessage.toString().toString());
      } else {
         this.type = type;
      }
   }

   public SerializableType(Class type, int variant) {
      // Passes false, so this variant is not nullable, and it has no enum check.
      super(false);
      if (!Serializable.class.isAssignableFrom(type)) {
         StringBuilder message = new StringBuilder();
         message.append(type);
         message.append(" does not implement Serializable.");
         throw new IllegalArgumentException(message.toString().toString());
      } else {
         this.type = type;
      }
   }

   public final Serializable get(Bundle bundle, String key) {
      return (Serializable)bundle.get(key);
   }

   @Override
   public String typeName() {
      return this.type.getName();
   }

   public Serializable defaultValue(String value) {
      throw new UnsupportedOperationException("Serializables don't support default values.");
   }

   @Override
   public final void put(Bundle bundle, String key, Object value) {
      // Throws ClassCastException when a non-null value is not an instance of the wrapped class.
      this.type.cast(value);
      bundle.putSerializable(key, (Serializable)value);
   }

   /**
    * Uses instanceof rather than an exact class check, so a subclass wrapping the same class
    * compares equal. Both equals and hashCode are final, which keeps the two consistent.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof SerializableType that)) {
         return false;
      } else {
         if (!app.media.util.ObjectChecks.areEqual(this.type, that.type)) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      return this.type.hashCode();
   }
}
