// Stand-in for Material's DynamicColorsOptions: the precondition only.
package com.google.android.material.color;

public final class DynamicColorsOptions {
    public final DynamicColorsPrecondition precondition;

    public DynamicColorsOptions(DynamicColorsPrecondition precondition) {
        this.precondition = precondition;
    }
}
