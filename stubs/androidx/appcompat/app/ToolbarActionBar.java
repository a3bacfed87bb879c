// Stand-in for AppCompat's ToolbarActionBar.
package androidx.appcompat.app;

import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarActionBar extends ActionBar {
    public final Toolbar mDecorToolbar;
    public final android.widget.Toolbar.OnMenuItemClickListener mMenuCallback;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, AppCompatDelegateImpl.WindowCallback callback) {
        this.mDecorToolbar = toolbar;
        toolbar.setTitle(title);
        this.mMenuCallback = item -> callback.mWrapped.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        toolbar.setOnMenuItemClickListener(mMenuCallback);
    }

    @Override
    public void onDestroy() {
        // This stub only detaches the menu click listener; AppCompat's onDestroy removes its
        // pending menu invalidation from the toolbar.
        mDecorToolbar.setOnMenuItemClickListener(null);
    }

    @Override
    public void hide() {
        mDecorToolbar.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        mDecorToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        mDecorToolbar.setSubtitle(subtitle);
    }
}
