package app.gallery;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.result.InitializerLazy;
import app.result.LazyValue;
import app.ui.PermissionActivity;
import app.ui3.ConfirmDialogFragment;

import j.b4_2;

import java.util.LinkedHashSet;
import java.util.Set;

import me.gm.cleaner.plugin.R;

/**
 * Base of the media list screens. The screen passes itself to the pinch zoom as its callbacks.
 */
public abstract class MediaFragment extends androidx.fragment.app.b0_2 implements GalleryCallbacks {
   // Made on first touch, when the fragment has a context.
   public final LazyValue touchDetector = new InitializerLazy(() -> new TouchTrackingDetector(a0(), new LongPressListener()));
   // Set once the list is shown.
   public j3.d_2 selectionTracker;
   // The action mode's host on the activity's toolbar; its f is the running mode.
   public b4_2 actionModeHost;

   // The screen's view model.
   public abstract MediaViewModel s0();

   // A long press selects the item: the first selection starts the action mode, later ones update its title.
   public final boolean select(MediaItem item) {
      selectionTracker.selection.add(item.getId());
      if (actionModeHost == null) {
         actionModeHost = new b4_2(Y(), Y().findViewById(R.id.toolbar));
      }
      if (actionModeHost.f != null) {
         ((ToolbarActionModeWrapper) actionModeHost.f).h();
         return true;
      }
      // The mode fills the toolbar's menu and takes its navigation, menu clicks and back until it finishes.
      b4_2 host = actionModeHost;
      Toolbar toolbar = (Toolbar) host.b;
      SelectionActionModeCallback callback = new SelectionActionModeCallback(s0(), selectionTracker);
      host.e = new v7.d_2(toolbar.getTitle(), toolbar.getSubtitle());
      ToolbarActionModeWrapper mode = new ToolbarActionModeWrapper(callback, host, toolbar);
      i.o_2 menu = host.b();
      menu.c(true);
      menu.clear();
      callback.d(mode, menu);
      mode.h();
      toolbar.setNavigationOnClickListener(view -> mode.a());
      toolbar.setOnMenuItemClickListener(menuItem -> mode.C(menu, menuItem));
      androidx.activity.q_2 back = new androidx.activity.q_2() {
         @Override
         public void handleOnBackPressed() {
            mode.a();
         }
      };
      ((e.n_2) Y()).addBackCallback(back);
      host.g = back;
      host.f = mode;
      host.a(true);
      return true;
   }

   /**
    * A child screen of a MediaFragment that shares its view model: each start asks for the media
    * permission, and the view model loads once it is granted.
    */
   public static class MediaFragmentHost extends PermissionActivity {
      public final LazyValue mediaFragment = new InitializerLazy(new ViewModelSupplier(this));
      public final LazyValue viewModel = new InitializerLazy(new ViewModelStateSupplier(this));

      @Override
      public void onStart() {
         super.onStart();
         requestPermissionsIfNeeded(new String[]{Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE});
      }

      @Override
      public void onPermissionsGranted(Bundle permissionArgs) {
         MediaViewModel model = (MediaViewModel) viewModel.getValue();
         g8.q_2.r(com.bumptech.glide.c_2.r0(model), null, (scope, completion) -> model.loadItems((z7.e_2) completion), 3);
      }

      // Permissions that need a rationale are asked for again once the user confirms it.
      @Override
      public void handlePermissionResult(LinkedHashSet perms_reminder, Set perms_denied, Bundle permissionArgs) {
         if (perms_reminder.isEmpty()) {
            super.handlePermissionResult(perms_reminder, perms_denied, permissionArgs);
            return;
         }
         ConfirmDialogFragment dialog = new ConfirmDialogFragment();
         dialog.arguments = new Bundle();
         dialog.arguments.putCharSequence("me.gm.cleaner.key.message", s(R.string.media_permission_rationale));
         dialog.runWhenStateSafe(new PermissionResultConsumer(this, perms_reminder, permissionArgs));
         getChildFragmentManager().add(dialog, null);
      }
   }
}
