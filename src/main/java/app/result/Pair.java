/*
 * Holds two arbitrary values and compares pairs component by component through
 * MediaUtilsKt.areEqual, so two distinct pairs with matching components are equal.
 */
package app.result;

import app.media.util.MediaUtilsKt;

import java.io.Serializable;

public final class Pair implements Serializable {
   public final Object first;
   public final Object second;

   public Pair(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   public final boolean equals(Object other) {
      // Identity is checked first, so a pair equals itself without comparing its components.
      if (this == other) {
         return true;
      } else if (!(other instanceof Pair pair)) {
         return false;
      } else {
         if (!MediaUtilsKt.areEqual(this.first, pair.first)) {
            return false;
         } else if (!MediaUtilsKt.areEqual(this.second, pair.second)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Null components hash as 0, and the two hashes are combined as first * 31 + second. For
    * component hashes 1 and 2 the result is 33.
    */
   public final int hashCode() {
      Object firstValue = this.first;
      int secondHash = 0;
      int firstHash = firstValue == null ? 0 : firstValue.hashCode();
      Object secondValue = this.second;
      if (secondValue != null) {
         secondHash = secondValue.hashCode();
      }

      return firstHash * 31 + secondHash;
   }

   public final String toString() {
      return "(" + this.first + ", " + this.second + ")";
   }
}
