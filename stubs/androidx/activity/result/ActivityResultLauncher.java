// Stand-in for AndroidX Activity's ActivityResultLauncher: starts its contract's request and can be unregistered.
package androidx.activity.result;

public abstract class ActivityResultLauncher extends d_2 {
    public void launch(Object input) {
        a(input);
    }

    public abstract void unregister();
}
