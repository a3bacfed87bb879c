// Stand-in for AndroidX Preference's BaseSavedState: an AbsSavedState a preference writes its own fields after.
package prefs;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public abstract class PreferenceSavedStateBase extends AbsSavedState {
    public PreferenceSavedStateBase(Parcel source, int unused) {
        super(source);
    }

    public PreferenceSavedStateBase(Parcelable superState) {
        super(superState);
    }
}
