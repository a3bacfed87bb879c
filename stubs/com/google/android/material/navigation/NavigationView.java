// Stand-in for Material's NavigationView: its menu shown as a column of text rows.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.nav.MultiHandler;
import app.ui.nav.NavigationItemListener;
import app.ui.nav.NavigationViewSavedState;

import androidx.appcompat.view.menu.PlatformMenuBuilder;

import me.gm.cleaner.plugin.R;

public class NavigationView extends FrameLayout {
    public final PlatformMenuBuilder menu;
    // The listener navigation setup puts on the view; the menu callback reads it.
    public NavigationItemListener listener;
    public final LinearLayout rows;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PlatformMenuBuilder(context);
        menu.callback = new MultiHandler(0, this);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationView);
        int menuRes = a.getResourceId(R.styleable.NavigationView_menu, 0);
        a.recycle();
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu.menu);
            showItems();
        }
    }

    // The rows follow the menu, items added at run time too, whenever the view shows.
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            showItems();
        }
    }

    private void showItems() {
        rows.removeAllViews();
        for (int i = 0; i < menu.menu.size(); i++) {
            MenuItem item = menu.menu.getItem(i);
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setPadding(48, 32, 48, 32);
            row.setSelected(item.isChecked());
            row.setOnClickListener(view -> select(item));
            rows.addView(row);
        }
    }

    public boolean select(MenuItem item) {
        boolean handled = menu.performItemAction(item);
        if (handled && item.isCheckable()) {
            // The row's selected look is not refreshed here; it follows only when the view is next
            // set visible, while the library's menu updates at once.
            item.setChecked(true);
        }
        return handled;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        NavigationViewSavedState state = new NavigationViewSavedState(super.onSaveInstanceState());
        state.bundle = new Bundle();
        for (int i = 0; i < menu.menu.size(); i++) {
            if (menu.menu.getItem(i).isChecked()) {
                // Only one checked item id is kept, the last in menu order; the library saves the
                // whole menu's state.
                state.bundle.putInt("checked", menu.menu.getItem(i).getItemId());
            }
        }
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        NavigationViewSavedState saved = (NavigationViewSavedState) state;
        super.onRestoreInstanceState(saved.superState);
        MenuItem checked = menu.menu.findItem(saved.bundle.getInt("checked"));
        if (checked != null) {
            checked.setChecked(true);
        }
    }
}
