// Stand-in for the navigation option lambdas: t sets the fragment transitions, u makes a pop save state, v gives a destination's graph.
package app.navigation;

public final class b_2 extends g8.i_2 implements f8.l_2 {
    public static final b_2 t = new b_2(0);
    public static final b_2 u = new b_2(1);
    public static final b_2 v = new b_2(2);
    public final int kind;

    public b_2(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object b(Object arg) {
        switch (kind) {
            case 0:
                ((d_2) arg).a = 0x7f020022;
                ((d_2) arg).b = 0x7f020023;
                return v7.j_2.a;
            case 1:
                ((b1_2) arg).a = true;
                return v7.j_2.a;
            default:
                return ((f0_2) arg).n;
        }
    }
}
