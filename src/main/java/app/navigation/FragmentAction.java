/*
 * Serves as a one-argument callback whose case is chosen by label, with the two captured objects
 * cast differently per case. Label 0 copies enter and exit animations onto a NavOptionsBuilder.
 * When the target is a NavGraph and no node of its parent chain is the current destination's
 * parent, it also pops up to the graph's start destination with saved state. Labels 2 and 3 answer
 * a Throwable by removing a posted runnable from a handler or by unlocking a mutex. Label 4
 * refreshes the playground rows of inactive tasks and then drops those tasks, and the default case
 * resubmits the templates list.
 */
package app.navigation;

import android.util.SparseArray;

import androidx.navigation.PopUpToBuilder;
import androidx.navigation.NavOptionsAction;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavController;
import androidx.room.AutoCloser;
import androidx.sqlite.db.SupportSQLiteDatabase;
import app.result.Result;
import app.result.Unit;
import collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.sync.MutexImpl;

import me.gm.cleaner.plugin.drawer.playground.PlaygroundFragment;
import me.gm.cleaner.plugin.module.settings.TemplatesFragment;

import playground.PlaygroundAdapter;
import playground.PlaygroundItem;
import templates.TemplatesAdapter;

public final class FragmentAction extends app.media.util.Lambda implements functions.Function1 {

