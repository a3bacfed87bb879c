// Stand-in for AndroidX Navigation's PopUpToBuilder: saveState only.
package androidx.navigation;

public final class PopUpToBuilder {
    public boolean saveState;
}
