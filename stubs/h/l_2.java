// Stand-in for AppCompat's SupportMenuInflater: the framework inflater, which fills any Menu.
package h;

import android.content.Context;
import android.view.MenuInflater;

public class l_2 extends MenuInflater {
    public l_2(Context context) {
        super(context);
    }
}
