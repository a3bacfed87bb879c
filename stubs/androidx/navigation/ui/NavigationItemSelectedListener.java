// Stand-in for Navigation UI's item selection listener: holds only the controller and the view it serves.
package androidx.navigation.ui;

import app.ui.nav.NavigationItemListener;

public final class NavigationItemSelectedListener implements NavigationItemListener {
    public final Object navController;
    public final Object navigationView;

    public NavigationItemSelectedListener(Object navController, Object navigationView) {
        this.navController = navController;
        this.navigationView = navigationView;
    }
}
