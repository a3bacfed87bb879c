// Stand-in for AndroidX's DocumentsContractCompat: tells tree document Uris apart.
package documents;

import android.net.Uri;
import android.provider.DocumentsContract;

public final class DocumentUris {
    private DocumentUris() {
    }

    public static boolean isTreeUri(Uri uri) {
        return DocumentsContract.isTreeUri(uri);
    }
}
