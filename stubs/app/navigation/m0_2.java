// Stand-in for AndroidX Navigation's NavOptions.Builder: enter, exit, pop enter and pop exit animations (a..d).
package app.navigation;

public final class m0_2 {
    public int a = -1;
    public int b = -1;
    public int c = -1;
    public int d = -1;
}
