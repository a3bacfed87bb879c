package app.media.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import app.pool.ErrorCatcher;
import app.result.Failure;
import app.result.Result;

public class CoroutinesTest {
    /** Set by a Named element while its coroutine runs. */
    static final ThreadLocal<String> CURRENT = new ThreadLocal<>();

    static class Named extends z7.Element implements p8.ThreadContextElement {
        final String name;

        Named(String name) {
            super(Named.class);
            this.name = name;
        }

        @Override
        public Object updateThreadContext(z7.j_2 context) {
            String old = CURRENT.get();
            CURRENT.set(name);
            return old;
        }

        @Override
        public void restoreThreadContext(z7.j_2 context, Object oldState) {
            CURRENT.set((String) oldState);
        }
    }

    static class Handler extends z7.Element implements p8.u_2 {
        final BlockingQueue<Throwable> got = new ArrayBlockingQueue<>(4);

        Handler() {
            super(p8.t_2.m);
        }

        @Override
        public void Y(z7.j_2 context, Throwable exception) {
            got.add(exception);
        }
    }

    static Object await(p8.d1_2 job) throws InterruptedException {
        for (int i = 0; i < 500 && job.a(); i++) {
            Thread.sleep(10);
        }
        return p8.x_2.o(job.w());
    }

    @Test
    public void launchedBlocksRunOnTheDefaultDispatcherAndReportTheirOutcome() throws Exception {
        Handler handler = new Handler();
        p8.b0_2 value = MediaUtilsKt.launchAsync(() -> handler, (scope, cont) -> Thread.currentThread().getName());
        assertEquals("DefaultDispatcher-worker", await(value));
        IllegalStateException boom = new IllegalStateException();
        p8.b0_2 failed = MediaUtilsKt.launchAsync(() -> handler, (scope, cont) -> {
            throw boom;
        });
        assertSame(boom, ((p8.m_2) await(failed)).a);
        assertSame(boom, failed.s().getCause());

        // A launched coroutine has nobody to give its failure to but the context's handler.
        p8.l1_2 launched = g8.q_2.r(() -> handler, null, (scope, cont) -> {
            throw boom;
        }, 3);
        assertSame(boom, handler.got.poll(5, TimeUnit.SECONDS));
        assertFalse(launched.a());
        assertTrue(handler.got.isEmpty());
    }

    @Test
    public void aChildFailureInsideAnErrorCatcherReachesItsOwnerInstead() throws Exception {
        Handler handler = new Handler();
        BlockingQueue<Object> owner = new ArrayBlockingQueue<>(2);
        ErrorCatcher catcher = new ErrorCatcher(owner::add, handler);
        IllegalStateException boom = new IllegalStateException();
        MediaUtilsKt.launchCoroutineDefault(catcher, null, (scope, cont) -> {
            throw boom;
        }, 1);
        assertSame(boom, Result.exceptionOrNull(owner.poll(5, TimeUnit.SECONDS)));
        assertFalse(catcher.canHandle(new RuntimeException()));
        assertTrue(owner.isEmpty() && handler.got.isEmpty());
    }

    @Test
    public void runUndispatchedRunsInPlaceOrOnTheNewDispatcherAndRestoresThreadState() throws Exception {
        BlockingQueue<Object> resumed = new ArrayBlockingQueue<>(2);
        z7.j_2 callerContext = new Named("caller");
        z7.e_2 caller = new z7.e_2() {
            @Override
            public z7.j_2 h() {
                return callerContext;
            }

            @Override
            public void i(Object result) {
                resumed.add(result);
            }
        };
        assertEquals(7, MediaUtilsKt.runUndispatched(z7.k_2.m, (scope, cont) -> 7, caller));
        IllegalStateException boom = new IllegalStateException();
        try {
            MediaUtilsKt.runUndispatched(new Named("inner"), (scope, cont) -> {
                assertEquals("inner", CURRENT.get());
                throw boom;
            }, caller);
            fail();
        } catch (IllegalStateException thrown) {
            assertSame(boom, thrown);
        }
        assertNull(CURRENT.get());

        Object result = MediaUtilsKt.runUndispatched(p8.f0_2.a, (scope, cont) -> Thread.currentThread().getName(), caller);
        if (result == a8.a_2.COROUTINE_SUSPENDED) {
            result = resumed.poll(5, TimeUnit.SECONDS);
        }
        assertEquals("DefaultDispatcher-worker", result);
        assertTrue(resumed.isEmpty());
    }

    @Test
    public void resumingInPlaceSetsTheThreadStateAndFindsTheUndispatchedFrame() {
        List<Object> seen = new ArrayList<>();
        p8.s_2 inPlace = new p8.s_2() {
            @Override
            public boolean isDispatchNeeded(z7.j_2 context) {
                return false;
            }

            @Override
            public void dispatch(z7.j_2 context, Runnable block) {
                fail();
            }
        };
        z7.j_2 context = inPlace.W(new Named("resumed"));
        z7.e_2 target = new z7.e_2() {
            @Override
            public z7.j_2 h() {
                return context;
            }

            @Override
            public void i(Object result) {
                seen.add(CURRENT.get());
                seen.add(result);
            }
        };
        IllegalStateException boom = new IllegalStateException();
        u8.h_2.intercept(target).resumeWith(new Failure(boom));
        assertEquals(List.of("resumed", new Failure(boom)), seen);
        assertNull(CURRENT.get());

        p8.q1_2 frame = new p8.q1_2(target, z7.k_2.m);
        suspend.ContinuationImpl inner = suspend.ContinuationImpl.of((a, b) -> null, null, frame);
        assertNull(MediaUtilsKt.updateFrameContext(inner, inPlace, "old"));
        assertSame(frame, MediaUtilsKt.updateFrameContext(inner, frame.h(), "old"));
        assertTrue(frame.Q());
    }

    @Test
    public void closingMovesTheStateAndCallsTheCloseHandlerOnce() {
        r8.d_2 channel = new r8.d_2(null);
        List<Object> calls = new ArrayList<>();
        r8.d_2.l.set(channel, (f8.l_2) cause -> calls.add(cause == null ? "closed" : cause));
        r8.d_2.d.set(channel, (1L << 60) + 5);
        MediaUtilsKt.closeAndNotify(channel);
        MediaUtilsKt.closeAndNotify(channel);
        assertEquals(List.of("closed"), calls);
        assertEquals((3L << 60) + 5, channel.sendersAndCloseStatus);
        assertSame(r8.f_2.q, channel.closeHandler);

        r8.d_2 open = new r8.d_2(null);
        MediaUtilsKt.closeAndNotify(open);
        assertEquals(2L << 60, open.sendersAndCloseStatus);
        assertSame(r8.f_2.p, open.closeHandler);
    }
}
