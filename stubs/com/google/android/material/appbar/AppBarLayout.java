// Stand-in for Material's AppBarLayout: no lifting; collapsing slides it up.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public View liftOnScrollTargetView;
    public boolean expanded = true;

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLiftOnScrollTargetView(View view) {
        this.liftOnScrollTargetView = view;
    }

    public void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        // Material collapses the bar through its scroll behaviour; here the view is only
        // translated up by its height.
        float offset = expanded ? 0 : -getHeight();
        if (animate) {
            animate().translationY(offset);
        } else {
            setTranslationY(offset);
        }
    }
}
