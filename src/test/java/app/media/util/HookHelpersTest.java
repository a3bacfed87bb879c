/*
 * Exercises the Xposed hook helpers on a MediaProvider set up by Robolectric, with MethodHookParam
 * objects built by hand. One test checks that the calling package is looked up only after a hook
 * callback has set the binder's calling UID, and that a hook on the wrong method is rejected. The
 * other test checks that fuse-thread detection depends on the running thread and on the receiver's
 * class loader.
 */
package app.media.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.android.providers.media.MediaProvider;
import com.android.providers.media.fuse.FuseDaemon;

import de.robv.android.xposed.XC_MethodHook;

import java.lang.reflect.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBinder;

@RunWith(RobolectricTestRunner.class)
public class HookHelpersTest {
    /**
     * Only thisObject and method are set; every other field of the param keeps its default.
     */
    static XC_MethodHook.MethodHookParam param(Object thisObject, Member method) {
        var param = new XC_MethodHook.MethodHookParam();
        param.thisObject = thisObject;
        param.method = method;
        return param;
    }

    @Test
    public void callingPackageIsReadAfterTheHookRuns() throws Exception {
        MediaProvider provider = Robolectric.setupContentProvider(MediaProvider.class);
        shadowOf(provider.getContext().getPackageManager()).setPackagesForUid(10123, "com.example.caller");
        var call = param(provider, MediaProvider.class.getMethod("onCreate"));
        MediaUtilsKt.checkMediaProviderHook(call);
        // The lambda sets the calling UID to 10123, which is mapped above to one package, so the
        // name comes back only because the lookup runs after the hook.
        assertEquals("com.example.caller", MediaUtilsKt.getCallingPackageName(p -> ShadowBinder.setCallingUid(10123), call));
        // A param for hashCode with no receiver is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> MediaUtilsKt.checkMediaProviderHook(param(null, MediaProvider.class.getMethod("hashCode"))));
    }

    @Test
    public void fuseThreadIsAskedOfTheDaemonAndFalseWithoutIt() throws Exception {
        boolean[] seen = new boolean[3];
        // The first thread is a FuseDaemon and the second is an ordinary thread merely named
        // "fuse-x", so a matching name alone is not enough.
        for (Thread thread : new Thread[]{new FuseDaemon(() -> {
            seen[0] = MediaUtilsKt.isFuseThread(param(new MediaProvider(), null));
            // Loaded by the boot loader, which cannot see the daemon.
            seen[1] = MediaUtilsKt.isFuseThread(param("text", null));
        }), new Thread(() -> seen[2] = MediaUtilsKt.isFuseThread(param(new MediaProvider(), null)), "fuse-x")}) {
            thread.start();
            // Each thread is joined before the next starts, so the flags are written in order and
            // are visible once join returns.
            thread.join();
        }
        // The daemon with a MediaProvider receiver gives true, the String receiver gives false,
        // and the plain thread gives false.
        assertArrayEquals(new boolean[]{true, false, false}, seen);
    }
}
