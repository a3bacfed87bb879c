// Stand-in for AndroidX Navigation's PopUpToBuilder: whether the popped entries keep their state (a).
package androidx.navigation;

public final class PopUpToBuilder {
    public boolean saveState;
}
