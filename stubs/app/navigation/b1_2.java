// Stand-in for AndroidX Navigation's PopUpToBuilder: whether the popped entries keep their state (a).
package app.navigation;

public final class b1_2 {
    public boolean a;
}
