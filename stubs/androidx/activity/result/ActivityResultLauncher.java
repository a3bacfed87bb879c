// Stand-in for AndroidX Activity's ActivityResultLauncher: starts its contract's request and can be unregistered.
package androidx.activity.result;

public abstract class ActivityResultLauncher {
    public abstract void launch(Object input);

    public abstract void unregister();
}
