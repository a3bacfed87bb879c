// Stand-in for AndroidX's AbsSavedState: a view's saved state that carries its super class's state first.
package p0;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState2 implements Parcelable {
    public final Parcelable superState;

    public AbsSavedState2(Parcelable superState) {
        this.superState = superState;
    }

    public AbsSavedState2(Parcel parcel, ClassLoader loader) {
        superState = parcel.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
