// Stand-in for Material's DynamicColorsOptions: the precondition that decides where dynamic colour applies.
package com.google.android.material.color;

public final class DynamicColorsOptions {
    public final DynamicColorsPrecondition precondition;

    public DynamicColorsOptions(DynamicColorsPrecondition precondition) {
        this.precondition = precondition;
    }
}
