// Stand-in for the host's FuseDaemon: requests run on threads of its own, which it can tell.
package com.android.providers.media.fuse;

public final class FuseDaemon extends Thread {
    public FuseDaemon(Runnable request) {
        super(request, "fuse");
    }

    static boolean native_is_fuse_thread() {
        return currentThread() instanceof FuseDaemon;
    }
}
