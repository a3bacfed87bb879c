// Stand-in for Material's insets listener with the view's relative padding from before insets.
package t5;

import android.view.View;

import app.navigation.PaddingValues;

import i0.WindowInsetsWrapper;

public interface PaddingInsetsListener {
    WindowInsetsWrapper applyPadding(View view, WindowInsetsWrapper insets, PaddingValues padding);
}
