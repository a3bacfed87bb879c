// Stand-in for AndroidX Navigation's AnimBuilder: the enter (a) and exit (b) animations being set.
package app.navigation;

public final class d_2 {
    public int a;
    public int b;
}
