// Stand-in for AndroidX Activity's ActivityResultLauncher under its short name: a() launches; ActivityResultLauncher is the full type.
package androidx.activity.result;

public abstract class d_2 {
    /** launch */
    public abstract void a(Object input);
}
