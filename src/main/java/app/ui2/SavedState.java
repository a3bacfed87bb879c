/*
 * Parcel state that carries a set of strings for a preference. Writing stores the count and then
 * the strings as an array. Reading rebuilds an insertion-ordered set in parcel order and drops
 * null entries. The set starts out empty.
 */
package app.ui2;

import android.os.Parcel;
import android.view.AbsSavedState;

import androidx.preference.Preference;

import java.util.LinkedHashSet;
import java.util.Set;

import collections.SetsKt;

public final class SavedState extends Preference.BaseSavedState {
    public static final SavedStateCreator CREATOR = new SavedStateCreator();

    public Set selectedItems = SetsKt.EMPTY_SET;

    public SavedState(Parcel in) {
        super(in, 0);
        // The count is read first because readStringArray fills an array that must already have
        // the written length.
        int readSize = in.readInt();
        String[] rawItems = new String[readSize];
        in.readStringArray(rawItems);
        LinkedHashSet items = new LinkedHashSet();
        for (String item : rawItems) {
            // Null strings are skipped, so the set can end up smaller than the count that was
            // read.
            if (item == null) continue;
            items.add(item);
        }
        selectedItems = items;
    }

    public SavedState(AbsSavedState superState) {
        // The set stays empty until the caller assigns selectedItems.
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(selectedItems.size());
        dest.writeStringArray((String[])selectedItems.toArray(new String[0]));
    }
}
