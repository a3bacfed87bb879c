package app.task;

import static org.junit.Assert.assertEquals;

import android.graphics.Matrix;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ScrollRequest;
import app.pager.ImageItemFragment;
import app.ui2.StringListAdapter;
import me.gm.cleaner.plugin.app.MainActivity;
import me.gm.cleaner.plugin.mediastore.imagepager.ImagePagerFragment;
import y4.PhotoView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewDispatchTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void scrollRequestBringsItsItemToTheTop() {
        RecyclerView list = new RecyclerView(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        StringListAdapter adapter = new StringListAdapter(null);
        list.setAdapter(adapter);
        adapter.submitList(Collections.nCopies(100, "item"), null);
        layout(list, 300, 500);
        new DispatchRunnable(list, 23, new ScrollRequest(7)).run();
        layout(list, 300, 500);
        assertEquals(7, layoutManager.O0());
    }

    private PhotoView showPage(int imageWidth, int imageHeight, Bundle savedState) {
        ImagePagerFragment pager = new ImagePagerFragment();
        activity.getSupportFragmentManager().add(pager, "pager");
        ImageItemFragment page = new ImageItemFragment();
        page.parent = pager;
        page.photoView = new PhotoView(activity);
        ShapeDrawable image = new ShapeDrawable();
        image.setIntrinsicWidth(imageWidth);
        image.setIntrinsicHeight(imageHeight);
        page.photoView.setImageDrawable(image);
        layout(page.photoView, 1080, 1920);
        new DispatchRunnable(page, 25, savedState).run();
        return page.photoView;
    }

    @Test
    public void imagePageScalesToTheFillRatioAndRestoresItsMatrix() {
        float[] saved = {1, 0, 40, 0, 1, 60, 0, 0, 1};
        Bundle state = new Bundle();
        state.putFloatArray("me.gm.cleaner.plugin.key.matrix", saved);
        // A 1080x1440 image fits the width; filling the height takes 1920 / 1440, and the
        // maximum stays at its floor of 9.
        y4.p_2 attacher = showPage(1080, 1440, state).p;
        assertEquals(1.0F, attacher.o, 0);
        assertEquals(1920F / 1440, attacher.p, 1e-4);
        assertEquals(9.0F, attacher.q, 0);
        float[] shown = new float[9];
        attacher.t.getImageMatrix().getValues(shown);
        assertEquals(40, shown[Matrix.MTRANS_X], 0);

        // An image that already fills the view zooms to 3, and a wide one to three times that.
        assertEquals(3.0F, showPage(1080, 1920, null).p.p, 0);
        assertEquals(3 * 1920F / 608, showPage(1080, 608, null).p.q, 1e-3);
    }
}
