package app.gallery;

/**
 * Body that deleteItems launches: runs the MediaStore delete request for the items.
 */
public class DeleteItemsAction extends b8.i_2 implements f8.p_2 {
   public final MediaViewModel viewModel;
   public final MediaItem[] items;

   public DeleteItemsAction(MediaViewModel viewModel, MediaItem[] items, z7.e_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.items = items;
   }

   @Override
   public final z7.e_2 a(Object value, z7.e_2 completion) {
      return new DeleteItemsAction(viewModel, items, completion);
   }

   @Override
   public final Object l(Object scope, Object completion) {
      return ((DeleteItemsAction) a(scope, (z7.e_2) completion)).o(v7.j_2.a);
   }

   @Override
   public final Object o(Object result) {
      com.bumptech.glide.c_2.d2(result);
      return new DeleteMediaRequest(viewModel, items, this).o(result);
   }
}
