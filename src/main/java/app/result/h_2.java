package app.result;

/**
 * lazy { } over a function of no arguments: the value is made once, on first use, under a lock.
 */
public final class h_2 implements v7.c_2 {
   public final SynchronizedLazy lazy;

   public h_2(f8.a_2 initializer) {
      this.lazy = new SynchronizedLazy(initializer::d);
   }

   @Override
   public Object getValue() {
      return lazy.getValue();
   }
}
