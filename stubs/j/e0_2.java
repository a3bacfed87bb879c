// Stand-in for Material's DynamicColors precondition: kind 3 allows dynamic colour on every activity.
package j;

import android.app.Activity;

public final class e0_2 {
    public final int kind;

    public e0_2(int kind) {
        this.kind = kind;
    }

    // shouldApplyDynamicColors
    public boolean a(Activity activity) {
        return kind == 3;
    }
}
