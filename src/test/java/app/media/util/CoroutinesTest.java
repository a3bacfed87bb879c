/*
 * Checks the coroutine helpers in MediaUtilsKt using two fixture context elements: Named publishes
 * a name through the CURRENT thread-local while a coroutine runs, and Sink collects the exceptions
 * handed to the context's exception handler. The caller helper builds a bare Continuation that
 * forwards its resume result to a consumer. The await helper polls a launched job until it is no
 * longer active. The tests cover launching, undispatched runs, thread-state restoration, channel
 * closing, undelivered-element handling and cancellation callbacks. CURRENT is the only shared
 * thread state, and each test expects it to be null again afterwards.
 */
package app.media.util;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.navigation.FragmentAction;
import app.navigation.UsageAction;
import app.pool.ErrorCatcher;
import app.result.Failure;
import app.result.Result;
import coroutines.Continuation;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;
import functions.Function1;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlinx.coroutines.sync.MutexImpl;

@RunWith(RobolectricTestRunner.class)
public class CoroutinesTest {
    /** Set by a Named element while its coroutine runs. */
    static final ThreadLocal<String> CURRENT = new ThreadLocal<>();

    /**
     * Thread-context element that swaps its name into CURRENT. updateThreadContext returns the
     * previous value, and the coroutine machinery passes that value back to restoreThreadContext,
     * so nested elements unwind in order.
     */
    static class Named extends CoroutineContext.Element implements kotlinx.coroutines.ThreadContextElement {
        final String name;

        Named(String name) {
            // Keyed by its own class, so every Named instance shares one key.
            super(Named.class);
            this.name = name;
        }

        public Object updateThreadContext(CoroutineContext context) {
            // The prior value, possibly null, is returned so the restore step puts back exactly
            // what was there rather than just clearing it.
            String old = CURRENT.get();
            CURRENT.set(name);
            return old;
        }

        public void restoreThreadContext(CoroutineContext context, Object oldState) {
            CURRENT.set((String) oldState);
        }
    }

    /**
     * Exception-handler element that records every exception it receives. The queue holds at most
     * four, and add throws IllegalStateException past that, so tests drain it and then check that
     * it is empty.
     */
    static class Sink extends CoroutineContext.Element implements kotlinx.coroutines.CoroutineExceptionHandler {
        final BlockingQueue<Throwable> got = new ArrayBlockingQueue<>(4);

        Sink() {
            // Registered under the exception-handler key so launch helpers find it as the
            // context's handler.
            super(kotlinx.coroutines.ElementKey.COROUTINE_EXCEPTION_HANDLER);
        }

        public void handleException(CoroutineContext context, Throwable exception) {
            got.add(exception);
        }
    }

    /**
     * Builds a minimal Continuation with a fixed context whose resume only forwards the raw result
     * object, so a test can observe a suspended call resuming and read the thread state at that
     * moment.
     */
    static Continuation caller(CoroutineContext context, Consumer<Object> resume) {
        return new Continuation() {
            public CoroutineContext getContext() {
                return context;
            }

            public void resumeWithResult(Object result) {
                resume.accept(result);
            }
        };
    }

    /**
     * Polls every 10 ms for up to 500 rounds, about five seconds, and then reads the final state.
     * unboxState yields the completed value, while a failure stays a CompletedExceptionally whose
     * cause the caller inspects.
     */
    static Object await(kotlinx.coroutines.AbstractCoroutine job) throws InterruptedException {
        for (int i = 0; i < 500 && job.isActive(); i++) {
            Thread.sleep(10);
        }
        return kotlinx.coroutines.JobSupportKt.unboxState(job.getState());
    }

    @Test
    public void launchedBlocksReportTheirOutcomeAndAnUntakenFailureReachesTheHandler() throws Exception {
        Sink handler = new Sink();
        // launchAsync's result is the block's return value, here the name of the thread the block
        // ran on.
        assertEquals("DefaultDispatcher-worker", await(MediaUtilsKt.launchAsync(() -> handler, (s, c) -> Thread.currentThread().getName())));
        IllegalStateException boom = new IllegalStateException();
        // A thrown exception does not escape launchAsync; it is kept in the job's final state
        // instead.
        assertSame(boom, ((kotlinx.coroutines.CompletedExceptionally) await(MediaUtilsKt.launchAsync(() -> handler, (s, c) -> { throw boom; }))).cause);
        // launchCoroutineDefault has no caller to take the failure, so it goes to the handler from
        // the first argument. The earlier launchAsync failure stayed in its job, so the queue must
        // hold exactly this one exception.
        MediaUtilsKt.launchCoroutineDefault(() -> handler, null, (s, c) -> { throw boom; }, 3);
        assertSame(boom, handler.got.poll(5, TimeUnit.SECONDS));
        assertTrue(handler.got.isEmpty());
    }

