// Stand-in for Material's NavigationView: a menu whose selected items go to its MultiHandler callback.
package com.google.android.material.navigation;

import android.content.Context;
import android.widget.FrameLayout;

import app.ui.nav.MultiHandler;
import app.ui.nav.NavigationItemListener;

import i.MenuModel;

public class NavigationView extends FrameLayout {
    public final MenuModel menu;
    // The listener navigation setup puts on the view; the menu callback reads it.
    public NavigationItemListener v;

    public NavigationView(Context context) {
        super(context);
        menu = new MenuModel(context);
        menu.callback = new MultiHandler(0, this);
    }
}
