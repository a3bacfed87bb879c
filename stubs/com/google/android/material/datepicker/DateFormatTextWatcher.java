// Stand-in for Material's date text watcher: the field's layout, its date format and who is told of an invalid date; it watches no text.
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public class DateFormatTextWatcher {
    public final TextInputLayout textInputLayout;
    public final DateFormat dateFormat;
    public final TextInputLayout dateTextInput;
    public final InvalidDateListener listener;

    public DateFormatTextWatcher(TextInputLayout layout, DateFormat format, InvalidDateListener listener) {
        this.textInputLayout = layout;
        this.dateFormat = format;
        this.dateTextInput = layout;
        this.listener = listener;
    }

    public interface InvalidDateListener {
        void onIncompleteSelectionChanged();
    }
}
