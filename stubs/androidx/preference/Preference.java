// Stand-in for AndroidX Preference's Preference: a keyed setting stored in the app's default shared preferences, with a summary its provider computes.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.SummaryProvider;

public class Preference {
    public final Context mContext;
    public final String mKey;
    public SummaryProvider mSummaryProvider;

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

    public CharSequence getSummary() {
        return mSummaryProvider == null ? null : mSummaryProvider.provideSummary(this);
    }
}
