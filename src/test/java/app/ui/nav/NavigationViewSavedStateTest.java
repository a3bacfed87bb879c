package app.ui.nav;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationViewSavedStateTest {

    @Test
    public void creatorReadsTheSuperStateThenTheBundle() {
        Bundle superState = new Bundle();
        superState.putString("view", "super");
        NavigationViewSavedState state = new NavigationViewSavedState(superState);
        state.bundle = new Bundle();
        state.bundle.putInt("menu", 7);

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        NavigationViewSavedState read = NavigationViewSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("super", ((Bundle) read.superState).getString("view"));
        assertEquals(7, read.bundle.getInt("menu"));
    }
}
