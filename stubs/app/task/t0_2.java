// Stand-in for AppCompat's ToolbarActionBar: the action bar shown by a Toolbar; its menu clicks go to the window callback.
package app.task;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class t0_2 extends com.bumptech.glide.c_2 {
    public final Toolbar e;
    public final android.widget.Toolbar.OnMenuItemClickListener f;

    public t0_2(Toolbar toolbar, CharSequence title, f0_2.WindowCallback callback) {
        this.e = toolbar;
        toolbar.setTitle(title);
        this.f = item -> callback.m.onMenuItemSelected(0, item);
        toolbar.setOnMenuItemClickListener(f);
    }

    @Override
    public void W0() {
        e.setOnMenuItemClickListener(null);
    }

    @Override
    public void T1() {
        e.setVisibility(View.GONE);
    }

    @Override
    public void w0() {
        e.setVisibility(View.VISIBLE);
    }

    @Override
    public void P1(CharSequence subtitle) {
        e.setSubtitle(subtitle);
    }
}
