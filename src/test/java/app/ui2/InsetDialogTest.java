package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.SystemClock;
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

    private static boolean touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        return view.dispatchTouchEvent(down);
    }

    @Test
    public void backgroundIsInsetAndTouchesOutsideCancel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int side = Math.round(24 * activity.getResources().getDisplayMetrics().density);
        int vertical = Math.round(80 * activity.getResources().getDisplayMetrics().density);
        for (PreferenceDialogBase fragment : new PreferenceDialogBase[]{
                new InsetDialogFragment(), new InsetLegacyDialogFragment()}) {
            activity.getSupportFragmentManager().add(fragment, "inset");
            Dialog dialog = fragment.q0();
            assertTrue(dialog.isShowing());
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
