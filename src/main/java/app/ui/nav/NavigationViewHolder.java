package app.ui.nav;

import com.google.android.material.navigation.NavigationView;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Wraps a NavigationView so it can be passed where a DrawerListener is expected. It holds no other
 * state.
 */
public final class NavigationViewHolder implements DrawerLayout.DrawerListener {
   public final NavigationView view;

   public NavigationViewHolder(NavigationView view) {
      this.view = view;
   }
}
