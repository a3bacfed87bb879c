// Stand-in for Material's TextInputLayout: keeps the error text; shows nothing.
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    private CharSequence error;

    public TextInputLayout(Context context) {
        super(context);
    }

    public void setError(CharSequence error) {
        this.error = error;
    }

    public CharSequence getError() {
        return error;
    }
}
