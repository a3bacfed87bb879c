/*
 * Holds one constant, the alpha channel extracted from a fixed packed color.
 */
package app.ui.nav;

import android.graphics.Color;

public abstract class ScrimColors {
   public static final int scrimAlpha = Color.alpha(-1728053248);
}
