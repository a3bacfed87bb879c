package app.pool;

import symbol.SentinelMarker;

import coroutines.Resumable;

/**
 * Shared constants. The zero-length array can be handed out without copying.
 */
public abstract class PoolSentinels {
    public static final Resumable[] EMPTY_ENTRIES = new Resumable[0];
    public static final SentinelMarker UNINITIALIZED_MARKER
            = new SentinelMarker(3, "UNINITIALIZED");
    public static final SentinelMarker NULL_MARKER
            = new SentinelMarker(3, "NULL");
}