    public final int label;
    public final Object inflater;
    public final Object reuseableActivityClass;
    /**
     * The label comes between the two captured objects in the argument order. Per label, inflater
     * and reuseableActivityClass hold a NavDestination and a NavController (0), a HandlerContext
     * and a Runnable (2), a MutexImpl and its lock owner (3), a PlaygroundFragment and a
     * PlaygroundAdapter (4), or a TemplatesAdapter and a TemplatesFragment (default).
     */
    public FragmentAction(Object inflater, int i, Object reuseableActivityClass) {
        super(1);
        this.label = i;
        this.inflater = inflater;
        this.reuseableActivityClass = reuseableActivityClass;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.label;
        switch (i) {
            case 0:
                {
                    NavOptionsBuilder snapshotMutableState = (NavOptionsBuilder) obj;
                    // FRAGMENT_ANIMATIONS fills this builder, and only its enter and exit values
                    // are copied onto the NavOptions builder.
                    AnimBuilder optionsBuilder = new AnimBuilder();
                    // Both fields start at -1, so any field the animations leave unset is copied as
                    // -1.
                    optionsBuilder.enter = -1;
                    optionsBuilder.exit = -1;
                    NavOptionsAction.FRAGMENT_ANIMATIONS.invoke(optionsBuilder);
                    NavOptions.Builder builder = snapshotMutableState.builder;
                    builder.enterAnim = optionsBuilder.enter;
                    builder.exitAnim = optionsBuilder.exit;
                    // Reset to -1 on every call, whatever a previous call set.
                    builder.popEnterAnim = -1;
                    builder.popExitAnim = -1;
                    NavDestination destination = (NavDestination) inflater;
                    // Only NavGraph destinations get the extra popUpToId and saveState settings.
                    if (destination instanceof NavGraph) {
                        // The sequence starts at the destination itself and steps through
                        // NavOptionsAction.PARENT from each node.
                        sequences.Sequence hierarchy = sequences.SequencesKt.generateSequence(destination, NavOptionsAction.PARENT);
                        NavController controller = (NavController) reuseableActivityClass;
                        Iterator it = hierarchy.iterator();
                        // The loop returns early, leaving popUpToId and saveState untouched, if any
                        // node of the hierarchy is the parent of the controller's destination.
                        while (it.hasNext()) {
                            NavDestination next = (NavDestination) it.next();
                            // Read again on each step. With no current destination, the comparison
                            // is made against null.
                            NavDestination current = controller.getCurrentNavDestination();
                            // Nothing more to set when the destination is already in the current hierarchy
                            if (app.media.util.ObjectChecks.areEqual(next, current != null ? current.parent : null)) {
                                return unit;
                            }
                        }
                        // Reached only when no node of the hierarchy matched. popUpToId becomes
                        // the id of the start destination of the controller's whole graph.
                        snapshotMutableState.popUpToId = NavGraph.findStartDestination(controller.getNavGraph()).id;
                        PopUpToBuilder popUpOptions = new PopUpToBuilder();
                        // POP_SAVE_STATE configures a fresh PopUpToBuilder, and only its saveState
                        // flag is carried over.
                        NavOptionsAction.POP_SAVE_STATE.invoke(popUpOptions);
                        snapshotMutableState.saveState = popUpOptions.saveState;
                    }
                    return unit;
                }
            case 1:
                {
                    SupportSQLiteDatabase composition = (SupportSQLiteDatabase) obj;
                    AutoCloser source = (AutoCloser) inflater;
                    source.getClass();
                    composition.setLocale(null);
                    source.getClass();
                    throw null;
                }
            case 2:
                {
                    Throwable th = (Throwable) obj;
                    // Here i is always 2, so the runnable's callbacks are removed from the handler
                    // and the default branch does not run.
                    switch(i){
                        case 2:
                            ((HandlerContext) inflater).handler.removeCallbacks((Runnable) reuseableActivityClass);
                            break;
                        default:
                            ((MutexImpl) inflater).unlock(reuseableActivityClass);
                            break;

                    }
                    return unit;
                }
            case 3:
                {
                    Throwable th2 = (Throwable) obj;
                    // Here i is always 3, so only the default branch, unlock, runs.
                    switch(i){
                        case 2:
                            ((HandlerContext) inflater).handler.removeCallbacks((Runnable) reuseableActivityClass);
                            break;
                        default:
                            ((MutexImpl) inflater).unlock(reuseableActivityClass);
                            break;

                    }
                    return unit;
                }
            case 4:
                {
                    Result result = (Result) obj;
                    // Holds the keys of tasks found inactive during the scan.
                    ArrayList arrayList = new ArrayList<>();
                    PlaygroundFragment playgroundFragment = (PlaygroundFragment) inflater;
                    SparseArray allData = playgroundFragment.getViewModel().tasks;
                    PlaygroundAdapter adapter = (PlaygroundAdapter) reuseableActivityClass;

                    // Keys of tasks no longer active are collected and removed only after the scan.
                    // Removing while walking by index would shift the indexes still to visit.
                    for (int index = 0; index < allData.size(); index++) {
                        // Keys are read by index, and each key is looked up again in the view
                        // model's tasks. Since the key came from that same array, get is expected
                        // to find an entry.
                        int key = Integer.valueOf(allData.keyAt(index)).intValue();
                        if (!playgroundFragment.getViewModel().tasks.get(key).isActive()) {
                            arrayList.add(Integer.valueOf(key));
                            // Scans the adapter's current list for the item whose id equals the
                            // key, counting positions from 0.
                            Iterator it = adapter.mDiffer.mReadOnlyList.iterator();
                            int position = 0;
                            // Refresh the item with this key, or position -1 when it is not listed
                            while (true) {
                                if (it.hasNext()) {
                                    Object item = it.next();
                                    // Guards the counter against wrapping negative after
                                    // Integer.MAX_VALUE items.
                                    if (position < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    if (key != ((PlaygroundItem) item).getId()) {
                                        position++;
                                        continue;
                                    }
                                } else {
                                    position = -1;
                                }
                                adapter.mObservable.notifyItemRangeChanged(position, 1, null);
                                break;
                            }
                        }
                    }

                    for (Number intValue : (ArrayList<Number>) arrayList) {
                        playgroundFragment.getViewModel().tasks.remove(intValue.intValue());
                    }

                    return unit;
                }
            default:
                {
                    SparseArray sparseArray = (SparseArray) obj;
                    androidx.recyclerview.widget.ListAdapter adapter = (TemplatesAdapter) inflater;
                    // Replaces the adapter's list with the fragment's current templates, with no
                    // commit callback.
                    adapter.mDiffer.submitList(TemplatesFragment.getTemplates((TemplatesFragment) reuseableActivityClass), null);
                    return unit;
                }
        }
    }
}
