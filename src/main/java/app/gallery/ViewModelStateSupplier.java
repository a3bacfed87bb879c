package app.gallery;

public final class ViewModelStateSupplier extends g8.i_2 implements f8.a_2 {
   public final MediaFragment.MediaFragmentHost host;

   public ViewModelStateSupplier(MediaFragment.MediaFragmentHost host) {
      super(0);
      this.host = host;
   }

   /**
    * Reads host.mediaFragment on every call and returns that fragment's s0().
    */
   @Override
   public final Object d() {
      return ((MediaFragment)host.mediaFragment.getValue()).s0();
   }
}
