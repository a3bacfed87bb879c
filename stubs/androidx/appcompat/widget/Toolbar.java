// Stand-in for AppCompat's Toolbar: the framework Toolbar, with AppCompat's menu.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.ActionMenuPresenter;

import com.android.internal.view.menu.MenuBuilder;

public class Toolbar extends android.widget.Toolbar {
    // Whether back collapses an expanded action view; no action view expands here.
    public boolean backInvokedCallbackEnabled;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // AppCompat's menu is its own MenuBuilder, which an action mode on the toolbar works on.
    private androidx.appcompat.view.menu.MenuBuilder menu;
    private OnMenuItemClickListener menuItemClickListener;

    // The menu view shows its action items; a selected item goes to the menu item click listener.
    @Override
    public android.view.Menu getMenu() {
        if (menu == null) {
            menu = new androidx.appcompat.view.menu.MenuBuilder(getContext());
            menu.setCallback(new MenuBuilder.Callback() {
                @Override
                public boolean onMenuItemSelected(MenuBuilder builder, MenuItem item) {
                    return menuItemClickListener != null && menuItemClickListener.onMenuItemClick(item);
                }

                @Override
                public void onMenuModeChange(MenuBuilder builder) {
                }
            });
            setMenu(menu, new ActionMenuPresenter(getContext()));
        }
        return menu;
    }

    @Override
    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        menuItemClickListener = listener;
        super.setOnMenuItemClickListener(listener);
    }

    /**
     * Only stores the flag; AppCompat's Toolbar registers a back-invoked callback while an action
     * view is expanded.
     */
    public void setBackInvokedCallbackEnabled(boolean enabled) {
        this.backInvokedCallbackEnabled = enabled;
    }
}
