// Stand-in for AppCompat's SupportMenuInflater: the framework inflater, which fills any Menu.
package androidx.appcompat.view;

import android.content.Context;
import android.view.MenuInflater;

public class SupportMenuInflater extends MenuInflater {
    public SupportMenuInflater(Context context) {
        super(context);
    }
}
