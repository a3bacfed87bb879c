/*
 * Holds one shared comparator, built by ComparatorFactory.ORDER and wrapped in a SynchronizedLazy.
 */
package app.ui;

import app.result.SynchronizedLazy;

public abstract class Collators {

    /** Lazily created {@link VersionComparator}. */
    public static final SynchronizedLazy ORDER_COMPARATOR = new SynchronizedLazy(ComparatorFactory.ORDER);
}
