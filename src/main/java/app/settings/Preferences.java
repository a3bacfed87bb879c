/*
 * Reads app-wide preference values through the shared preferences in AppGlobals.
 */
package app.settings;

import data.AppGlobals;

public final class Preferences {
   public static final String GROUPING_MODE = "grouping_mode";

   private Preferences() {
   }

   /**
    * 0 groups media by section title, 1 by day; other values add no headers.
    */
   public static int getGroupingMode() {
      // Returns 0, grouping by section title, when the key was never written.
      return AppGlobals.preferences.getInt(GROUPING_MODE, 0);
   }
}
