// Stand-in for Navigation UI's item selection listener: the controller (n) and the navigation view (o) it serves.
package androidx.fragment.app;

import app.ui.nav.NavigationItemListener;

public final class f_2 implements NavigationItemListener {
    public final Object n;
    public final Object o;

    public f_2(Object n, Object o) {
        this.n = n;
        this.o = o;
    }
}
