// Stand-in for AndroidX's OnApplyWindowInsetsListener: handles the insets a view receives.
package i0;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper storeInsets(View view, WindowInsetsWrapper insets);
}
