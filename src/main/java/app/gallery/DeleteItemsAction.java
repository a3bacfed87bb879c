package app.gallery;

/**
 * Body that deleteItems launches: runs the MediaStore delete request for the items.
 */
public class DeleteItemsAction implements f8.p_2 {
   public final DeleteMediaRequest request;

   public DeleteItemsAction(MediaViewModel viewModel, MediaItem[] items, z7.e_2 completion) {
      this.request = new DeleteMediaRequest(viewModel, items, completion);
   }

   @Override
   public final Object l(Object scope, Object completion) {
      return request.l(scope, completion);
   }
}
