// Stand-in for Room's AutoCloser: only its presence is checked.
package androidx.room;

/**
 * Closes nothing, unlike Room's, which closes an idle database.
 */
public final class AutoCloser {
}
