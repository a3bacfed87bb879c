// Stand-in for Material's LinearProgressIndicator: shown after its show delay (q) through w, hidden by b().
package com.google.android.material.progressindicator;

import android.content.Context;
import android.view.View;

public class LinearProgressIndicator extends View {
    // The pending show.
    public final DelayedShowRunnable delayedShow = new DelayedShowRunnable(this);
    // Show delay in milliseconds.
    public int showDelay;

    public LinearProgressIndicator(Context context) {
        super(context);
    }

    // hide: a pending show is dropped too.
    public void hide() {
        removeCallbacks(delayedShow);
        setVisibility(INVISIBLE);
    }
}
