// Stand-in for a Material view whose on-screen bounds decide whether a touch is taken: a plain View.
package d6;

import android.content.Context;
import android.view.View;

public class j_2 extends View {
    public j_2(Context context) {
        super(context);
    }
}
