// Stand-in for the host's FUSE daemon as the hooks reach it: its threads are the ones named for it.
package com.android.providers.media.fuse;

public final class FuseDaemon {
    static boolean native_is_fuse_thread() {
        return Thread.currentThread().getName().startsWith("fuse");
    }
}
