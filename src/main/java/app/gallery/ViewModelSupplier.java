package app.gallery;

public final class ViewModelSupplier extends g8.i_2 implements f8.a_2 {
   public final MediaFragment.MediaFragmentHost host;

   public ViewModelSupplier(MediaFragment.MediaFragmentHost host) {
      super(0);
      this.host = host;
   }

   /**
    * Returns host.b0() cast to MediaFragment on every call.
    */
   @Override
   public final Object d() {
      return (MediaFragment)host.requireParentFragment();
   }
}
