package app.gallery;

/**
 * What the gallery's pinch zoom is handed by the screen that owns the grid.
 */
public interface GalleryCallbacks {
}