    @Test
    public void aChildFailureInsideAnErrorCatcherReachesItsOwnerInstead() throws Exception {
        Sink handler = new Sink();
        BlockingQueue<Object> owner = new ArrayBlockingQueue<>(2);
        // The ErrorCatcher routes a child's failure to owner::add as a Result instead of to its
        // fallback handler.
        ErrorCatcher catcher = new ErrorCatcher(owner::add, handler);
        IllegalStateException boom = new IllegalStateException();
        MediaUtilsKt.launchCoroutineDefault(catcher, null, (s, c) -> { throw boom; }, 1);
        assertSame(boom, Result.exceptionOrNull(owner.poll(5, TimeUnit.SECONDS)));
        assertFalse(catcher.canHandle(new RuntimeException()));
        // The owner got exactly one delivery and the fallback handler got none.
        assertTrue(owner.isEmpty() && handler.got.isEmpty());
    }

    @Test
    public void runUndispatchedRunsInPlaceOrOnTheNewDispatcherAndRestoresThreadState() throws Exception {
        BlockingQueue<Object> resumed = new ArrayBlockingQueue<>(2);
        Continuation caller = caller(new Named("caller"), resumed::add);
        // With an empty context the block's value, 7, comes straight back without suspending, and
        // the caller is never resumed.
        assertEquals(7, MediaUtilsKt.runUndispatched(EmptyCoroutineContext.INSTANCE, (s, c) -> 7, caller));
        IllegalStateException boom = new IllegalStateException();
        // The Named context puts "inner" into CURRENT for the block, and the exception propagates
        // synchronously to whoever called runUndispatched.
        assertSame(boom, assertThrows(IllegalStateException.class, () -> MediaUtilsKt.runUndispatched(new Named("inner"), (s, c) -> {
            assertEquals("inner", CURRENT.get());
            throw boom;
        }, caller)));
        // Even after the throw, the previous value, null, is restored, so no name leaks onto the
        // test thread.
        assertNull(CURRENT.get());

        // Moving to Default cannot run in place. The call may return COROUTINE_SUSPENDED and
        // deliver the value later through the caller continuation, or it may finish first and
        // return the value directly; the branch below accepts both paths.
        Object result = MediaUtilsKt.runUndispatched(kotlinx.coroutines.Dispatchers.Default, (s, c) -> Thread.currentThread().getName(), caller);
        if (result == coroutines.CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = resumed.poll(5, TimeUnit.SECONDS);
        }
        assertEquals("DefaultDispatcher-worker", result);
        // Whichever path was taken, the value arrives exactly once.
        assertTrue(resumed.isEmpty());
    }

    @Test
    public void resumingInPlaceSetsTheThreadStateAndFindsTheUndispatchedFrame() {
        List<Object> seen = new ArrayList<>();
        // A view model's dispatcher resumes in place on the main thread.
        CoroutineContext inPlace = androidx.appcompat.app.ActionBar.getViewModelScope(null).getCoroutineContext();
        // The target's context joins the in-place dispatcher with a Named element, so the recorded
        // string shows which name was set during resumption.
        Continuation target = caller(inPlace.plus(new Named("resumed")), result -> seen.add(CURRENT.get() + " " + result));
        // intercept wraps the target in its dispatcher. Because that dispatcher resumes in place,
        // resumeWith runs synchronously and the list is filled before the assertion.
        kotlinx.coroutines.internal.DispatchedContinuation.intercept(target).resumeWith(new Failure(new IllegalStateException()));
        assertEquals(List.of("resumed Failure(java.lang.IllegalStateException)"), seen);
        assertNull(CURRENT.get());

        UndispatchedCoroutine frame = new UndispatchedCoroutine(target, EmptyCoroutineContext.INSTANCE);
        suspend.ContinuationImpl inner = suspend.ContinuationImpl.of((a, b) -> null, null, frame);
        // The frame is found only when the passed context is the frame's own context; with the
        // view-model context the lookup yields null.
        assertNull(MediaUtilsKt.updateFrameContext(inner, inPlace, "old"));
        assertSame(frame, MediaUtilsKt.updateFrameContext(inner, frame.getContext(), "old"));
        // The successful lookup stored the "old" state on the frame, which clearThreadContext then
        // reports by returning true.
        assertTrue(frame.clearThreadContext());
    }

