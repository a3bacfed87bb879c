package app.ui.nav;

/**
 * Listener that navigation setup puts on a NavigationView. The view's MultiHandler callback reads
 * the controller and view from it.
 */
public interface NavigationItemListener {
}
