// Stand-in for AndroidX's AbsSavedState.
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState implements Parcelable {
    public final Parcelable superState;

    public AbsSavedState(Parcelable superState) {
        this.superState = superState;
    }

    public AbsSavedState(Parcel parcel, ClassLoader loader) {
        // A null read stays null; AndroidX substitutes EMPTY_STATE.
        superState = parcel.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
