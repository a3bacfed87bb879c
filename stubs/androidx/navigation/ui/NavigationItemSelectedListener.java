// Stand-in for Navigation UI's item selection listener: the controller (n) and the navigation view (o) it serves.
package androidx.navigation.ui;

import app.ui.nav.NavigationItemListener;

public final class NavigationItemSelectedListener implements NavigationItemListener {
    public final Object navController;
    public final Object navigationView;

    public NavigationItemSelectedListener(Object n, Object o) {
        this.navController = n;
        this.navigationView = o;
    }
}
