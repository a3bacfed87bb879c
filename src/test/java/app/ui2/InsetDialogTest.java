package app.ui2;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.view.MotionEvent;
import android.view.View;

import me.gm.cleaner.plugin.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.PreferenceDialogBase;

import shape.ShapeBackgroundDrawable;

@RunWith(RobolectricTestRunner.class)
public class InsetDialogTest {

    private static void touch(View view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void backgroundIsInsetAndTouchesOutsideCancel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        float density = activity.getResources().getDisplayMetrics().density;
        int side = Math.round(24 * density), vertical = Math.round(80 * density);
        for (PreferenceDialogBase fragment : new PreferenceDialogBase[]{
                new InsetDialogFragment(), new InsetLegacyDialogFragment()}) {
            activity.getSupportFragmentManager().add(fragment, null);
            Dialog dialog = fragment.q0();
            View decor = dialog.getWindow().getDecorView();
            InsetDrawable background = (InsetDrawable) decor.getBackground();
            ShapeBackgroundDrawable shape = (ShapeBackgroundDrawable) background.getDrawable();
            Rect padding = new Rect();
            background.getPadding(padding);
            assertEquals(new Rect(side, vertical, side, vertical), padding);
            assertEquals(0xFFFFFFFF, shape.getColor().getDefaultColor());
            assertEquals(decor.getElevation(), shape.elevation, 0f);
            decor.layout(0, 0, 1000, 2000);
            touch(decor, 500, 1000);
            assertTrue(dialog.isShowing());
            touch(decor, 5, 5);
            assertFalse(dialog.isShowing());
        }
    }
}
