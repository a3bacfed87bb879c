/*
 * Supplies the view model of the host's media fragment, read through its lazy holder on each call.
 */
package app.gallery;

public final class ViewModelStateSupplier extends app.media.util.Lambda implements functions.Function0 {
   public final MediaFragment.MediaFragmentHost host;

   public ViewModelStateSupplier(MediaFragment.MediaFragmentHost host) {
      super(0);
      this.host = host;
   }

   @Override
   public final Object invoke() {
      return ((MediaFragment)host.mediaFragment.getValue()).getViewModel();
   }
}
