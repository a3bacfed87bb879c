// Stand-in for AppCompat's ActionMode: a contextual mode with its own title, subtitle and menu.
package h;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public abstract class c_2 {
    // finish
    public abstract void a();

    public abstract View b();

    public abstract Menu c();

    public abstract MenuInflater d();

    public abstract CharSequence f();

    public abstract CharSequence g();

    // invalidate
    public abstract void h();

    public abstract void j(View view);

    public abstract void k(int resId);

    public abstract void l(CharSequence subtitle);

    public abstract void m(int resId);

    public abstract void n(CharSequence title);
}
