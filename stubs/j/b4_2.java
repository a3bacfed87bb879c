// Stand-in for AppCompat's toolbar action mode host: runs an action mode on the activity's own Toolbar and puts the toolbar back afterwards.
package j;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.widget.Toolbar;

import app.gallery.SelectionActionModeCallback;
import app.gallery.ToolbarActionModeWrapper;

import i.o_2;

public final class b4_2 {
    // The activity, a Window.Callback whose panel menu refills the toolbar.
    public final Object a;
    public final Object b;
    // Title and subtitle saved while a mode shows.
    public Object e;
    // The running mode, or null.
    public Object f;
    // The back callback of the running mode.
    public Object g;

    public b4_2(Activity activity, Toolbar toolbar) {
        this.a = activity;
        this.b = toolbar;
    }

    public final o_2 b() {
        return (o_2) ((Toolbar) b).getMenu();
    }

    // The toolbar is activated while a mode shows, so its theme can tell the two apart.
    public final void a(boolean modeShown) {
        ((Toolbar) b).setActivated(modeShown);
    }

    /**
     * Saves the toolbar's title and subtitle, gives the callback an empty menu to fill, and routes
     * navigation, menu clicks and back presses to the mode until it finishes.
     */
    public final ToolbarActionModeWrapper startActionMode(SelectionActionModeCallback callback) {
        Toolbar toolbar = (Toolbar) b;
        e = new v7.d_2(toolbar.getTitle(), toolbar.getSubtitle());
        ToolbarActionModeWrapper mode = new ToolbarActionModeWrapper(callback, this, toolbar);
        o_2 menu = b();
        menu.c(true);
        menu.clear();
        callback.d(mode, menu);
        mode.h();
        toolbar.setNavigationOnClickListener(view -> mode.a());
        toolbar.setOnMenuItemClickListener(item -> mode.C(menu, item));
        OnBackInvokedDispatcher dispatcher = ((Activity) a).getOnBackInvokedDispatcher();
        OnBackInvokedCallback onBack = mode::a;
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, onBack);
        androidx.activity.q_2 backCallback = new androidx.activity.q_2();
        backCallback.b.add(() -> dispatcher.unregisterOnBackInvokedCallback(onBack));
        g = backCallback;
        f = mode;
        a(true);
        return mode;
    }
}
