/*
 * A header row that shares the media list's id space.
 */
package app.gallery;

/**
 * A section title in the combined list. It stands among the media items, so the adapter reads its
 * id like theirs; the id is negative, which no MediaStore row id is.
 */
public final class DateHeaderItem extends MediaItem {

   public DateHeaderItem(String title) {
      // The id runs from -1 down to -4294967296: a title hash of 0 gives -1, a hash of -1 masks to
      // 4294967295 and gives -4294967296. The same title always gives the same id, and the uri and
      // date are empty.
      super(-1L - (title.hashCode() & 0xFFFFFFFFL), null, 0L, title);
   }
}
