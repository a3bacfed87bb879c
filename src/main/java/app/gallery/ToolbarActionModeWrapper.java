package app.gallery;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import j.b4_2;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs an action mode on an existing Toolbar instead of a separate mode bar. Custom views are not
 * supported: b and j always throw.
 */
public final class ToolbarActionModeWrapper extends h.c_2 implements i.m_2 {
   public final b4_2 presenter;
   public final Toolbar toolbar;
   public final h.b_2 callback;

   public ToolbarActionModeWrapper(SelectionActionModeCallback callback, b4_2 presenter, Toolbar toolbar) {
      this.presenter = presenter;
      this.toolbar = toolbar;
      this.callback = callback;
   }

   public final i.o_2 getMenuBuilder() {
      return (i.o_2)toolbar.getMenu();
   }

   /**
    * Ending the mode tells the callback first, while the toolbar still shows the mode. It then
    * restores the presenter's saved title, subtitle, menu and listeners.
    */
   @Override
   public final void a() {
      callback.c(this);
      // AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
      toolbar.sendAccessibilityEvent(32);
      b4_2 presenter = this.presenter;
      presenter.f = null;
      Toolbar toolbar = (Toolbar)presenter.b;
      v7.d_2 title = (v7.d_2)presenter.e;
      toolbar.setTitle((CharSequence)title.m);
      toolbar.setSubtitle((CharSequence)title.n);
      presenter.b().c(true);
      // The menu is cleared and refilled through onCreatePanelMenu, so the screen's own items come
      // back.
      presenter.b().clear();
      ((e.n_2)presenter.a).onCreatePanelMenu(0, presenter.b());
      toolbar.setNavigationOnClickListener(new b3.j_2(8, presenter));
      toolbar.setOnMenuItemClickListener(new androidx.media3.exoplayer.VideoSizeOrMenuClickCallback(24, presenter));
      androidx.activity.q_2 backCallback = (androidx.activity.q_2)presenter.g;
      if (backCallback != null) {
         // Cancels every registration of the back callback, so back presses no longer reach this
         // mode.
         for(androidx.activity.c_2 cancellable : (CopyOnWriteArrayList<androidx.activity.c_2>)backCallback.b) {
            cancellable.cancel();
         }
      }

      presenter.g = null;
      presenter.a(false);
   }

   @Override
   public final View b() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Menu c() {
      return toolbar.getMenu();
   }

   @Override
   public final MenuInflater d() {
      return new h.l_2(toolbar.getContext());
   }

   @Override
   public final CharSequence f() {
      return toolbar.getSubtitle();
   }

   @Override
   public final CharSequence g() {
      return toolbar.getTitle();
   }

   @Override
   public final void h() {
      // callback.b runs between menuBuilder.w() and v(). Keep that pairing if the update changes.
      i.o_2 menuBuilder = this.getMenuBuilder();
      menuBuilder.w();
      callback.b(this, menuBuilder);
      menuBuilder.v();
   }

   @Override
   public final void j(View view) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void k(int resId) {
      toolbar.setSubtitle(resId);
   }

   @Override
   public final void l(CharSequence subtitle) {
      toolbar.setSubtitle(subtitle);
   }

   @Override
   public final void m(int resId) {
      toolbar.setTitle(resId);
   }

   @Override
   public final void n(CharSequence title) {
      toolbar.setTitle(title);
   }

   @Override
   public final boolean C(i.o_2 menu, MenuItem item) {
      // Toolbar menu clicks are passed to the callback together with this mode.
      return callback.a(this, item);
   }
}
