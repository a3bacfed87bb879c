// Stand-in for Material's saved state creators in one class: kind 11 reads a NavigationViewSavedState.
package com.google.android.material.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.nav.NavigationViewSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<NavigationViewSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    // Read in the order written: the super state, then the bundle.
    @Override
    public NavigationViewSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
        NavigationViewSavedState state = new NavigationViewSavedState(parcel, loader);
        state.bundle = parcel.readBundle(loader);
        return state;
    }

    @Override
    public NavigationViewSavedState createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public NavigationViewSavedState[] newArray(int size) {
        return new NavigationViewSavedState[size];
    }
}
