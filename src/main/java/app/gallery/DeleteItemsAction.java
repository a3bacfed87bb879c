/*
 * Wraps a DeleteMediaRequest so that it can be launched as a two-argument function.
 */
package app.gallery;

/**
 * Body that deleteItems launches: runs the MediaStore delete request for the items.
 */
public class DeleteItemsAction implements functions.Function2 {
   /**
    * Built once in the constructor; every invoke reuses it.
    */
   public final DeleteMediaRequest request;

   public DeleteItemsAction(MediaViewModel viewModel, MediaItem[] items, coroutines.Continuation completion) {
      this.request = new DeleteMediaRequest(viewModel, items, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Passes the scope and the continuation straight to the request and returns its result,
      // which may be a suspension marker.
      return request.invoke(scope, completion);
   }
}
