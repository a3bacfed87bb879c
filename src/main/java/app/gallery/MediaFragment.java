/*
 * Base of the media list fragments, and where a long press becomes a selection action mode on the
 * activity's toolbar. select adds the item's id to selectionTracker, then either refreshes the
 * running mode or builds a new one. In a new mode, a SelectionActionModeCallback over
 * getViewModel() fills the toolbar menu, and the toolbar's navigation, menu clicks and a back
 * callback are routed to the mode. actionModeHost is made once and keeps the mode, its back
 * callback and the saved title. The nested MediaFragmentHost asks for the media read permission on
 * every start and loads the view model's items once it is granted.
 */
package app.gallery;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.Toolbar;

import app.media.util.MediaUtilsKt;
import app.result.InitializerLazy;
import app.result.LazyValue;
import app.ui.PermissionActivity;
import app.ui3.ConfirmDialogFragment;

import androidx.appcompat.widget.ToolbarActionModeHost;

import java.util.LinkedHashSet;
import java.util.Set;

import me.gm.cleaner.plugin.R;

/**
 * Base of the media list screens. The screen passes itself to the pinch zoom as its callbacks.
 */
public abstract class MediaFragment extends androidx.fragment.app.Fragment implements GalleryCallbacks {
   // Made on first touch, when the fragment has a context.
   public final LazyValue touchDetector = new InitializerLazy(() -> new TouchTrackingDetector(requireContext(), new LongPressListener()));
   // Set once the list is shown.
   public androidx.recyclerview.selection.SelectionTracker selectionTracker;
   // The action mode's host on the activity's toolbar.
   public ToolbarActionModeHost actionModeHost;

   /**
    * Supplies the view model whose items the action mode's Delete removes.
    */
   public abstract MediaViewModel getViewModel();

   // A long press selects the item: the first selection starts the action mode, later ones update its title.
   public final boolean select(MediaItem item) {
      // selectionTracker must already be set. The id is added before any invalidate so that the
      // title counts it.
      selectionTracker.selection.add(item.getId());
      // The host is made on the first long press and reused for every later mode of this fragment.
      if (actionModeHost == null) {
         actionModeHost = new ToolbarActionModeHost(requireActivity(), requireActivity().findViewById(R.id.toolbar));
      }
      // With a mode running, invalidate runs onPrepareActionMode again, which sets the title to
      // the new count, for example from 2 to 3.
      if (actionModeHost.actionMode != null) {
         ((ToolbarActionModeWrapper) actionModeHost.actionMode).invalidate();
         return true;
      }
      // The mode fills the toolbar's menu and takes its navigation, menu clicks and back until it finishes.
      ToolbarActionModeHost host = actionModeHost;
      Toolbar toolbar = (Toolbar) host.toolbar;
      SelectionActionModeCallback callback = new SelectionActionModeCallback(getViewModel(), selectionTracker);
      // Kept on the host before the mode's count replaces the toolbar's own title.
      host.savedTitle = new app.result.Pair(toolbar.getTitle(), toolbar.getSubtitle());
      ToolbarActionModeWrapper mode = new ToolbarActionModeWrapper(callback, host, toolbar);
      androidx.appcompat.view.menu.MenuBuilder menu = host.getMenu();
      // Any open overflow is closed and the menu emptied, so that only the mode's items remain.
      menu.closeCompat(true);
      menu.clear();
      // Adds the Delete item; the invalidate after it sets the title, so a first selection shows
      // 1.
      callback.onCreateActionMode(mode, menu);
      mode.invalidate();
      // Replaces the navigation listener the toolbar had, which opened the drawer or went back.
      toolbar.setNavigationOnClickListener(view -> mode.finish());
      toolbar.setOnMenuItemClickListener(menuItem -> mode.onMenuItemSelected(menu, menuItem));
      OnBackPressedCallback back = new OnBackPressedCallback() {
         @Override
         public void handleOnBackPressed() {
            mode.finish();
         }
      };
      ((androidx.appcompat.app.AppCompatActivity) requireActivity()).addBackCallback(back);
      host.backCallback = back;
      // A non-null actionMode is what makes the next select only refresh the title.
      host.actionMode = mode;
      host.setModeShown(true);
      return true;
   }

   /**
    * A child screen of a MediaFragment that shares its view model: each start asks for the media
    * permission, and the view model loads once it is granted.
    */
   public static class MediaFragmentHost extends PermissionActivity {
      public final LazyValue mediaFragment = new InitializerLazy(new ViewModelSupplier(this));
      /**
       * Made on the first getValue, which onPermissionsGranted triggers.
       */
      public final LazyValue viewModel = new InitializerLazy(new ViewModelStateSupplier(this));

      @Override
      public void onStart() {
         super.onStart();
         // On API 33 and later it asks for READ_MEDIA_IMAGES, and on older releases for
         // READ_EXTERNAL_STORAGE.
         requestPermissionsIfNeeded(new String[]{Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE});
      }

      @Override
      public void onPermissionsGranted(Bundle permissionArgs) {
         MediaViewModel model = (MediaViewModel) viewModel.getValue();
         // loadItems runs as a coroutine in the view model's scope rather than the fragment's.
         MediaUtilsKt.launchCoroutineDefault(androidx.appcompat.app.ActionBar.getViewModelScope(model), null, (scope, completion) -> model.loadItems((coroutines.Continuation) completion), 3);
      }

      // Permissions that need a rationale are asked for again once the user confirms it.
      @Override
      public void handlePermissionResult(LinkedHashSet perms_reminder, Set perms_denied, Bundle permissionArgs) {
         // With no permission to explain, the default handling gets the result unchanged.
         if (perms_reminder.isEmpty()) {
            super.handlePermissionResult(perms_reminder, perms_denied, permissionArgs);
            return;
         }
         ConfirmDialogFragment dialog = new ConfirmDialogFragment();
         dialog.arguments = new Bundle();
         dialog.arguments.putCharSequence("me.gm.cleaner.key.message", getString(R.string.media_permission_rationale));
         // The consumer holds the same reminder set and args, so a confirmed request repeats with
         // both.
         dialog.runWhenStateSafe(new PermissionResultConsumer(this, perms_reminder, permissionArgs));
         // Added to the child fragment manager with no tag.
         getChildFragmentManager().add(dialog, null);
      }
   }
}
