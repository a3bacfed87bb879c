/*
 * Builds a full-screen list of one day's usage records, with a progress bar laid over the list.
 * The view model comes through a ViewModelLazy whose store and creation extras share one lazily
 * resolved owner. State changes drive a UsageAction that updates the progress binding and the
 * adapter. The search action forwards its text to the view model's search. Leaving the view clears
 * the action bar subtitle.
 */
package me.gm.cleaner.plugin.module.usagerecord;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.ViewModelOwnerProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.UsageAction;
import app.ui.ViewUtils;
import app.ui3.CreationExtrasSupplier;
import app.ui3.FullscreenFragment;
import app.ui3.ViewModelFactorySupplier;
import app.ui3.ViewModelStoreOwnerSupplier;
import app.ui3.ViewModelStoreSupplier;

import app.result.LazyKt;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import me.gm.cleaner.plugin.R;

import records.UsageRecordBinding;

import usagestate.RecordsAdapter;

/**
 * Shows the usage records of one day; the action bar's subtitle names the day.
 */
public class UsageRecordFragment extends FullscreenFragment {
    public final ViewModelLazy viewModel;

    public UsageRecordFragment() {
        // One lazy owner feeds both the ViewModelStoreSupplier and the CreationExtrasSupplier, so
        // the store and the extras always come from the same owner.
        app.result.LazyValue owner = LazyKt.lazy(new ViewModelStoreOwnerSupplier(new ViewModelOwnerProducer(1, this), 0));
        // The activity's factory gives the view model the application, whose component holds the database.
        this.viewModel = new ViewModelLazy(app.media.util.ClassReferences.getOrCreateKotlinClass(UsageRecordViewModel.class), new ViewModelStoreSupplier(owner, 0),
                new ViewModelFactorySupplier(this, LazyKt.lazy(this::requireActivity), 0), new CreationExtrasSupplier(owner, 0));
    }

    public final UsageRecordViewModel getViewModel() {
        return (UsageRecordViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecordsAdapter adapter = new RecordsAdapter();
        RecyclerView list = ViewUtils.verticalList(requireContext(), adapter);
        scrollTarget = list;
        LinearProgressIndicator progress = new LinearProgressIndicator(requireContext());
        // Shown only when the records take longer than this to come.
        progress.showDelay = 500;
        progress.setVisibility(View.INVISIBLE);
        FrameLayout root = new FrameLayout(requireContext());
        root.addView(list);
        // Added after the list, so the FrameLayout draws the progress bar on top of it.
        root.addView(progress);
        getViewLifecycleOwner().initialize();
        // Observed with the view's lifecycle, so each recreated view gets one observer and
        // receives the current state right away.
        getViewModel().state.observe(getViewLifecycleOwner().mLifecycleRegistry, new UsageAction(new UsageRecordBinding(progress), adapter, this, 4)::invoke);

        // A view made again shows the query the records are still filtered by.
        ViewUtils.addSearchAction(this, R.id.search_records, getViewModel()::search).setQuery(getViewModel().query, false);
        return root;
    }

    // The day belongs to this screen only.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getSupportActionBar().setSubtitle(null);
    }
}
