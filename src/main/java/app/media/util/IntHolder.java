package app.media.util;

import java.io.Serializable;

/**
 * Mutable holder of an integer value.
 */
public final class IntHolder implements Serializable {
    /**
     * Plain field, not volatile; updates are not atomic across threads.
     */
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
