// Stand-in for Material's dialog context that carries the window background colour: the shape drawable made from it is filled with that colour.
package themed;

import android.content.Context;
import android.content.ContextWrapper;

public final class ThemedContext extends ContextWrapper {
    public final int backgroundColor;

    public ThemedContext(Context base, int backgroundColor) {
        super(base);
        this.backgroundColor = backgroundColor;
    }
}
