// Stand-in for AppCompat's toolbar action mode host: the activity and Toolbar a mode runs on, and what the mode puts back when it finishes.
package j;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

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
}
