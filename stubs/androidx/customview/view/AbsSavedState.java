// Stand-in for AndroidX's AbsSavedState: a view's saved state that carries its super class's state first.
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState implements Parcelable {
    public final Parcelable superState;

    public AbsSavedState(Parcelable superState) {
        this.superState = superState;
    }

    public AbsSavedState(Parcel parcel, ClassLoader loader) {
        superState = parcel.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
