// Stand-in for AndroidX Navigation's AnimBuilder: no pop animations.
package androidx.navigation;

public final class AnimBuilder {
    public int enter;
    public int exit;
}
