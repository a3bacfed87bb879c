// Stand-in for RecyclerView's default item animator: no animation runs, so each pass of changes ends at once.
package androidx.recyclerview.widget;

/**
 * Animates nothing, unlike the library's DefaultItemAnimator, which animates item changes.
 */
public class DefaultItemAnimator {
    public boolean supportsChangeAnimations = true;

    // Called when the item animations of a layout pass have finished.
    public void onAnimationsDone() {
    }
}
