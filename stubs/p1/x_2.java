// Stand-in for ExoPlayer's media period id: the period's uid (a) and its ad group, -1 outside an ad.
package p1;

import java.util.Objects;

public final class x_2 {
    public final Object a;
    public final int adGroupIndex;

    public x_2(Object periodUid, int adGroupIndex) {
        this.a = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean b() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof x_2 && Objects.equals(((x_2) obj).a, a) && ((x_2) obj).adGroupIndex == adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a) * 31 + adGroupIndex;
    }
}
