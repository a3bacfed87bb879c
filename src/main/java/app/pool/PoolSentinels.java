/*
 * Shared constants: an empty continuation array and two tagged marker symbols that stand apart
 * from any real value, including null.
 */
package app.pool;

import kotlinx.coroutines.internal.TaggedSymbol;

import coroutines.Resumable;

public abstract class PoolSentinels {
    public static final Resumable[] EMPTY_ENTRIES = new Resumable[0];
    public static final TaggedSymbol UNINITIALIZED_MARKER
            = new TaggedSymbol(3, "UNINITIALIZED");
    public static final TaggedSymbol NULL_MARKER
            = new TaggedSymbol(3, "NULL");
}
