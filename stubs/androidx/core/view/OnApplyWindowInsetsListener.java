// Stand-in for AndroidX's OnApplyWindowInsetsListener: handles the insets a view receives.
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat storeInsets(View view, WindowInsetsCompat insets);
}
