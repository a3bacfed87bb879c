/*
 * An immutable id and title; the adapter shows the title.
 */
package playground;

/**
 * A task of the playground, known by its id.
 */
public final class PlaygroundItem {
    public final int id;
    public final String title;

    public PlaygroundItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }
}
