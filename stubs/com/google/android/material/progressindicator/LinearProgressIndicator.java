// Stand-in for Material's LinearProgressIndicator: shown by posting delayedShow after showDelay.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.view.View;

public class LinearProgressIndicator extends View {
    public final DelayedShowRunnable delayedShow = new DelayedShowRunnable(this);
    // Show delay in milliseconds.
    public int showDelay;

    public LinearProgressIndicator(Context context) {
        super(context);
    }

    // A pending show is dropped too.
    public void hide() {
        removeCallbacks(delayedShow);
        setVisibility(INVISIBLE);
    }
}
