/*
 * Base holder for gallery list rows, with a public itemDetails slot for the selection library.
 */
package app.gallery;

import android.view.View;

import androidx.recyclerview.widget.AdapterPositionViewHolder;

public abstract class BaseViewHolder extends AdapterPositionViewHolder {
   public androidx.recyclerview.selection.ItemDetailsLookup.ItemDetails itemDetails;

   public BaseViewHolder(View view) {
      super(view);
   }

}
