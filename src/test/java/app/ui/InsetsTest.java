package app.ui;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.insets.InsetsHost;
import app.navigation.PaddingValues;
import app.ui.nav.MultiHandler;

import d6.InsetsHolder;

import i0.WindowInsetsWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InsetsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    static WindowInsets insets(int left, int top, int right, int bottom) {
        return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(left, top, right, bottom)).build();
    }

    @Test
    public void applyWindowInsetPaddingRecomputesFromTheBaseAndRedrawsOnChange() {
        int[] redraws = {0};
        View scrim = new View(context) {
            @Override
            public void invalidate() {
                redraws[0]++;
            }
        };
        InsetsHost host = new InsetsHost(scrim);
        FrameLayout root = new FrameLayout(context);
        root.setPadding(1, 2, 3, 4);
        ViewUtils.applyWindowInsetPadding(root, host);

        root.dispatchApplyWindowInsets(insets(9, 10, 9, 20));
        assertEquals(new Rect(1, 12, 3, 24), new Rect(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), root.getPaddingBottom()));
        assertEquals(new Rect(0, 12, 0, 24), host.insets);
        assertEquals(1, redraws[0]);

        root.dispatchApplyWindowInsets(insets(0, 10, 0, 20));
        assertEquals(1, redraws[0]);
        root.dispatchApplyWindowInsets(insets(0, 30, 0, 0));
        assertEquals(32, root.getPaddingTop());
        assertEquals(4, root.getPaddingBottom());
        assertEquals(new Rect(0, 32, 0, 4), host.insets);
        assertEquals(2, redraws[0]);
    }

    @Test
    public void storeInsetsMovesTheHoldersMarginsByBottomLeftAndRight() {
        View bar = new View(context);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(10, 10);
        params.setMargins(5, 5, 5, 5);
        bar.setLayoutParams(params);
        InsetsHolder holder = new InsetsHolder(bar);
        new MultiHandler(1, holder).storeInsets(bar, new WindowInsetsWrapper(insets(1, 2, 3, 4)));
        assertEquals(new Rect(6, 5, 8, 9), new Rect(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin));
    }

    @Test
    public void applyPaddingAddsSideInsetsByLayoutDirection() {
        View view = new View(context);
        PaddingValues padding = new PaddingValues(16, 5, 2, 3);
        MultiHandler handler = new MultiHandler(2, null);
        handler.applyPadding(view, new WindowInsetsWrapper(insets(24, 50, 8, 10)), padding);
        assertEquals(new Rect(40, 5, 10, 13), new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()));

        // The manifest does not ask for RTL support, so the view says its direction itself.
        View rtl = new View(context) {
            @Override
            public int getLayoutDirection() {
                return LAYOUT_DIRECTION_RTL;
            }
        };
        handler.applyPadding(rtl, new WindowInsetsWrapper(insets(24, 50, 8, 10)), new PaddingValues(16, 5, 2, 3));
        // Start is the right edge now: 16 + 8; end on the left: 2 + 24.
        assertEquals(new Rect(26, 5, 24, 13), new Rect(rtl.getPaddingLeft(), rtl.getPaddingTop(), rtl.getPaddingRight(), rtl.getPaddingBottom()));
    }

    @Test
    public void configureInstallsInsetsLayoutAndAnimatorListeners() {
        RecyclerView list = new RecyclerView(context);
        ViewUtils.configure(list);
        assertTrue(list.getItemAnimator() instanceof ScrollModeAnimator);

        list.dispatchApplyWindowInsets(insets(0, 10, 0, 48));
        assertEquals(48, list.getPaddingBottom());

        // A list without an adapter cannot scroll, which the layout change listener notices.
        list.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        list.layout(0, 0, 100, 200);
        assertEquals(View.OVER_SCROLL_NEVER, list.getOverScrollMode());
    }
}
