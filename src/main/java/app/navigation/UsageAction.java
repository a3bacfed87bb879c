/*
 * Serves as a one-argument callback whose case is chosen by label, with its three captured objects
 * cast differently in each case. Label 0 sends a back stack entry through a Navigator and returns
 * the same entry, a new one built for a different destination, or null. Label 1 may attach an
 * observer for the captured entry to the fragment's view lifecycle when a view owner is delivered.
 * Labels 2 and 3 pass a Throwable to handleError. Other labels drive the usage-record screen from
 * a RecordsState, showing progress while loading and submitting records once loaded.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.LifecycleOwner;

import androidx.navigation.NavDestination;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;
import androidx.navigation.NavigatorState;
import androidx.navigation.NavController;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;
import app.media.util.MediaUtilsKt;
import app.media.util.ObjectChecks;
import app.result.Unit;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import coroutines.CoroutineContext;
import functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import me.gm.cleaner.plugin.module.usagerecord.UsageRecordFragment;

import records.UsageRecordBinding;

import usagestate.LoadedState;
import usagestate.LoadingState;
import usagestate.RecordsAdapter;
import usagestate.RecordsState;

public final class UsageAction extends app.media.util.Lambda implements Function1 {
    public final int label;
    public final Object coroutineExceptionHandler;
    public final Object context;
    public final Object exception;

    /**
     * Per label, the captured objects are: a Navigator and NavOptions for 0; a FragmentNavigator,
     * the Fragment and a NavBackStackEntry for 1; a Function1 callback, an element and a
     * CoroutineContext for 3; and a UsageRecordBinding, a RecordsAdapter and the
     * UsageRecordFragment for the default case.
     */
    public UsageAction(Object _coroutineExceptionHandler, Object _context, Object _exception, int label) {
        super(1);
        this.label = label;
        this.coroutineExceptionHandler = _coroutineExceptionHandler;
        this.context = _context;
        this.exception = _exception;
    }

    /**
     * Branches on label. For labels other than 2, it passes the captured element to the
     * undelivered-element callback and reports any exception that call returns.
     */
    public final void handleError(Throwable th) {
        Object handler = this.coroutineExceptionHandler;
        switch (label) {
            case 2:
                // Reference comparison. When handler is NO_RECEIVE_RESULT, nothing happens.
                if (handler != kotlinx.coroutines.channels.BufferedChannelKt.NO_RECEIVE_RESULT) {
                    Function1 callback = ((kotlinx.coroutines.channels.BufferedChannel) context).onUndeliveredElement;
                    app.media.util.CheckSupport.checkNotNull(exception);
                    throw null;
                }
                return;
            default:
                {
                    Function1 onUndelivered = (Function1) handler;
                    CoroutineContext coroutineContext = (CoroutineContext) exception;
                    kotlinx.coroutines.internal.UndeliveredElementException callUndeliveredElementCatchingException = MediaUtilsKt.callUndeliveredHandler(onUndelivered, context, null);
                    // A non-null result is reported through handleCoroutineException with the
                    // captured coroutine context; null leaves nothing to report.
                    if (callUndeliveredElementCatchingException != null) {
                        MediaUtilsKt.handleCoroutineException(coroutineContext, callUndeliveredElementCatchingException);
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object handler = this.coroutineExceptionHandler;
        switch (label) {
            case 0:
                {
                    NavBackStackEntry entry = (NavBackStackEntry) obj;
                    NavDestination destination = entry.destination;
                    // instanceof fails only when entry.destination is null, making the result null.
                    NavBackStackEntry result = null;
                    if (!(destination instanceof NavDestination)) {
                        destination = null;
                    }
                    if (destination != null) {
                        Navigator navigator = (Navigator) handler;
                        // The entry's own arguments and the captured NavOptions go to the
                        // navigator, which may return the same destination, another one, or null.
                        NavDestination newDestination = navigator.navigate(destination, entry.getArguments(), (NavOptions) context);
                        // A null from navigator.navigate drops the entry, so null is returned.
                        if (newDestination == null) {
                            entry = null;
                        } else if (!ObjectChecks.areEqual(newDestination, destination)) {
                            // A different destination gets a fresh entry
                            NavigatorState navigatorState = navigator.getState();
                            // The new entry's bundle comes from newDestination applied to the old
                            // entry's arguments.
                            Bundle bundle = newDestination.addInDefaultArgs(entry.getArguments());
                            NavController h = navigatorState.navController;
                            // The fresh entry uses the controller's context, host lifecycle state
                            // and view model.
                            entry = NavBackStackEntry.create(h.context, newDestination, bundle, h.getHostLifecycleState(), h.viewModel);
                        }
                        // An equal destination keeps the original entry unchanged.
                        result = entry;
                    }
                    return result;
                }
            case 1:
                {
                    LifecycleOwner owner = (LifecycleOwner) obj;
                    FragmentNavigator navigator = (FragmentNavigator) handler;
                    ArrayList arrayList = navigator.pendingOps;
                    Fragment fragment = (Fragment) context;
                    boolean z3 = false;
                    // Looks for a pending operation whose first value equals the fragment's tag;
                    // an empty list leaves z3 false.
                    if (!(arrayList instanceof Collection) || !arrayList.isEmpty()) {
                        Iterator it = arrayList.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next = it.next();
                            if (ObjectChecks.areEqual(((app.result.Pair) next).first, fragment.mTag)) {
                                z3 = true;
                                break;
                            }
                        }
                    }
                    // The registry gets the entry's observer only when owner is non-null, the
                    // fragment has no pending operation, and the registry is at least CREATED.
                    if (owner != null && !z3) {
                        FragmentViewLifecycleOwner v = fragment.getViewLifecycleOwner();
                        // initialize() runs before the registry is read.
                        v.initialize();
                        androidx.lifecycle.LifecycleRegistry registry = v.mLifecycleRegistry;
                        if (registry.state.isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) {
                            // fragmentViewObserver builds the observer for the captured back stack
                            // entry.
                            registry.addObserver((androidx.lifecycle.LifecycleObserver) navigator.fragmentViewObserver.invoke((NavBackStackEntry) exception));
                        }
                    }

                    return unit;
                }
            // Labels 2 and 3 both go through handleError, which itself branches on label.
            case 2:
                handleError((Throwable) obj);
                return unit;
            case 3:
                handleError((Throwable) obj);
                return unit;
            default:
                {
                    RecordsState state = (RecordsState) obj;
                    if (state instanceof LoadingState) {
                        LinearProgressIndicator indicator = (LinearProgressIndicator) ((UsageRecordBinding) handler).progress;
                        com.google.android.material.progressindicator.DelayedShowRunnable delayedShow = indicator.delayedShow;
                        int delay = indicator.showDelay;
                        // A positive showDelay restarts the timer by removing the pending show
                        // before reposting it. With a 500 ms delay, a second LoadingState 300 ms
                        // in pushes the show to 500 ms after that second state. A delay of 0 or
                        // less shows the progress at once.
                        if (delay > 0) {
                            indicator.removeCallbacks(delayedShow);
                            indicator.postDelayed(delayedShow, delay);
                        } else {
                            delayedShow.run();
                        }
                    } else if (state instanceof LoadedState loaded) {
                        androidx.recyclerview.widget.ListAdapter adapter = (RecordsAdapter) context;
                        // Records come from the loaded state and replace the adapter's list.
                        List items = loaded.records;
                        UsageRecordBinding binding = (UsageRecordBinding) handler;
                        UsageRecordFragment fragment = (UsageRecordFragment) exception;
                        // Once the records are listed, the runnable hides the progress and shows
                        // the day as subtitle. Other state types are ignored.
                        adapter.onSubmitList(items, new app.task.DispatchRunnable(binding, 26, fragment));
                    }
                    return unit;
                }
        }
    }
}
