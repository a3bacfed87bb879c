// Stand-in for ExoPlayer's timeline: whether it is empty and the period found by its uid.
package c1;

public abstract class m1_2 {
    public abstract boolean r();

    public abstract k1_2 i(Object periodUid, k1_2 period);
}
