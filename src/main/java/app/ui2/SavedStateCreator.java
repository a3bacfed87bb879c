/*
 * Parcelable creator that rebuilds SavedState from a parcel and makes typed arrays for the
 * framework.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new SavedState(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new SavedState[size];
    }
}
