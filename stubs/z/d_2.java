// Stand-in for AppCompat's resource helpers: loads a color state list by id.
package z;

import android.content.Context;
import android.content.res.ColorStateList;

public final class d_2 {
    private d_2() {
    }

    public static ColorStateList b(Context context, int id) {
        return context.getColorStateList(id);
    }
}
