/*
 * Deletes a single item by wrapping it in a one-element array.
 */
package app.gallery;

/**
 * Body that deleteItem launches: the delete request for one item.
 */
public final class DeleteItemAction extends DeleteItemsAction {

   public DeleteItemAction(MediaViewModel viewModel, MediaItem item, coroutines.Continuation completion) {
      // The request is the same as deleteItems gets for a one-element array.
      super(viewModel, new MediaItem[]{item}, completion);
   }
}
