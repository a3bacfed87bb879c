/*
 * Loads the list for the shared media view model. loadItems registers a content observer once,
 * queries the images table, builds an ImageItem for each row and publishes the list. It sets the
 * loading flag true before the query and false after it. Each later change notification starts
 * loadItems again on the view-model scope, so the list is rebuilt in full rather than patched.
 */
package me.gm.cleaner.plugin.mediastore.images;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.format.DateUtils;

import app.gallery.MediaItem;
import app.gallery.MediaViewModel;
import app.media.util.MediaUtilsKt;
import coroutines.Continuation;

import java.util.ArrayList;

/**
 * The images of the MediaStore, newest first, each titled by its month. They load again whenever
 * the provider's rows change.
 */
public class ImagesViewModel extends MediaViewModel {

   public ImagesViewModel(Application application) {
      super(application);
   }

   @Override
   public Uri getContentUri() {
      return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
   }

   @Override
   public Object loadItems(Continuation continuation) {
      ContentResolver resolver = mApplication.getContentResolver();
      // The observer is created and registered only on the first load. Later loads reuse it, so a
      // reload never registers a second one.
      if (contentObserver == null) {
         contentObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
               MediaUtilsKt.launchCoroutineDefault(androidx.appcompat.app.ActionBar.getViewModelScope(ImagesViewModel.this), null, (scope, completion) -> loadItems((Continuation) completion), 3);
            }
         };
         // Passing true also reports changes to URIs below the images URI, such as the URI of a
         // single item.
         resolver.registerContentObserver(getContentUri(), true, contentObserver);
      }
      loading.setValue(true);
      ArrayList<MediaItem> images = new ArrayList<>();
      // Only the id, date taken, width and height are read, and the column indexes below follow
      // this array's order.
      try (Cursor cursor = resolver.query(getContentUri(), new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_TAKEN,
              MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT}, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC")) {
         while (cursor.moveToNext()) {
            long date = cursor.getLong(1);
            // The item's URI is the collection URI with the row id appended, and ImageItem reads
            // the id back from it. The flags format the date as month and year, so every image
            // from one month shares a title.
            images.add(new ImageItem(ContentUris.withAppendedId(getContentUri(), cursor.getLong(0)), date,
                    DateUtils.formatDateTime(mApplication, date, DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_YEAR), cursor.getInt(2), cursor.getInt(3)));
         }
      }
      items.value = images;
      loading.setValue(false);
      return app.result.Unit.INSTANCE;
   }

   /**
    * An image and its size in pixels.
    */
   public static final class ImageItem extends MediaItem {
      public final int width;
      public final int height;

      public ImageItem(Uri uri, long dateTaken, String sectionTitle, int width, int height) {
         super(ContentUris.parseId(uri), uri, dateTaken, sectionTitle);
         this.width = width;
         this.height = height;
      }

      // Stands in for the pixels at the image's size, as no image decoder is part of the app.
      public Drawable placeholder() {
         ShapeDrawable drawable = new ShapeDrawable();
         drawable.setIntrinsicWidth(width);
         drawable.setIntrinsicHeight(height);
         return drawable;
      }
   }
}
