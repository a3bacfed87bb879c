// Stand-in for AppCompat's Toolbar: the framework toolbar under the support name.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    // Whether back collapses an expanded action view; no action view expands here.
    public boolean backInvokedCallbackEnabled;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // AppCompat's menu is its own MenuBuilder, which an action mode on the toolbar works on.
    private i.o_2 menu;

    @Override
    public android.view.Menu getMenu() {
        if (menu == null) {
            menu = new i.o_2(getContext());
        }
        return menu;
    }

    public void setBackInvokedCallbackEnabled(boolean enabled) {
        this.backInvokedCallbackEnabled = enabled;
    }
}
