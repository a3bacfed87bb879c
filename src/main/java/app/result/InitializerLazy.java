package app.result;

/**
 * lazy { } over a function of no arguments: the value is made once, on first use, under a lock.
 */
public final class InitializerLazy implements v7.c_2 {
   public final SynchronizedLazy lazy;

   public InitializerLazy(f8.a_2 initializer) {
      this.lazy = new SynchronizedLazy(initializer::d);
   }

   @Override
   public Object getValue() {
      return lazy.getValue();
   }
}
