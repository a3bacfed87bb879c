package app.media.util;

import java.io.Serializable;

/**
 * Marker object that is compared by identity.
 */
public final class EmptyMarker implements Serializable {
    /**
     * Single shared instance; compare with ==, since equals is not overridden.
     */
    public static final EmptyMarker EMPTY = new EmptyMarker();
}
