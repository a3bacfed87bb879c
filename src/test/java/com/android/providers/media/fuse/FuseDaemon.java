package com.android.providers.media.fuse;

/** The host's FUSE daemon as the hooks reach it: its threads are named for it here. */
public final class FuseDaemon {
    static boolean native_is_fuse_thread() {
        return Thread.currentThread().getName().startsWith("fuse");
    }
}
