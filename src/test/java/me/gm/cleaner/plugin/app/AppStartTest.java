/*
 * Starts the application and MainActivity through Robolectric and checks what start-up leaves
 * behind. It covers the hidden-API prefixes, the injected globals and lifecycle callbacks, the
 * Hilt view-model factory, the toolbar and window settings, and how Up behaves on the drawer.
 * Other tests recreate, rotate and re-theme the activity, and check that App.onCreate resets the
 * default night mode on activities that are already running.
 */
package me.gm.cleaner.plugin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatDelegate;
import app.ui3.DialogListenersViewModel;
import app.ui3.SingletonComponentImpl;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import data.AppGlobals;

import java.util.List;
import java.util.Set;

import me.gm.cleaner.plugin.R;
import me.gm.cleaner.plugin.drawer.playground.PlaygroundFragment;
import me.gm.cleaner.plugin.drawer.playground.PlaygroundViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lsposed.hiddenapibypass.HiddenApiBypass;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Starts App and the launcher activity as Android does, and prints what the main window shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static MainActivity launch() {
        // Creates, starts and resumes a new MainActivity; each call builds a separate instance.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void appStartsAndMainWindowShowsToolbarTitle() {
        App app = (App) RuntimeEnvironment.getApplication();
        // attachBaseContext: the "" prefix joins the set, and the whole set is applied.
        assertEquals(Set.of(""), HiddenApiBypass.signaturePrefixes);
        assertEquals(List.of(""), List.of(HiddenApiBypass.applied));
        // onCreate: injected through the component MultiHandler's role 10 built.
        assertTrue(app.injected && app.generatedComponent() instanceof SingletonComponentImpl && AppGlobals.resources != null);
        // The global preferences are the very object the device-protected context returns for that
        // file name.
        assertSame(AppGlobals.preferences, app.createDeviceProtectedStorageContext()
                .getSharedPreferences("me.gm.cleaner.plugin_preferences", Context.MODE_PRIVATE));
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        // DynamicColors' activity callbacks are registered on the application, so each activity
        // created afterwards receives them.
        assertTrue(callbacks.stream().anyMatch(c -> c instanceof com.google.android.material.color.DynamicColors.DynamicColorsActivityLifecycleCallbacks));

        // The host's MediaStore provider, as the device has it.
        Robolectric.setupContentProvider(com.android.providers.media.MediaProvider.class, android.provider.MediaStore.AUTHORITY);
        MainActivity activity = launch();
        // The context-available listener injected it through the activity component built once.
        assertTrue(activity.injected);
        HiltViewModelFactory factory = (HiltViewModelFactory) activity.getDefaultViewModelProviderFactory();
        // The factory knows exactly these three Hilt view models.
        assertEquals(Set.of("me.gm.cleaner.plugin.drawer.about.AboutViewModel", "me.gm.cleaner.plugin.module.BinderViewModel",
                PlaygroundViewModel.class.getName()), factory.hiltViewModelKeys);
        // A class missing from those keys is still created, so the factory does not reject it.
        assertTrue(factory.create(DialogListenersViewModel.class) instanceof DialogListenersViewModel);

        // The main layout's toolbar, in the app bar, is the action bar and shows the app's title.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertSame(activity.findViewById(R.id.task_app_bar), toolbar.getParent());
        assertSame(toolbar, ((androidx.appcompat.app.ToolbarActionBar) activity.getSupportActionBar()).mDecorToolbar);
        assertEquals("Cleaner", String.valueOf(toolbar.getTitle()));
        // In Robolectric's default portrait configuration, the window uses the short-edges cutout
        // mode; the landscape test below expects the default mode instead.
        assertEquals(LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        System.out.println("Main window title: " + toolbar.getTitle());
        // Prints the content view tree, one line per view, for reading in the test output.
        print(activity.findViewById(android.R.id.content), "");

        // Up at a drawer screen opens the drawer; at one no item names, with nothing under it and no parent, it finishes.
        activity.onNavigateUp();
        com.google.android.material.navigation.NavigationView drawer = activity.findViewById(R.id.nav_view);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        // Removing the images item leaves the current screen without a drawer item, so the second
        // Up takes the finishing path.
        drawer.menu.menu.removeItem(R.id.images_fragment);
        activity.onNavigateUp();
        assertTrue(activity.isFinishing());
    }

    private static void print(View view, String indent) {
        // A view with an id shows its resource entry name after #; a view without an id shows only
        // its class name.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        System.out.println(indent + view.getClass().getSimpleName() + id + (view.getVisibility() == View.GONE ? " (hidden)" : ""));
        // The instanceof test runs before each cast, so a plain view prints only its own line;
        // children are indented two more spaces per level.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    private static PlaygroundFragment playground(MainActivity activity) {
        return (PlaygroundFragment) app.ui.nav.DrawerAndInsetsTest.shown(activity);
    }

    @Test
    public void recreationKeepsTheScreenAndTheViewModelsUntilTheActivityFinishes() {
        var controller = Robolectric.buildActivity(MainActivity.class).setup();
        app.ui.nav.DrawerAndInsetsTest.open(controller.get(), R.id.playground_fragment);
        PlaygroundViewModel model = playground(controller.get()).getViewModel();
        controller.recreate();
        // Recreation keeps the activity's view-model store, so the screen gets back the same
        // PlaygroundViewModel object.
        assertSame(model, playground(controller.get()).getViewModel());
        androidx.lifecycle.ViewModelStore store = controller.get().getViewModelStore();
        controller.get().finish();
        controller.pause().stop().destroy();
        // Finishing before destroy makes the end final rather than a configuration change, so the
        // store is cleared.
        assertTrue(store.map.isEmpty());
    }

    @Test
    public void landscapeAndSquareKeepDefaultCutoutMode() {
        RuntimeEnvironment.setQualifiers("+land");
        assertEquals(LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT, launch().getWindow().getAttributes().layoutInDisplayCutoutMode);
        // The leading + changes only the named qualifier and keeps the others, so orientation
        // switches from landscape to square.
        RuntimeEnvironment.setQualifiers("+square");
        assertEquals(LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT, launch().getWindow().getAttributes().layoutInDisplayCutoutMode);
    }

    @Test
    public void onCreateResetsNightModeOnLiveDelegates() {
        // The value 2 makes the new activity start in night mode, as the first uiMode check
        // confirms.
        AppCompatDelegate.sDefaultNightMode = 2;
        MainActivity activity = launch();
        int mask = Configuration.UI_MODE_NIGHT_MASK;
        assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.getResources().getConfiguration().uiMode & mask);
        // Calling App.onCreate again sets the default mode to -1, and the running activity's
        // configuration turns to day, so the reset reaches live delegates.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(-1, AppCompatDelegate.sDefaultNightMode);
        assertEquals(Configuration.UI_MODE_NIGHT_NO, activity.getResources().getConfiguration().uiMode & mask);
    }

    @Test
    public void windowDecorActionBarRejectsTheToolbar() {
        var controller = Robolectric.buildActivity(MainActivity.class);
        // The platform Material theme gives the window its own action bar, so setting the toolbar
        // as the action bar during create throws.
        controller.get().setTheme(android.R.style.Theme_Material_Light);
        assertTrue(assertThrows(IllegalStateException.class, controller::create).getMessage().startsWith("This Activity already has an action bar"));
    }
}
