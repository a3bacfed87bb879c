package app.media.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.navigation.FragmentAction;
import app.navigation.UsageAction;

@RunWith(RobolectricTestRunner.class)
public class CoroutineCallbacksTest {
    @Test
    public void anUndeliveredElementsFailingHandlerReachesTheContextsHandler() {
        CoroutinesTest.Handler handler = new CoroutinesTest.Handler();
        RuntimeException boom = new RuntimeException();
        new UsageAction((f8.l_2) element -> {
            throw boom;
        }, "item", handler, 3).b(new CancellationException());
        Throwable got = handler.got.poll();
        assertTrue(got instanceof androidx.fragment.app.x_2);
        assertSame(boom, got.getCause());
        // A second failure is attached to the first wrapper, not wrapped again.
        RuntimeException again = new RuntimeException();
        assertSame(got, MediaUtilsKt.callUndeliveredHandler(element -> {
            throw again;
        }, "item", (androidx.fragment.app.x_2) got));
        assertSame(again, got.getSuppressed()[0]);

        new UsageAction((f8.l_2) element -> null, "item", handler, 3).b(new CancellationException());
        new UsageAction(r8.f_2.l, new r8.d_2(null), handler, 2).b(new CancellationException());
        assertTrue(handler.got.isEmpty());
    }

    @Test
    public void cancellingRemovesThePendingCallbackOrUnlocksTheMutex() {
        Handler main = new Handler(Looper.getMainLooper());
        Runnable pending = () -> {
        };
        main.postDelayed(pending, 1000);
        new FragmentAction(new q8.c_2(main), 2, pending).b(new CancellationException());
        assertFalse(main.hasCallbacks(pending));

        w8.d_2 mutex = new w8.d_2();
        mutex.owner = "owner";
        new FragmentAction(mutex, 3, "owner").b(new CancellationException());
        assertNull(mutex.owner);
    }
}
