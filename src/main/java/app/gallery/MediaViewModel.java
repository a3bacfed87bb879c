/*
 * Base view model for a media list. It holds a loading flag and a delete-request IntentSender as
 * LiveData, and keeps the items in a StateFlow that starts as an empty list and is exposed
 * read-only. Subclasses supply loadItems and the content Uri. Deletions are launched as
 * coroutines, and any registered content observer is unregistered when the model is cleared.
 */
package app.gallery;

import android.app.Application;
import android.database.ContentObserver;
import android.net.Uri;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.MutableLiveData;
import app.media.util.MediaUtilsKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.flow.ReadonlyStateFlow;

public abstract class MediaViewModel extends androidx.lifecycle.AndroidViewModel {
   public final MutableLiveData loading = new MutableLiveData((Object)false);
   /**
    * Points to the same LiveData object as loading, under a second name.
    */
   public final MutableLiveData loadingLive = this.loading;
   public final kotlinx.coroutines.flow.StateFlowImpl items;
   public final ReadonlyStateFlow itemsFlow;
   public final MutableLiveData deleteRequest;
   public ContentObserver contentObserver;
   public MediaItem pendingItem;
   public final MutableLiveData deleteRequestLive;

   public MediaViewModel(Application application) {
      super(application);
      this.items = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(collections.EmptyList.INSTANCE);
      this.itemsFlow = new ReadonlyStateFlow(this.items);
      this.deleteRequest = new MutableLiveData();
      // Must come after deleteRequest is created, or this alias would be null.
      this.deleteRequestLive = this.deleteRequest;
   }

   /**
    * Parses local midnight on 1 Jan 1970 in the default time zone, so the result is that zone's
    * offset in seconds, negated. In UTC+2 it is -7200. A null parse yields 0, and parse errors are
    * rethrown unchecked.
    */
   public static long epochSeconds() {
      try {
         DateFormat format = new SimpleDateFormat("dd.MM.yyyy");
         Date date = format.parse("1.1.1970");
         return TimeUnit.MILLISECONDS.toSeconds(date != null ? date.getTime() : 0L);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public abstract Object loadItems(coroutines.Continuation continuation);

   public abstract Uri getContentUri();

   public void deleteItem(MediaItem item) {
      // Runs DeleteItemAction for this one item on the scope from ActionBar.getViewModelScope.
      MediaUtilsKt.launchCoroutineDefault(ActionBar.getViewModelScope(this), null, new DeleteItemAction(this, item, null), 3);
   }

   public void deleteItems(MediaItem[] items) {
      MediaUtilsKt.launchCoroutineDefault(ActionBar.getViewModelScope(this), null, new DeleteItemsAction(this, items, null), 3);
   }

   @Override
   public final void onCleared() {
      ContentObserver observer = this.contentObserver;
      // Null when no observer was ever registered.
      if (observer != null) {
         mApplication.getContentResolver().unregisterContentObserver(observer);
      }
   }

   public final List getItems() {
      return (List)this.items.getValue();
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
