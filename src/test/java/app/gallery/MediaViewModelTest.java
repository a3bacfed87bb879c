package app.gallery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.provider.MediaStore;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboIntentSender;

@RunWith(RobolectricTestRunner.class)
public class MediaViewModelTest {

   static MediaViewModel viewModel() {
      return new MediaViewModel(RuntimeEnvironment.getApplication()) {
         @Override
         public Object loadItems(z7.e_2 continuation) {
            return null;
         }

         @Override
         public Uri getContentUri() {
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
         }
      };
   }

   static ClipData requested(MediaViewModel viewModel) {
      RoboIntentSender sender = (RoboIntentSender) viewModel.deleteRequest.value;
      return shadowOf(sender.getPendingIntent()).getSavedIntent().getClipData();
   }

   @Test
   public void asksMediaStoreToDeleteTheItemsInOrderThenUnregisters() {
      Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
      MediaViewModel viewModel = viewModel();
      MediaItem a = MediaDateAdapterTest.item(7, 0, null), b = MediaDateAdapterTest.item(3, 0, null);
      viewModel.deleteItems(new MediaItem[]{a, b});
      ClipData clip = requested(viewModel);
      assertEquals(2, clip.getItemCount());
      assertEquals(a.uri, clip.getItemAt(0).getUri());
      assertEquals(b.uri, clip.getItemAt(1).getUri());

      viewModel.deleteItem(b);
      assertEquals(b.uri, requested(viewModel).getItemAt(0).getUri());

      // Clearing unregisters the content observer, if there is one.
      viewModel.b();
      ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
      viewModel.contentObserver = new ContentObserver(null) {
      };
      resolver.registerContentObserver(viewModel.getContentUri(), true, viewModel.contentObserver);
      viewModel.b();
      assertTrue(shadowOf(resolver).getContentObservers(viewModel.getContentUri()).isEmpty());
   }
}
