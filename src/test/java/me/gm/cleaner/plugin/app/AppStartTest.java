package me.gm.cleaner.plugin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import app.task.f0_2;
import app.task.s_2;
import app.task.t0_2;
import app.ui3.ActivityComponentImpl;
import app.ui3.DialogListenersViewModel;
import app.ui3.SingletonComponentImpl;

import com.google.android.material.appbar.AppBarLayout;

import data.AppGlobals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import me.gm.cleaner.plugin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lsposed.hiddenapibypass.i_2;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Starts App and the launcher activity as Android does, and prints what the main window shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsAndMainWindowShowsToolbarTitle() {
        App app = (App) RuntimeEnvironment.getApplication();
        // attachBaseContext: the "" prefix joins the set, and the whole set is applied.
        assertTrue(i_2.f.contains(""));
        assertEquals(i_2.f, new HashSet<>(Arrays.asList(i_2.applied)));
        // onCreate: injected once through the component MultiHandler's role 10 built.
        assertTrue(app.injected);
        assertTrue(app.e() instanceof SingletonComponentImpl);
        assertSame(app.e(), app.e());
        assertNotNull(AppGlobals.resources);
        Context storage = app.createDeviceProtectedStorageContext();
        AppGlobals.preferences.edit().putInt("probe", 7).commit();
        assertEquals(7, storage.getSharedPreferences("me.gm.cleaner.plugin_preferences", 0).getInt("probe", 0));
        List callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(callbacks.stream().anyMatch(c -> c instanceof l5.j_2));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The context-available listener injected it through the activity component built once.
        assertTrue(activity.injected);
        assertSame(activity.e(), activity.e());
        assertSame(app.e(), ((ActivityComponentImpl) activity.e()).singletonImpl);
        d7.f_2 factory = (d7.f_2) activity.i();
        assertEquals(new HashSet<>(Arrays.asList("me.gm.cleaner.plugin.drawer.about.AboutViewModel",
                "me.gm.cleaner.plugin.module.BinderViewModel",
                "me.gm.cleaner.plugin.drawer.playground.PlaygroundViewModel")), new HashSet<>(factory.hiltViewModelKeys));
        assertTrue(factory.a(DialogListenersViewModel.class) instanceof DialogListenersViewModel);

        // The main layout's toolbar is the action bar and shows the app's title.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(toolbar.getParent() instanceof AppBarLayout);
        assertTrue(activity.z() instanceof t0_2);
        assertEquals("Cleaner", String.valueOf(toolbar.getTitle()));
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        System.out.println("Main window title: " + toolbar.getTitle());
        print(activity.findViewById(android.R.id.content), "");

        // Up navigation without a parent finishes the activity.
        activity.B();
        assertTrue(activity.isFinishing());
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        System.out.println(indent + view.getClass().getSimpleName() + id);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    @Test
    public void landscapeKeepsDefaultCutoutMode() {
        RuntimeEnvironment.setQualifiers("+land");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
    }

    @Test
    public void onCreateResetsNightModeOnLiveDelegates() {
        s_2.n = 2;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int mask = Configuration.UI_MODE_NIGHT_MASK;
        assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.getResources().getConfiguration().uiMode & mask);
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(-1, s_2.n);
        assertEquals(-1, ((f0_2) activity.y()).D);
        assertEquals(Configuration.UI_MODE_NIGHT_NO, activity.getResources().getConfiguration().uiMode & mask);
    }

    @Test
    public void windowDecorActionBarRejectsTheToolbar() {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        controller.get().setTheme(android.R.style.Theme_Material_Light);
        IllegalStateException e = org.junit.Assert.assertThrows(IllegalStateException.class, controller::create);
        assertTrue(e.getMessage().startsWith("This Activity already has an action bar"));
    }
}
