// Stand-in for AndroidX's DocumentsContractCompat: tells tree document Uris apart.
package androidx.core.provider;

import android.net.Uri;
import android.provider.DocumentsContract;

public final class DocumentsContractCompat {
    private DocumentsContractCompat() {
    }

    public static boolean isTreeUri(Uri uri) {
        return DocumentsContract.isTreeUri(uri);
    }
}
