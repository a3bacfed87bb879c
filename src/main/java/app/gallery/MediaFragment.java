package app.gallery;

import app.result.LazyValue;

/**
 * Base of the media list screens. The screen passes itself to the pinch zoom as its callbacks.
 */
public abstract class MediaFragment extends androidx.fragment.app.b0_2 implements GalleryCallbacks {
   // Made on first touch, when the fragment has a context.
   public final LazyValue touchDetector = new app.result.h_2(() -> new TouchTrackingDetector(a0(), new LongPressListener()));
   // Set once the list is shown.
   public j3.d_2 selectionTracker;

   // The screen's view model.
   public abstract MediaViewModel s0();

   /**
    * A child screen of a MediaFragment that shares its view model.
    */
   public static class MediaFragmentHost extends androidx.fragment.app.b0_2 {
      public final LazyValue mediaFragment = new app.result.h_2(new ViewModelSupplier(this));
      public androidx.activity.result.d_2 permissionLauncher;
   }
}
