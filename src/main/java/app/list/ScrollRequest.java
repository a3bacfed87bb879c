/*
 * Carries only the target position.
 */
package app.list;

/**
 * Asks a list to scroll to the item at {@code position}.
 */
public final class ScrollRequest {
    public final int position;

    public ScrollRequest(int position) {
        this.position = position;
    }
}
