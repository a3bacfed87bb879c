/*
 * Lazily computes a value without locking. Each thread that finds the value unset runs the
 * initializer and then tries to publish its result with compare-and-set through UPDATER. The
 * initializer can therefore run more than once, but only one result is ever stored.
 */
package app.result;

import functions.Function0;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements LazyValue, Serializable {
   /**
    * Finds the field below by its name, so the string must stay equal to it.
    */
   public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "value");
   public volatile Function0 initializer;
   public volatile Object value;

   /**
    * The initializer is not set here. While it is null, getValue returns the UninitializedValue
    * sentinel.
    */
   public SafeLazy() {
      this.value = UninitializedValue.INSTANCE;
   }

   public final Object getValue() {
      Object current = this.value;
      UninitializedValue uninitialized = UninitializedValue.INSTANCE;
      if (current != uninitialized) {
         return current;
      } else {
         Function0 init = this.initializer;
         if (init != null) {
            current = init.invoke();
            AtomicReferenceFieldUpdater updater = UPDATER;

            boolean updated;
            do {
               // Only the thread whose compare-and-set succeeds clears the initializer and returns
               // its own result. Once another thread's value is stored, the loop ends and that
               // stored value is returned instead.
               updated = updater.compareAndSet(this, uninitialized, current);
               if (updated) {
                  this.initializer = null;
                  return current;
               }
            } while(updater.get(this) == uninitialized);
         }

         return this.value;
      }
   }

   /**
    * Reads value directly, so printing never triggers initialization.
    */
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
