// Stand-in for AndroidX Navigation's NavigatorState: ties a navigator to its controller (h).
package app.navigation;

public final class o_2 {
    public final w_2 h;

    public o_2(w_2 h) {
        this.h = h;
    }
}
