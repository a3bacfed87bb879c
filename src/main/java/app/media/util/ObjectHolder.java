package app.media.util;

import java.io.Serializable;

// Mutable holder of an object reference.
public final class ObjectHolder implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        // String.valueOf gives "null" for a null value instead of throwing.
        return String.valueOf(value);
    }
}
