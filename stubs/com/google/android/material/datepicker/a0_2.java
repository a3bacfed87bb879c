// Stand-in for Material's date text watcher: the date field's layout (m), its date format (o), and what is told when a date is invalid (v, u).
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public class a0_2 {
    public final TextInputLayout m;
    public final DateFormat o;
    public final TextInputLayout v;
    public final InvalidDateListener u;

    public a0_2(TextInputLayout layout, DateFormat format, InvalidDateListener listener) {
        this.m = layout;
        this.o = format;
        this.v = layout;
        this.u = listener;
    }

    public interface InvalidDateListener {
        void a();
    }
}
