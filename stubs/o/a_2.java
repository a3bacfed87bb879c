// Stand-in for AndroidX Collection's ArraySet iterator.
package o;

public final class a_2 extends i_2 {
    public final f_2 set;

    public a_2(f_2 set) {
        super(set.size());
        this.set = set;
    }

    @Override
    public Object a(int index) {
        return set.items.get(index);
    }
}
