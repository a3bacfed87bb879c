// Stand-in for Material's scrim insets host: the insets a view last received, and the view to redraw over them.
package app.insets;

import android.graphics.Rect;
import android.view.View;

public final class InsetsHost {
    public Rect insets;
    public final View view;

    public InsetsHost(View view) {
        this.view = view;
    }
}