    @Test
    public void closingMovesTheStateAndCallsTheCloseHandlerOnce() {
        BufferedChannel channel = new BufferedChannel(null);
        List<Object> calls = new ArrayList<>();
        BufferedChannel.CLOSE_HANDLER_UPDATER.set(channel, (Function1) cause -> calls.add(cause == null ? "closed" : cause));
        // The top bits of sendersAndCloseStatus hold the close status and the low bits hold the
        // senders counter. The test starts at status 1 with counter 5, and closing must move it to
        // status 3 while keeping the 5.
        BufferedChannel.SENDERS_AND_CLOSE_STATUS_UPDATER.set(channel, (1L << 60) + 5);
        MediaUtilsKt.closeAndNotify(channel);
        // The second call finds CLOSE_HANDLER_INVOKED and does nothing, so the handler runs only
        // once.
        MediaUtilsKt.closeAndNotify(channel);
        assertEquals(List.of("closed"), calls);
        assertEquals((3L << 60) + 5, channel.sendersAndCloseStatus);
        assertSame(BufferedChannelKt.CLOSE_HANDLER_INVOKED, channel.closeHandler);

        // An open channel with no handler goes to status 2 with counter 0, and its handler slot is
        // marked CLOSE_HANDLER_CLOSED.
        BufferedChannel open = new BufferedChannel(null);
        MediaUtilsKt.closeAndNotify(open);
        assertEquals(2L << 60, open.sendersAndCloseStatus);
        assertSame(BufferedChannelKt.CLOSE_HANDLER_CLOSED, open.closeHandler);
    }

    @Test
    public void anUndeliveredElementsFailingHandlerIsWrappedOnceForTheContextsHandler() {
        Sink handler = new Sink();
        RuntimeException boom = new RuntimeException(), again = new RuntimeException();
        // The element handler throws, so UsageAction wraps the failure in an
        // UndeliveredElementException and passes it to the context's handler.
        new UsageAction((Function1) element -> { throw boom; }, "item", handler, 3).invoke(new CancellationException());
        Throwable got = handler.got.poll();
        assertSame(boom, ((UndeliveredElementException) got).getCause());
        // A second failure is attached to the first wrapper.
        assertSame(got, MediaUtilsKt.callUndeliveredHandler(element -> { throw again; }, "item", (UndeliveredElementException) got));
        assertSame(again, got.getSuppressed()[0]);

        // A handler that returns normally produces no report.
        new UsageAction((Function1) element -> null, "item", handler, 3).invoke(new CancellationException());
        // Given the NO_RECEIVE_RESULT marker instead of an element, nothing is reported either.
        new UsageAction(BufferedChannelKt.NO_RECEIVE_RESULT, new BufferedChannel(null), handler, 2).invoke(new CancellationException());
        assertTrue(handler.got.isEmpty());
    }

    @Test
    public void cancellingRemovesThePendingCallbackOrUnlocksTheMutex() {
        Handler main = new Handler(Looper.getMainLooper());
        Runnable pending = () -> {
        };
        // Posted with a one-second delay so the runnable is still queued when the action is
        // cancelled.
        main.postDelayed(pending, 1000);
        // Cancelling the action built on a HandlerContext removes that queued runnable from the
        // handler.
        new FragmentAction(new kotlinx.coroutines.android.HandlerContext(main), 2, pending).invoke(new CancellationException());
        assertFalse(main.hasCallbacks(pending));

        MutexImpl mutex = new MutexImpl();
        mutex.owner = "owner";
        // With a mutex, the same action class unlocks it for the matching owner, which clears the
        // owner field.
        new FragmentAction(mutex, 3, "owner").invoke(new CancellationException());
        assertNull(mutex.owner);
    }
}
