package me.gm.cleaner.plugin.module.usagerecord;

import app.ui3.FullscreenFragment;

/**
 * Shows the usage records of one day; the action bar's subtitle names the day.
 */
public class UsageRecordFragment extends FullscreenFragment {
    private final UsageRecordViewModel viewModel = new UsageRecordViewModel();

    public final UsageRecordViewModel getViewModel() {
        return viewModel;
    }
}
