/*
 * Window insets listener whose kind chooses the work to do.
 */
package app.listeners;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Insets listener whose kind picks the job. Kind 12: the list scrolls under the navigation bar, so
 * its bottom padding takes the bottom inset.
 */
public final class ViewCallback implements OnApplyWindowInsetsListener {
    public final Object target;
    public final Object view;
    public final int kind;

    public ViewCallback(Object target, Object view, int kind) {
        this.target = target;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat storeInsets(View v, WindowInsetsCompat insets) {
        // Any kind other than 12 leaves the views untouched.
        switch (kind) {
            case 12:
                View padded = (View) view;
                // Only the bottom padding changes: a 48 px navigation bar gives a bottom padding
                // of 48, and the left, top and right padding stay.
                padded.setPadding(padded.getPaddingLeft(), padded.getPaddingTop(), padded.getPaddingRight(), insets.getBottom());
                break;
        }
        // Returned unconsumed, so the view's children still receive the insets.
        return insets;
    }
}
