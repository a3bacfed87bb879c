// Stand-in for Material's LinearProgressIndicator: shown after its show delay (q) through w, hidden by b().
package com.google.android.material.progressindicator;

import android.content.Context;
import android.view.View;

public class LinearProgressIndicator extends View {
    // The pending show.
    public final w5.b_2 w = new w5.b_2(this);
    // Show delay in milliseconds.
    public int q;

    public LinearProgressIndicator(Context context) {
        super(context);
    }

    // hide: a pending show is dropped too.
    public void b() {
        removeCallbacks(w);
        setVisibility(INVISIBLE);
    }
}
