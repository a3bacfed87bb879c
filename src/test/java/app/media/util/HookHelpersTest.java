package app.media.util;

import static org.junit.Assert.*;

import com.android.providers.media.MediaProvider;

import de.robv.android.xposed.XC_MethodHook;

import java.lang.reflect.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HookHelpersTest {
    /** The host's provider keeps the calling identity per thread. */
    static final class HostProvider extends MediaProvider {
        final ThreadLocal<Identity> mCallingIdentity = new ThreadLocal<>();
    }

    record Identity(String getPackageName) {
    }

    static XC_MethodHook.MethodHookParam param(Object thisObject, Member method) {
        XC_MethodHook.MethodHookParam param = new XC_MethodHook.MethodHookParam();
        param.thisObject = thisObject;
        param.method = method;
        return param;
    }

    @Test
    public void callingPackageIsReadAfterTheHookRuns() throws Exception {
        XC_MethodHook.MethodHookParam call = param(new HostProvider(), MediaProvider.class.getMethod("onCreate"));
        MediaUtilsKt.checkMediaProviderHook(call);
        assertEquals("com.example.caller", MediaUtilsKt.getCallingPackageName(
                p -> ((HostProvider) p.thisObject).mCallingIdentity.set(new Identity("com.example.caller")), call));
        assertThrows(IllegalArgumentException.class,
                () -> MediaUtilsKt.checkMediaProviderHook(param(null, MediaProvider.class.getMethod("hashCode"))));
    }

    @Test
    public void fuseThreadIsAskedOfTheDaemonAndFalseWithoutIt() throws Exception {
        boolean[] seen = new boolean[2];
        Thread fuse = new Thread(() -> {
            seen[0] = MediaUtilsKt.isFuseThread(param(new HostProvider(), null));
            // Loaded by the boot loader, which cannot see the daemon.
            seen[1] = MediaUtilsKt.isFuseThread(param("text", null));
        }, "fuse-worker");
        fuse.start();
        fuse.join();
        assertTrue(seen[0]);
        assertFalse(seen[1]);
        assertFalse(MediaUtilsKt.isFuseThread(param(new HostProvider(), null)));
    }
}
