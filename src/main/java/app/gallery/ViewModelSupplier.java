/*
 * Supplies the host's parent fragment as a MediaFragment; requireParentFragment throws when there
 * is no parent.
 */
package app.gallery;

public final class ViewModelSupplier extends app.media.util.Lambda implements functions.Function0 {
   public final MediaFragment.MediaFragmentHost host;

   public ViewModelSupplier(MediaFragment.MediaFragmentHost host) {
      super(0);
      this.host = host;
   }

   @Override
   public final Object invoke() {
      return (MediaFragment)host.requireParentFragment();
   }
}
