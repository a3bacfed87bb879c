/*
 * Wraps a Throwable as a failed outcome. Two failures are equal when MediaUtilsKt.areEqual matches
 * their exceptions. Hashing delegates to the exception, so the exception must be non-null for
 * hashCode.
 */
package app.result;

import app.media.util.MediaUtilsKt;

import java.io.Serializable;

public final class Failure implements Serializable {
   public final Throwable exception;

   public Failure(Throwable exception) {
      this.exception = exception;
   }

   public final boolean equals(Object other) {
      if (other instanceof Failure failure) {
         if (MediaUtilsKt.areEqual(this.exception, failure.exception)) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      return this.exception.hashCode();
   }

   public final String toString() {
      return "Failure(" + this.exception + ")";
   }
}
