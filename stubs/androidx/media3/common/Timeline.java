// Stand-in for ExoPlayer's Timeline.
package androidx.media3.common;

public abstract class Timeline {
    /**
     * Abstract here, while ExoPlayer's Timeline answers it from getWindowCount.
     */
    public abstract boolean isEmpty();

    public abstract Period getPeriodByUid(Object periodUid, Period period);

    // Stand-in for ExoPlayer's timeline period: the period's offset in its window.
    public static final class Period {
        public long positionInWindowUs;
    }
}
