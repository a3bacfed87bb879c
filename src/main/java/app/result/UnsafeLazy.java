/*
 * Lazily computes a value on the first getValue with no synchronization, so concurrent first calls
 * may each run the initializer.
 */
package app.result;

import functions.Function0;

import java.io.Serializable;

public final class UnsafeLazy implements LazyValue, Serializable {
   public Function0 initializer;
   public Object value;

   public UnsafeLazy() {
      this.value = UninitializedValue.INSTANCE;
   }

   public final Object getValue() {
      // initializer must be set before this first call. It is cleared once its result is stored,
      // and later calls return value directly.
      if (this.value == UninitializedValue.INSTANCE) {
         this.value = this.initializer.invoke();
         this.initializer = null;
      }

      return this.value;
   }

   public final String toString() {
      String text;
      if (this.value != UninitializedValue.INSTANCE) {
         text = String.valueOf(this.getValue());
      } else {
         text = "Lazy value not initialized yet.";
      }

      return text;
   }
}
