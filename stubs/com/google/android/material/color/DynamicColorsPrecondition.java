// Stand-in for Material's DynamicColors precondition: kind 3 allows dynamic colour on every activity.
package com.google.android.material.color;

import android.app.Activity;

public final class DynamicColorsPrecondition {
    public final int kind;

    public DynamicColorsPrecondition(int kind) {
        this.kind = kind;
    }

    public boolean shouldApplyDynamicColors(Activity activity) {
        return kind == 3;
    }
}
