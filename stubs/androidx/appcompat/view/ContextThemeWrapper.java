// Stand-in for Material's dialog context that carries the window background colour: the shape drawable made from it is filled with that colour.
package androidx.appcompat.view;

import android.content.Context;
import android.content.ContextWrapper;

public final class ContextThemeWrapper extends ContextWrapper {
    public final int backgroundColor;

    public ContextThemeWrapper(Context base, int backgroundColor) {
        super(base);
        this.backgroundColor = backgroundColor;
    }
}
