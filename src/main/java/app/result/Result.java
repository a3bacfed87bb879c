/*
 * Wraps an arbitrary value that is either a success value or a Failure. Equality and hashing
 * follow the wrapped value alone. toString prints a Failure as it is and any other value as
 * Success(...).
 */
package app.result;

import app.media.util.MediaUtilsKt;

import java.io.Serializable;

public final class Result implements Serializable {
   public static final int ZERO_TAG = 0;
   public final Object value;

   public Result(Object value) {
      this.value = value;
   }

   /**
    * Takes the raw stored value rather than a Result. It returns the Failure's exception, or null
    * for any other value, including null.
    */
   public static final Throwable exceptionOrNull(Object result) {
      return result instanceof Failure failure ? failure.exception : null;
   }

   public final boolean equals(Object other) {
      boolean equal = false;
      if (other instanceof Result result) {
         if (MediaUtilsKt.areEqual(this.value, result.value)) {
            equal = true;
         }
      }

      return equal;
   }

   public final int hashCode() {
      Object current = this.value;
      int hash;
      if (current == null) {
         hash = 0;
      } else {
         hash = current.hashCode();
      }

      return hash;
   }

   public final String toString() {
      Object current = this.value;
      String text;
      if (current instanceof Failure) {
         text = current.toString();
      } else {
         text = "Success(" + current + ")";
      }

      return text;
   }
}
