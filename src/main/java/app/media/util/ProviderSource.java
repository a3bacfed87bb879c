package app.media.util;

import app.result.Function;

/**
 * Implemented by objects that expose the function they delegate to.
 */
public interface ProviderSource {
    /** Returns the function behind this object. */
    Function provide();
}
