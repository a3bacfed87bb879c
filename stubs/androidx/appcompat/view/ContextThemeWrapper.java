// Stand-in for AppCompat's ContextThemeWrapper: a Material dialog's context, carrying its background colour.
package androidx.appcompat.view;

import android.content.Context;
import android.content.ContextWrapper;

public final class ContextThemeWrapper extends ContextWrapper {
    public final int backgroundColor;

    /**
     * Applies no theme; AppCompat's takes a theme resource.
     */
    public ContextThemeWrapper(Context base, int backgroundColor) {
        super(base);
        this.backgroundColor = backgroundColor;
    }
}
