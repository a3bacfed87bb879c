// Stand-in for AndroidX Preference's Preference.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public class Preference {
    public final Context mContext;
    public final String mKey;
    public SummaryProvider mSummaryProvider;
    public CharSequence mTitle;
    // The screen holding it: its row, and the dialog a click asks for (PreferenceManager's listener).
    public PreferenceFragmentCompat screen;

    public Preference(Context context, String key) {
        mContext = context;
        mKey = key;
    }

    public SharedPreferences getSharedPreferences() {
        return mContext.getSharedPreferences(mContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public void setSummaryProvider(SummaryProvider summaryProvider) {
        mSummaryProvider = summaryProvider;
    }

    /**
     * This is null here when there is no provider, while AndroidX falls back to the summary given
     * by setSummary.
     */
    public CharSequence getSummary() {
        return mSummaryProvider == null ? null : mSummaryProvider.provideSummary(this);
    }

    public void setTitle(int titleResId) {
        mTitle = mContext.getText(titleResId);
    }

    // A click on its row.
    protected void onClick() {
    }

    // Its value changed: the screen binds its row again.
    protected void notifyChanged() {
        if (screen != null) {
            // Every row is bound again here, while AndroidX tells the adapter to rebind only this
            // preference's row.
            screen.adapter.mObservable.notifyChanged();
        }
    }

    // Stand-in for AndroidX Preference's BaseSavedState: an AbsSavedState a preference writes its own fields after.
    public abstract static class BaseSavedState extends AbsSavedState {
        public BaseSavedState(Parcel source, int unused) {
            super(source);
        }

        public BaseSavedState(Parcelable superState) {
            super(superState);
        }
    }

    // Stand-in for AndroidX Preference's SummaryProvider: computes a preference's summary from its state.
    public interface SummaryProvider {
        CharSequence provideSummary(Preference preference);
    }
}
