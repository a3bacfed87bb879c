/*
 * Serves as a one-argument callback whose case is chosen by label. Label 0 handles a
 * NavBackStackEntry, and every other label handles an update to an app list screen. For label 0 it
 * sets a shared boolean holder and cuts the entries from a shared start index up to and including
 * the given entry. It then advances that index and passes the entries to
 * NavController.addEntryToBackStack. For other labels it splits the fragment's items into two
 * lists, submits them to two list adapters, and then removes or inserts the toggled adapter in the
 * ConcatAdapter, depending on whether the first list holds an item keyed by the fragment's
 * argument key.
 */
package app.navigation;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import appitems.KeyedItem;
import apps.PrimaryListAdapter;
import apps.SecondaryListAdapter;
import apps.ToggledAdapter;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ConcatAdapterController;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.NestedAdapterWrapper;
import app.media.util.IntHolder;
import app.result.Unit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import me.gm.cleaner.plugin.module.appmanagement.AppFragment;

/**
 * The five captured fields are cast by label. For label 0, state is a BooleanHolder, list is the
 * back stack slice, holder is an IntHolder start index kept between calls, lifecycle is the
 * NavController and navInflater is the Bundle of arguments. For other labels, state is the
 * AppFragment, list and holder are the primary and secondary list adapters, lifecycle is the
 * ConcatAdapter and navInflater is the ToggledAdapter.
 */
public final class AppAction extends app.media.util.Lambda implements functions.Function1 {
    public final int label;
    public final Object state;
    public final Object list;
    public final Object holder;
    public final Object lifecycle;
    public final Object navInflater;
    public AppAction(Object state, Object list, Object weakReference, Object lifecycle, Object list2,  int label) {
        super(1);
        this.label = label;
        this.state = state;
        this.list = list;
        this.holder = weakReference;
        this.lifecycle = lifecycle;
        this.navInflater = list2;
    }

    @Override
    public final Object invoke(Object arg) {
        // Only the non-matching path writes it. If no PrimaryListAdapter is found it stays -1, and
        // the toggled adapter is added at position 0.
        int index = -1;
        switch(label) {
            case 0:
                {
                    NavBackStackEntry entry = (NavBackStackEntry)arg;
                    ((app.media.util.BooleanHolder)state).value = true;
                    List slice = (List)list;
                    // An entry not in the slice gets EmptyList.INSTANCE as its entries, and the
                    // shared start index stays unchanged.
                    int i = slice.indexOf(entry);
                    List entries;
                    if (i != -1) {
                        IntHolder intRef = (IntHolder)holder;
                        // Takes the entries from the shared start up to and including this one,
                        // then moves the start past it. With start 2 and the entry at 4, elements
                        // 2, 3 and 4 are passed and the start becomes 5. Entries must arrive in
                        // slice order, because an entry before the start makes subList throw.
                        entries = slice.subList(intRef.value, i + 1);
                        intRef.value = i + 1;
                    } else {
                        entries = collections.EmptyList.INSTANCE;
                    }
                    ((NavController)lifecycle).addEntryToBackStack(entry.destination, (Bundle)navInflater, entry, entries);
                    break;
                }
            default:
                {
                    SparseArray sparseArray = (SparseArray)arg;
                    AppFragment fragment = (AppFragment)state;
                    app.result.Pair lists = AppFragment.splitItems(fragment);
                    ListAdapter primaryAdapter = (PrimaryListAdapter)list;
                    // The first list of the pair feeds the primary adapter and the second feeds
                    // the secondary one, each with no commit callback.
                    primaryAdapter.mDiffer.submitList((List)lists.first, null);
                    ListAdapter secondaryAdapter = (SecondaryListAdapter)holder;
                    secondaryAdapter.mDiffer.submitList((List)lists.second, null);
                    Iterable firstItems = (Iterable)lists.first;
                    boolean matched = false;
                    // An empty collection skips the scan and leaves matched false, so the toggled
                    // adapter gets inserted. Any other Iterable is walked until the first key
                    // equal to the fragment's argument key.
                    if (!(firstItems instanceof Collection items) || !items.isEmpty()) {
                        Iterator iterator = firstItems.iterator();

                        while(iterator.hasNext()) {
                            if (app.media.util.ObjectChecks.areEqual(((KeyedItem)iterator.next()).getKey(), fragment.getArgs().key)) {
                                matched = true;
                                break;
                            }
                        }
                    }

                    // A matching item removes the toggled adapter, otherwise it is inserted after the primary list
                    if (matched) {
                        ConcatAdapter adapter = (ConcatAdapter)lifecycle;
                        ToggledAdapter toggledAdapter = (ToggledAdapter)navInflater;
                        ConcatAdapterController adapterHelper = adapter.mController;
                        // A result of -1 means the toggled adapter is not currently a child, and
                        // then nothing is removed or notified.
                        int wrapperPosition = adapterHelper.indexOfWrapper(toggledAdapter);
                        if (wrapperPosition != -1) {
                            NestedAdapterWrapper viewHolderAndConfig = adapterHelper.mWrappers.get(wrapperPosition);
                            // The global position is read while the wrapper is still listed. It is
                            // then used after the removal.
                            int globalPosition = adapterHelper.countItemsBefore(viewHolderAndConfig);

                            adapterHelper.mWrappers.remove(wrapperPosition);
                            // With 5 rows before the wrapper and 3 cached rows, positions 5 to 7
                            // are reported removed.
                            adapterHelper.mConcatAdapter.notifyItemRangeRemoved(globalPosition, viewHolderAndConfig.mCachedItemCount);
                            for (WeakReference weakReference : adapterHelper.mAttachedRecyclerViews) {
                                RecyclerView recyclerView = (RecyclerView)weakReference.get();
                                if (recyclerView != null) {
                                    toggledAdapter.getClass();
                                }
                            }

                            // The removed child's observer is unregistered and its wrapper
                            // released before the state restoration policy is updated.
                            viewHolderAndConfig.adapter.mObservable.unregisterObserver(viewHolderAndConfig.mAdapterObserver);
                            viewHolderAndConfig.mViewTypeLookup.dispose();
                            adapterHelper.calculateAndUpdateStateRestorationPolicy();
                        }
                    } else {
                        ConcatAdapter adapter = (ConcatAdapter)lifecycle;
                        ConcatAdapterController adapterHelper = adapter.mController;
                        List adapters;
                        if (adapterHelper.mWrappers.isEmpty()) {
                            adapters = Collections.emptyList();
                        } else {
                            ArrayList wrappedAdapters = new ArrayList<>(adapterHelper.mWrappers.size());
                            // Collects the child adapters in wrapper order, the order in which the
                            // ConcatAdapter lays out their rows.
                            for (NestedAdapterWrapper wrapper : adapterHelper.mWrappers) {
                                wrappedAdapters.add(wrapper.adapter);
                            }
                            adapters = wrappedAdapters;
                        }

                        int position = 0;
                        for (Iterator iterator = Collections.unmodifiableList(adapters).iterator(); iterator.hasNext();) {
                            RecyclerView.Adapter child = (RecyclerView.Adapter)iterator.next();
                            if (child instanceof PrimaryListAdapter) {
                                index = position;
                                break;
                            }
                            position++;
                        }

                        // Inserting at index + 1 places the toggled adapter right after the
                        // primary adapter. Children [header, primary] give index 1 and insertion
                        // at 2.
                        adapter.mController.addAdapter(index + 1, (ToggledAdapter)navInflater);
                    }
                    break;
                }
        }

        return Unit.INSTANCE;
    }
}
