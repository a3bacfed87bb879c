/*
 * Lazily computes a value once using double-checked locking. The volatile read answers without
 * locking after initialization. The synchronized block rechecks the value, so only one thread runs
 * the initializer.
 */
package app.result;

import functions.Function0;

import java.io.Serializable;

public final class SynchronizedLazy implements LazyValue, Serializable {
   public Function0 initializer;
   public final Object lock;
   public volatile Object value;

   public SynchronizedLazy(Function0 initializer) {
      this.initializer = initializer;
      this.value = UninitializedValue.INSTANCE;
      // The lock is the instance itself, so outside code that synchronizes on this object contends
      // with getValue.
      this.lock = this;
   }

   public final Object getValue() {
      Object current = this.value;
      UninitializedValue uninitialized = UninitializedValue.INSTANCE;
      if (current != uninitialized) {
         return current;
      } else {
         synchronized(this.lock) {
            current = this.value;
            if (current == uninitialized) {
               // If invoke throws, value stays unset and the initializer is kept, so a later call
               // retries it.
               current = this.initializer.invoke();
               this.value = current;
               this.initializer = null;
            }
         }

         return current;
      }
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
