package app.media.util;

import java.io.Serializable;

/**
 * Mutable holder of a boolean value.
 */
public final class BooleanHolder implements Serializable {
    /**
     * Plain field, not volatile; sharing across threads needs outside synchronization.
     */
    public boolean value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
