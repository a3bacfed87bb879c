// Stand-in for ExoPlayer's playlist timeline: the items' timelines (w) and the offsets of the periods it knows.
package j1;

import java.util.HashMap;

import c1.k1_2;
import c1.m1_2;

public final class g1_2 extends m1_2 {
    public final m1_2[] w;
    public final HashMap<Object, Long> periodOffsets = new HashMap<>();

    public g1_2(m1_2... timelines) {
        this.w = timelines;
    }

    @Override
    public boolean r() {
        return periodOffsets.isEmpty();
    }

    @Override
    public k1_2 i(Object periodUid, k1_2 period) {
        period.q = periodOffsets.get(periodUid);
        return period;
    }
}
