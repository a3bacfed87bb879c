/*
 * Adapts a no-argument function into a LazyValue backed by SynchronizedLazy.
 */
package app.result;

/**
 * lazy { } over a function of no arguments: the value is made once, on first use, under a lock.
 */
public final class InitializerLazy implements LazyValue {
   public final SynchronizedLazy lazy;

   public InitializerLazy(functions.Function0 initializer) {
      // The initializer runs at most once, on the first getValue.
      this.lazy = new SynchronizedLazy(initializer::invoke);
   }

   @Override
   public Object getValue() {
      return lazy.getValue();
   }
}
