// Stand-in for the host's FUSE daemon as the hooks reach it: it serves requests on threads of its own, and knows them.
package com.android.providers.media.fuse;

public final class FuseDaemon extends Thread {
    public FuseDaemon(Runnable request) {
        super(request, "fuse");
    }

    static boolean native_is_fuse_thread() {
        return currentThread() instanceof FuseDaemon;
    }
}
