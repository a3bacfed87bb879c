// Stand-in for AndroidX Navigation's AnimBuilder: the enter (a) and exit (b) animations being set.
package androidx.navigation;

public final class AnimBuilder {
    public int enter;
    public int exit;
}
