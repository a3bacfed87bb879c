/*
 * Parcelable saved state for a navigation view. It carries a Bundle alongside the superclass state
 * and uses CREATOR as its Parcelable factory.
 */
package app.ui.nav;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.navigation.SavedStateCreator;

import androidx.customview.view.AbsSavedState;

public final class NavigationViewSavedState extends AbsSavedState {
   public static final Parcelable.Creator<NavigationViewSavedState> CREATOR = new SavedStateCreator(11);
   public Bundle bundle;

   public NavigationViewSavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
   }

   public NavigationViewSavedState(Parcelable superState) {
      super(superState);
   }

   /**
    * Writes the superclass state first and then the bundle, so the reading side must consume them
    * in the same order.
    */
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeParcelable(this.superState, flags);
      parcel.writeBundle(this.bundle);
   }
}
