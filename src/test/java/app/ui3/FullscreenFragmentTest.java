package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.task.DispatchRunnable;

import com.google.android.material.appbar.AppBarLayout;

import me.gm.cleaner.plugin.R;
import me.gm.cleaner.plugin.app.MainActivity;
import me.gm.cleaner.plugin.mediastore.imagepager.ImagePagerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FullscreenFragmentTest {

    @Test
    public void fullscreenTogglesBarsAndLiftsTheAppBar() {
        ImagePagerFragment fragment = new ImagePagerFragment();
        assertNull(fragment.getAppBarLayout());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment.scrollTarget = new View(activity);
        activity.getSupportFragmentManager().add(fragment, "pager");
        AppBarLayout appBar = activity.findViewById(R.id.task_app_bar);
        assertSame(fragment.scrollTarget, appBar.liftOnScrollTargetView);

        View toolbar = activity.findViewById(R.id.toolbar);
        Object controller = activity.getWindow().getInsetsController();
        for (boolean fullscreen : new boolean[] {true, false}) {
            fragment.setFullscreen(fullscreen);
            assertEquals(fullscreen ? View.GONE : View.VISIBLE, toolbar.getVisibility());
            int visible = ReflectionHelpers.callInstanceMethod(controller, "getRequestedVisibleTypes");
            assertEquals(fullscreen ? 0 : 7, visible & 7);
        }

        // Kind 24 collapses, then expands, the pager's app bar.
        new DispatchRunnable(fragment, 24, false).run();
        assertFalse(appBar.expanded);
        new DispatchRunnable(fragment, 24, true).run();
        assertTrue(appBar.expanded);
    }
}
