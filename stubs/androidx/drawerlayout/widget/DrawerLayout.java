// Stand-in for AndroidX's DrawerLayout: a child with a layout gravity is a drawer, shown only while open; back closes them.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashSet;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.customview.widget.Openable;

public class DrawerLayout extends FrameLayout implements Openable {
    // Gravities of the open drawers.
    public final HashSet<Integer> openDrawers = new HashSet<>();
    // Registered with the activity while a drawer is open.
    private final OnBackPressedCallback closeOnBack = new OnBackPressedCallback() {
        @Override
        public void handleOnBackPressed() {
            for (Integer gravity : new HashSet<>(openDrawers)) {
                closeDrawer(gravity);
            }
        }
    };

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        update();
    }

    public void openDrawer(int gravity) {
        openDrawers.add(gravity);
        if (closeOnBack.mCancellables.isEmpty() && getContext() instanceof AppCompatActivity activity) {
            activity.addBackCallback(closeOnBack);
        }
        update();
    }

    public void closeDrawer(int gravity) {
        openDrawers.remove(gravity);
        if (openDrawers.isEmpty()) {
            for (androidx.activity.Cancellable registration : closeOnBack.mCancellables) {
                registration.cancel();
            }
        }
        update();
    }

    private void update() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            // A drawer matches only the exact gravity value in its layout params here, while
            // AndroidX resolves START and END against the layout direction.
            if (gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
                // Shown or hidden at once here, where AndroidX slides drawers in and out.
                child.setVisibility(openDrawers.contains(gravity) ? VISIBLE : GONE);
            }
        }
    }

    // Stand-in for AndroidX's DrawerLayout.DrawerListener: a marker type here, with no callbacks.
    public interface DrawerListener {
    }
}
