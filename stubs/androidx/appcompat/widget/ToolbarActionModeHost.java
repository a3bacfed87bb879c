// Stand-in for AppCompat's toolbar action mode host: the activity and Toolbar a mode runs on, and what it restores.
package androidx.appcompat.widget;

import android.app.Activity;

import androidx.appcompat.view.menu.MenuBuilder;

public final class ToolbarActionModeHost {
    // The activity, a Window.Callback whose panel menu refills the toolbar.
    public final Object windowCallback;
    public final Object toolbar;
    // Title and subtitle saved while a mode shows.
    public Object savedTitle;
    // The running mode, or null.
    public Object actionMode;
    // The back callback of the running mode.
    public Object backCallback;

    public ToolbarActionModeHost(Activity activity, Toolbar toolbar) {
        this.windowCallback = activity;
        this.toolbar = toolbar;
    }

    public final MenuBuilder getMenu() {
        return (MenuBuilder) ((Toolbar) toolbar).getMenu();
    }

    // The toolbar is activated while a mode shows, so its theme can tell the two apart.
    public final void setModeShown(boolean modeShown) {
        ((Toolbar) toolbar).setActivated(modeShown);
    }
}
