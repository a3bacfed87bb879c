/*
 * Holds the two views of the one-view text item layout; root and text are both that TextView.
 */
package app.databinding;

import android.widget.TextView;

/**
 * Binding of the text item layout, whose root is the TextView itself.
 */
public final class TextItemBinding {
   public final TextView root;
   public final TextView text;

   // The last argument tells apart the one-view layouts that share this binding; text item is 0.
   public TextItemBinding(TextView root, TextView text, int layout) {
      this.root = root;
      this.text = text;
   }
}
