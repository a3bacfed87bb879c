// Stand-in for a click listener the build merged under one name: kind 8 sends a toolbar's navigation click up the activity.
package b3;

import android.view.View;

import j.b4_2;

public final class j_2 implements View.OnClickListener {
    public final Object target;

    public j_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((e.n_2) ((b4_2) target).a).B();
    }
}
