/*
 * Runs the images screen of MainActivity against the platform media provider under Robolectric,
 * with five images inserted before each test. The tests drive it with real touch events and long
 * clicks. They cover pinching the grid's column count, selecting images for a system delete
 * request, the permission rationale and the settings round trip, and the pager's zoom, fullscreen
 * toggle and page restore. Shared helpers grant the read permission, set the activity up, and
 * render the grid's view holders as one string, so a single assertion covers headers, order and
 * column positions.
 */
package me.gm.cleaner.plugin.mediastore.images;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.MediaFragment;
import app.pager.ImageItemFragment;
import app.settings.Preferences;
import app.ui.nav.DrawerAndInsetsTest;

import com.android.providers.media.MediaProvider;
import com.google.android.material.appbar.AppBarLayout;

import data.AppGlobals;

import java.util.concurrent.TimeUnit;

import me.gm.cleaner.plugin.R;
import me.gm.cleaner.plugin.app.MainActivity;
import me.gm.cleaner.plugin.mediastore.imagepager.ImagePagerFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import com.github.chrisbanes.photoview.PhotoView;

@RunWith(RobolectricTestRunner.class)
public class ImagesScreenTest {
    static final String PERMISSION = "android.permission.READ_MEDIA_IMAGES";
    /**
     * NOW is read once when the class loads and the ages are subtracted from it, so two images can
     * differ by one millisecond and still share a day; DAY is 24 hours in milliseconds.
     */
    static final long NOW = System.currentTimeMillis(), DAY = 86_400_000L;
    static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void insert(long date, int width, int height) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATE_TAKEN, date);
        values.put(MediaStore.Images.Media.WIDTH, width);
        values.put(MediaStore.Images.Media.HEIGHT, height);
        // Inserts through the application's resolver, so the provider assigns the next row id and
        // the open grid sees the new row.
        RuntimeEnvironment.getApplication().getContentResolver().insert(IMAGES, values);
    }

    // The host's MediaStore with images 1 to 5, taken today, yesterday and last month, ever wider.
    @Before
    public void installMediaStore() {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // Ids 1 to 5 get these dates: two now, one a day back, and two thirty days back, with each
        // pair one millisecond apart; widths run from 500 to 2500, all at height 300.
        long[] dates = {NOW, NOW - 1, NOW - DAY, NOW - 30 * DAY, NOW - 30 * DAY - 1};
        for (int i = 0; i < 5; i++) {
            insert(dates[i], 500 * (i + 1), 300);
        }
    }

    static ImagesFragment start(ActivityController<MainActivity> controller) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSION);
        controller.setup();
        idle();
        return (ImagesFragment) DrawerAndInsetsTest.shown(controller.get());
    }

    // What the list shows: a header by its title, an image by its id and the left edge of its column.
    static String rows(RecyclerView list) {
        StringBuilder rows = new StringBuilder();
        for (RecyclerView.ViewHolder holder : list.holders) {
            View view = holder.itemView;
            // Each holder adds one entry followed by |, for example Today| for a header and 2@106|
            // for image 2 with its left edge at 106.
            rows.append(view instanceof TextView ? ((TextView) view).getText() : holder.itemId + "@" + view.getLeft()).append('|');
        }
        return rows.toString();
    }

    private static void touch(View view, int action, int pointers, float span) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            // Fingers sit on a horizontal line around x = 160, span apart: with span 100 the first
            // is at 110 and the second at 210, and a single pointer with span 0 sits at 160.
            coords[i].x = 160 + (i == 0 ? -span : span) / 2;
            coords[i].y = 100;
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    // Two fingers go down on the list, move to each span in turn and lift.
    private static void pinch(View list, float... spans) {
        touch(list, MotionEvent.ACTION_DOWN, 1, 0);
        // The pointer index 1 goes into the action's index bits, shifted by 8, so the event
        // reports the second finger going down.
        touch(list, MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 2, spans[0]);
        for (float span : spans) {
            touch(list, MotionEvent.ACTION_MOVE, 2, span);
        }
        touch(list, MotionEvent.ACTION_POINTER_UP | 1 << 8, 2, spans[spans.length - 1]);
        touch(list, MotionEvent.ACTION_UP, 1, 0);
    }

    @Test
    public void showsTheImagesUnderTheirDaysInColumnsThatAPinchSteps() {
        // Grouping mode 1 makes the headers days, as the expected Today and Yesterday rows show.
        AppGlobals.preferences.edit().putInt(Preferences.GROUPING_MODE, 1).commit();
        RecyclerView list = start(controller).list;
        // The last header is the date of the month-old pair, formatted by DateUtils with the flags
        // given; each %d is the left edge of the second column in a two-image group.
        String shown = "Today|1@0|2@%d|Yesterday|3@0|" + DateUtils.formatDateTime(list.getContext(), NOW - 30 * DAY, 526864) + "|4@0|5@%d|";
        assertEquals(String.format(shown, 106, 106), rows(list));
        // Spread fingers show fewer columns; a pinch while the grid fades in changes nothing.
        pinch(list, 100, 300);
        pinch(list, 300, 100);
        idle();
        // After idling, the second column starts at 160, so the columns are wider.
        assertEquals(String.format(shown, 160, 160), rows(list));
        pinch(list, 300, 100);
        idle();
        assertEquals(String.format(shown, 106, 106), rows(list));

        // A new row in the MediaStore shows at once.
        insert(NOW - DAY - 1, 10, 10);
        idle();
        // The new image, taken one millisecond before image 3, gets id 6 and joins Yesterday in
        // the second column.
        assertTrue(rows(list).contains("Yesterday|3@0|6@106|"));
    }

    @Test
    public void longPressedImagesGoToTheDeleteRequestInListOrder() {
        MainActivity activity = controller.get();
        ImagesFragment screen = start(controller);
        RecyclerView list = screen.list;
        // By default the headers are the images' months.
        assertEquals(DateUtils.formatDateTime(activity, NOW, DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_YEAR),
                ((TextView) list.holders.get(0).itemView).getText().toString());
        // While a long press lasts and an image is selected, the list keeps the generic motions.
        list.dispatchGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Advancing past the long-press timeout while the down is held makes it a long press.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        list.findViewHolderForItemId(4).itemView.performLongClick();
        // Image 4 is selected before image 2, and the title counts the two.
        list.findViewHolderForItemId(2).itemView.performLongClick();
        assertTrue(list.dispatchGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 10, 0)));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("2", String.valueOf(toolbar.getTitle()));

        activity.findViewById(R.id.delete).performClick();
        var request = shadowOf(activity).getLastIntentSenderRequest();
        ClipData clip = shadowOf(((RoboIntentSender) request.intentSender).getPendingIntent()).getSavedIntent().getClipData();
        // The request lists 2 before 4, the grid's order, not the order of selection.
        assertEquals(Uri.withAppendedPath(IMAGES, "2"), clip.getItemAt(0).getUri());
        assertEquals(Uri.withAppendedPath(IMAGES, "4"), clip.getItemAt(1).getUri());
        assertEquals("Cleaner", String.valueOf(toolbar.getTitle()));
        // Sending the request ends selection mode: the title comes back and the delete action
        // leaves the toolbar.
        assertNull(activity.findViewById(R.id.delete));

        // Allowed, the system's screen deletes the items through the MediaStore: they leave it and the grid.
        for (int i = 0; i < 2; i++) {
            activity.getContentResolver().delete(clip.getItemAt(i).getUri(), null, null);
        }
        shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null);
        idle();
        for (long id = 1; id <= 5; id++) {
            // Only the odd ids 1, 3 and 5 still have holders after the deletion.
            assertEquals(id % 2 == 1, list.findViewHolderForItemId(id) != null);
        }
        // A cancelled request deletes nothing: the MediaStore keeps the other three.
        list.findViewHolderForItemId(1).itemView.performLongClick();
        activity.findViewById(R.id.delete).performClick();
        shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(3, activity.getContentResolver().query(IMAGES, null, null, null, null).getCount());

        // Back ends the mode before it leaves the app.
        list.findViewHolderForItemId(1).itemView.performLongClick();
        activity.onBackPressed();
        // Back is taken by the selection mode, so the activity does not finish and the title comes
        // back.
        assertFalse(activity.isFinishing());
        assertEquals("Cleaner", String.valueOf(toolbar.getTitle()));
        // The toolbar's button that the mode gives back opens the drawer.
        app.ui.nav.DrawerAndInsetsTest.open(activity, R.id.images_fragment);
    }

    @Test
    public void asksForThePermissionAgainOnceItsRationaleIsConfirmed() {
        var packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // With a rationale due, setup shows the rationale dialog instead of requesting the
        // permission at once.
        packageManager.setShouldShowRequestPermissionRationale(PERMISSION, true);
        MainActivity activity = controller.setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.media_permission_rationale), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        var request = shadowOf(activity).getLastRequestedPermission();
        // Confirming the rationale requests only the images permission.
        assertArrayEquals(new String[]{PERMISSION}, request.requestedPermissions);

        // Denied for good, the app's details screen opens.
        packageManager.setShouldShowRequestPermissionRationale(PERMISSION, false);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // The data is the package URI of the app's own details page.
        assertEquals("package:me.gm.cleaner.plugin", shadowOf(activity).getNextStartedActivity().getDataString());
        // Granted there, back in the app the screen starts again and loads the images.
        controller.pause().stop();
        shadowOf(activity.getApplication()).grantPermissions(PERMISSION);
        // Restarting through start and resume lets the screen check the permission again and load
        // the images; a holder for image 5 shows that they loaded.
        controller.restart().start().resume();
        idle();
        ImagesFragment screen = (ImagesFragment) DrawerAndInsetsTest.shown(activity);
        assertNotNull(screen.list.findViewHolderForItemId(5));

        // Destroyed, the screen lets its permission launcher and the MediaStore go.
        var host = (MediaFragment.MediaFragmentHost) screen.getChildFragmentManager().fragments.get(0);
        controller.destroy();
        // After destroy the permission launcher is unregistered, so launching it throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> host.permissionLauncher.launch(request.requestedPermissions));
        assertTrue(shadowOf(activity.getContentResolver()).getContentObservers(IMAGES).isEmpty());
    }

    // A swipe across the view, to the left for the next page.
    private static void swipe(View view, float from, float to) {
        // Down, a move to the midpoint, then up, 10 ms apart and all at height 100.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (from + to) / 2, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, to, 100, 0));
        idle();
    }

    // A finger down on the view at each height in turn, a second apart, up at the last: two heights alike make a tap.
    private static void press(View view, float... ys) {
        for (int i = 0; i < ys.length; i++) {
            // The first point is a down, the last an up, and any in between are moves; for example
            // 100, 300, 300 is a down at 100, a move to 300 and an up at 300.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i < ys.length - 1 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 1000L * i, action, 100, ys[i], 0));
        }
        ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout() + 100, TimeUnit.MILLISECONDS);
    }

    // The shown page's photo, once the pager has started its transition.
    private static PhotoView photo(ImagePagerFragment pager) {
        assertEquals(View.VISIBLE, pager.getView().getVisibility());
        return ((ImageItemFragment) pager.getChildFragmentManager().findFragmentByTag("page")).photoView;
    }

    // Zoom scales of a photo: 1, the ratio of the scale that fills the view to the one that fits it (3 where they are one), at least 9.
    private static void assertScales(PhotoView photo, int width, int height) {
        // For example, a 1500 by 300 image in a 320 by 480 view fits at min(0.213, 1.6) = 0.213
        // and fills at 1.6. The middle scale is then 1.6 / 0.213 = 7.5, and the maximum is
        // max(22.5, 9) = 22.5.
        float fit = Math.min((float) photo.getWidth() / width, (float) photo.getHeight() / height);
        float fill = Math.max((float) photo.getWidth() / width, (float) photo.getHeight() / height) / fit;
        // An image with the view's own aspect ratio gives 1, so its middle scale is 3 and its
        // maximum is 9.
        fill = fill == 1 ? 3 : fill;
        assertEquals(1, photo.attacher.mMinScale, 0);
        assertEquals(fill, photo.attacher.mMidScale, 1e-3);
        assertEquals(Math.max(3 * fill, 9), photo.attacher.mMaxScale, 1e-3);
    }

    @Test
    public void anOpenedImagePagesZoomsAndGoesFullscreenThenTheGridScrollsToTheLastShown() {
        MainActivity activity = controller.get();
        ImagesFragment screen = start(controller);
        // Image 6, as large as a page, comes fourth; older ones fill the grid below.
        insert(NOW - DAY - 1, screen.list.getWidth(), screen.list.getHeight());
        for (int i = 0; i < 9; i++) {
            insert(NOW - 90 * DAY, 10, 10);
        }
        idle();
        screen.list.findViewHolderForItemId(3).itemView.performClick();
        idle();
        ImagePagerFragment pager = (ImagePagerFragment) DrawerAndInsetsTest.shown(activity);
        PhotoView photo = photo(pager);
        // Image 3 is 1500 by 300, so its scales come from that size.
        assertScales(photo, 1500, 300);

        // A slow drag up and down leaves the bars; a tap hides them and collapses the app bar, whose lift follows the pager; a second shows them.
        AppBarLayout appBar = activity.findViewById(R.id.task_app_bar);
        assertSame(pager.getView(), appBar.liftOnScrollTargetView);
        Object insets = activity.getWindow().getInsetsController();
        // A drag from 100 to 300 over two seconds is not a tap, so the bars stay.
        press(photo, 100, 300, 300);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
        for (boolean fullscreen : new boolean[]{true, false}) {
            press(photo, 100, 100);
            assertEquals(fullscreen ? View.GONE : View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
            // The requested visible types, masked to the low three bits, are all cleared in
            // fullscreen and all set once the bars return.
            assertEquals(fullscreen ? 0 : 7, (int) ReflectionHelpers.callInstanceMethod(insets, "getRequestedVisibleTypes") & 7);
            assertEquals(!fullscreen, appBar.expanded);
        }

        // The page keeps its zoom for when it is shown again.
        photo.attacher.mSuppMatrix.setTranslate(40, 60);
        // Swiping left shows image 6, whose size equals the view's, so its scales are 1, 3 and 9.
        swipe(photo, 300, 0);
        assertScales(photo(pager), screen.list.getWidth(), screen.list.getHeight());
        swipe(photo(pager), 0, 300);
        float[] matrix = new float[9];
        photo(pager).attacher.mSuppMatrix.getValues(matrix);
        // Back on image 3, the vertical translation of 60 survived the page change.
        assertEquals(60, matrix[Matrix.MTRANS_Y], 0);
        swipe(photo(pager), 300, 0);

        // Recreated on the fourth page, the activity shows that page again.
        controller.recreate();
        idle();
        activity = controller.get();
        pager = (ImagePagerFragment) DrawerAndInsetsTest.shown(activity);
        // Position 3 is the fourth page, image 6, kept across recreation.
        assertEquals(3, pager.position);
        assertScales(photo(pager), screen.list.getWidth(), screen.list.getHeight());

        activity.onBackPressed();
        idle();
        // Back returns to the grid, scrolled so that image 6, the last one shown, sits at its top.
        assertEquals(0, ((ImagesFragment) DrawerAndInsetsTest.shown(activity)).list.findViewHolderForItemId(6).itemView.getTop());
    }

    @Test
    public void epochSecondsIsTheDeviceZoneOffsetOfTheEpoch() {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("GMT+01:00"));
        // GMT+01:00 is one hour east, so the expected result is -3600 seconds; the finally block
        // restores the default zone for the tests that follow.
        try {
            assertEquals(-3600, app.gallery.MediaViewModel.epochSeconds());
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }
}
