// Stand-in for Material's progress indicator delayed show.
package com.google.android.material.progressindicator;

import android.view.View;

public final class DelayedShowRunnable implements Runnable {
    private final View indicator;

    public DelayedShowRunnable(View indicator) {
        this.indicator = indicator;
    }

    @Override
    public void run() {
        indicator.setVisibility(View.VISIBLE);
    }
}
