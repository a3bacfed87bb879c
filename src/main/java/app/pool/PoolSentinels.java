package app.pool;

import symbol.SentinelMarker;

import coroutines.Continuation;

/**
 * Shared constants. The zero-length array can be handed out without copying.
 */
public abstract class PoolSentinels {
    public static final Continuation[] EMPTY_ENTRIES = new Continuation[0];
    public static final SentinelMarker UNINITIALIZED_MARKER
            = new SentinelMarker(3, "UNINITIALIZED");
    public static final SentinelMarker NULL_MARKER
            = new SentinelMarker(3, "NULL");
}
