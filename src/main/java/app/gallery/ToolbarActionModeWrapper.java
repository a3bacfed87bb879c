/*
 * Adapts an appcompat ActionMode to an existing Toolbar through the host presenter. Title,
 * subtitle and menu calls go straight to the toolbar, menu item clicks go to the callback, and
 * invalidate re-runs the callback's prepare step. finish undoes the mode: it restores the saved
 * title, rebuilds the activity's options menu, reinstalls the normal listeners and removes the
 * back-press handling.
 */
package app.gallery;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;

import androidx.activity.Cancellable;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.widget.ToolbarActionModeHost;
import app.result.Pair;

/**
 * Runs an action mode on an existing Toolbar instead of a separate mode bar. Custom views are not
 * supported.
 */
public final class ToolbarActionModeWrapper extends ActionMode implements MenuBuilder.Callback {
   public final ToolbarActionModeHost presenter;
   public final Toolbar toolbar;
   /**
    * Receives every lifecycle and item-click event for this mode.
    */
   public final ActionMode.Callback callback;

   public ToolbarActionModeWrapper(SelectionActionModeCallback callback, ToolbarActionModeHost presenter, Toolbar toolbar) {
      this.presenter = presenter;
      this.toolbar = toolbar;
      this.callback = callback;
   }

   public final MenuBuilder getMenuBuilder() {
      // The toolbar's menu must be a MenuBuilder, or this throws ClassCastException.
      return (MenuBuilder)toolbar.getMenu();
   }

   @Override
   public final void finish() {
      // The callback is told first, while the mode's menu is still in place.
      callback.onDestroyActionMode(this);
      toolbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
      presenter.actionMode = null;
      // Title and subtitle are restored on the presenter's toolbar, and savedTitle must hold a
      // Pair of title and subtitle.
      Toolbar toolbar = (Toolbar)presenter.toolbar;
      Pair title = (Pair)presenter.savedTitle;
      toolbar.setTitle((CharSequence)title.first);
      toolbar.setSubtitle((CharSequence)title.second);
      presenter.getMenu().closeCompat(true);
      // The menu is cleared before the activity fills it again, so the options items are not added
      // twice.
      presenter.getMenu().clear();
      ((androidx.appcompat.app.AppCompatActivity)presenter.windowCallback).onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, presenter.getMenu());
      toolbar.setNavigationOnClickListener(new androidx.appcompat.widget.ClickDispatcher(8, presenter));
      toolbar.setOnMenuItemClickListener(new androidx.media3.exoplayer.VideoSizeOrMenuClickCallback(24, presenter));
      OnBackPressedCallback backCallback = (OnBackPressedCallback)presenter.backCallback;
      if (backCallback != null) {
         // Cancelling each registration removes the back callback from its dispatcher; the field
         // is then cleared so the removal is not repeated.
         for(Cancellable cancellable : backCallback.mCancellables) {
            cancellable.cancel();
         }
      }

      presenter.backCallback = null;
      presenter.setModeShown(false);
   }

   @Override
   public final View getCustomView() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Menu getMenu() {
      return toolbar.getMenu();
   }

   @Override
   public final MenuInflater getMenuInflater() {
      // A new inflater is built on each call, using the toolbar's context.
      return new androidx.appcompat.view.SupportMenuInflater(toolbar.getContext());
   }

   @Override
   public final CharSequence getSubtitle() {
      return toolbar.getSubtitle();
   }

   @Override
   public final CharSequence getTitle() {
      return toolbar.getTitle();
   }

   @Override
   public final void invalidate() {
      // The callback prepares the menu while item-change dispatch is stopped. Keep that pairing.
      MenuBuilder menuBuilder = this.getMenuBuilder();
      menuBuilder.stopDispatchingItemsChangedCompat();
      callback.onPrepareActionMode(this, menuBuilder);
      menuBuilder.startDispatchingItemsChangedCompat();
   }

   @Override
   public final void setCustomView(View view) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void setSubtitle(int resId) {
      toolbar.setSubtitle(resId);
   }

   @Override
   public final void setSubtitle(CharSequence subtitle) {
      toolbar.setSubtitle(subtitle);
   }

   @Override
   public final void setTitle(int resId) {
      toolbar.setTitle(resId);
   }

   @Override
   public final void setTitle(CharSequence title) {
      toolbar.setTitle(title);
   }

   @Override
   public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
      // Every menu item selection goes to the mode callback, which returns whether it handled the
      // item.
      return callback.onActionItemClicked(this, item);
   }
}
