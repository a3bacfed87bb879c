/*
 * One row of a media list, immutable once made; the getters return the fields as they are.
 */
package app.gallery;

import android.net.Uri;

/**
 * One entry of a media list. id is the MediaStore row id, which keys the adapter and the selection.
 */
public class MediaItem {
   public final long id;
   public final Uri uri;
   public final long dateTaken;
   /**
    * Header rows carry their title here, with a null uri and a zero date; the diff compares all
    * three fields.
    */
   public final String sectionTitle;

   public MediaItem(long id, Uri uri, long dateTaken, String sectionTitle) {
      this.id = id;
      this.uri = uri;
      this.dateTaken = dateTaken;
      this.sectionTitle = sectionTitle;
   }

   public final long getId() {
      return id;
   }

   public final Uri getUri() {
      return uri;
   }

   public final long getDateTaken() {
      return dateTaken;
   }

   public final String getSectionTitle() {
      return sectionTitle;
   }
}
