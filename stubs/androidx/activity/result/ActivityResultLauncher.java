// Stand-in for AndroidX Activity's ActivityResultLauncher: starts its contract's request and can be unregistered.
package androidx.activity.result;

public abstract class ActivityResultLauncher {
    public void launch(Object input) {
        launch(input);
    }

    public abstract void unregister();
}
