package app.gallery;

import android.view.View;

import k3.y1_2;

/**
 * itemDetails starts null and is not assigned here.
 */
public abstract class BaseViewHolder extends y1_2 {
   public j3.l_2 itemDetails;

   public BaseViewHolder(View view) {
      super(view);
   }

}
