// Stand-in for AndroidX Navigation's NavOptionsBuilder: the options builder (a), the destination to pop up to (d) and whether popping saves state (e).
package app.navigation;

public final class o0_2 {
    public final m0_2 a = new m0_2();
    public int d = -1;
    public boolean e;
}
