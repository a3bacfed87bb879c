// Stand-in for ExoPlayer's MediaSource: the outer type of its MediaPeriodId.
package androidx.media3.exoplayer.source;

import java.util.Objects;

public interface MediaSource {

    // Stand-in for ExoPlayer's media period id: the period's uid and its ad group, -1 outside an ad.
    public static final class MediaPeriodId {
        public final Object periodUid;
        public final int adGroupIndex;

        public MediaPeriodId(Object periodUid, int adGroupIndex) {
            this.periodUid = periodUid;
            this.adGroupIndex = adGroupIndex;
        }

        public boolean isAd() {
            return adGroupIndex != -1;
        }

        @Override
        public boolean equals(Object obj) {
            // Uid and ad group only; ExoPlayer also compares ad index, window sequence and next ad
            // group.
            return obj instanceof MediaPeriodId id && Objects.equals(id.periodUid, periodUid) && id.adGroupIndex == adGroupIndex;
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(periodUid) * 31 + adGroupIndex;
        }
    }
}
