// Stand-in for AndroidX Preference's MultiSelectListPreference.
package androidx.preference;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class MultiSelectListPreference extends DialogPreference {
    public CharSequence[] mEntries = new CharSequence[0];
    public CharSequence[] mEntryValues = new CharSequence[0];
    public Set mValues;

    public MultiSelectListPreference(Context context, String key) {
        super(context, key);
        // Here the stored set is read at construction; AndroidX loads it later, in
        // onSetInitialValue.
        mValues = new LinkedHashSet(getSharedPreferences().getStringSet(key, Collections.emptySet()));
    }

    public void setValues(Set values) {
        mValues = new LinkedHashSet(values);
        getSharedPreferences().edit().putStringSet(mKey, mValues).apply();
        notifyChanged();
    }
}
