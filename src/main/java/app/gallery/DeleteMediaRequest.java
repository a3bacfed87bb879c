/*
 * Coroutine body that turns the given media items into a MediaStore delete request and publishes
 * its IntentSender on the view model's deleteRequest LiveData. The body never suspends, so invoke
 * runs it at once and returns Unit. No media is removed here; the system request only asks the
 * user to confirm deletion.
 */
package app.gallery;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;
import app.result.Unit;
import coroutines.Continuation;

import java.util.ArrayList;

public final class DeleteMediaRequest extends suspend.TypedSuspendLambda implements functions.Function2 {
   public final MediaViewModel viewModel;
   public final MediaItem[] mediaItems;

   public DeleteMediaRequest(MediaViewModel viewModel, MediaItem[] actions, Continuation complete) {
      super(2, complete);
      this.viewModel = viewModel;
      this.mediaItems = actions;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DeleteMediaRequest(viewModel, mediaItems, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call works on a fresh instance from create, bound to the given completion, so runs
      // never share a continuation.
      DeleteMediaRequest request = (DeleteMediaRequest)create((kotlinx.coroutines.CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      request.invokeSuspendBody(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspendBody(Object result) {
      androidx.appcompat.app.ActionBar.throwOnFailure(result);
      MediaViewModel modelView = this.viewModel;
      ContentResolver resolver = modelView.mApplication.getContentResolver();
      MediaItem[] items = this.mediaItems;
      // One content Uri per item, in array order.
      ArrayList<Uri> uris = new ArrayList<>(items.length);
      int count = items.length;

      for(int index = 0; index < count; ++index) {
         uris.add(items[index].getUri());
      }
      // MediaStore.createDeleteRequest needs API 30 or higher and returns a PendingIntent for the
      // system confirmation prompt.
      PendingIntent intent = MediaStore.createDeleteRequest(resolver, uris);
      // LiveData.setValue is only valid on the main thread, so this body must run there.
      modelView.deleteRequest.setValue(intent.getIntentSender());
      return Unit.INSTANCE;
   }
}
