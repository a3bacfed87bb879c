/*
 * Takes the Uri from a document-tree picker and adds the matching filesystem path to the
 * fragment's paths. The tree document id has the form "volume:relative". The part before the colon
 * is matched against the device's storage volumes, the volume's root directory is found by
 * reflection, and the relative part is joined to it. equals and hashCode go through a reference to
 * the fragment's onFragmentResult, so two callbacks for the same fragment compare equal.
 */
package app.ui2;

import android.content.Context;
import android.net.Uri;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;

import androidx.activity.result.ActivityResultCallback;

import app.media.util.FunctionReference;
import app.media.util.ProviderSource;
import app.media.util.MediaUtilsKt;

import app.result.Invocable;

import androidx.core.provider.DocumentsContractCompat;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

import text.StringsKt;

import collections.CollectionsKt;

public final class DocumentTreeCallback implements ActivityResultCallback, ProviderSource {
    public final SettingsDialogFragment owner;

    public DocumentTreeCallback(SettingsDialogFragment settingsDialogFragment) {
        owner = settingsDialogFragment;
    }

    @Override
    public Invocable provide() {
        return new FunctionReference(1, owner, SettingsDialogFragment.class,
                "onFragmentResult", "onFragmentResult(Landroid/net/Uri;)V");
    }

    @Override
    public void onActivityResult(Object obj) {
        try {
            final Uri uri = (Uri)obj;
            final SettingsDialogFragment owner = this.owner;
            // A null result leaves the paths unchanged.
            if (uri == null) return;
            final Context context = owner.requireContext();

            // A Uri that is not a tree Uri makes this throw IllegalArgumentException, which passes
            // through the catch below unchanged.
            if (!DocumentsContractCompat.isTreeUri(uri)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String docId = DocumentsContract.getTreeDocumentId(uri);
            int colonIndex = StringsKt.indexOf(docId, ':', 1, 4);
            StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            List storgeVols = sm.getStorageVolumes();
            // The map is sized from the number of volumes, with a floor of 16.
            int capacity1 = androidx.appcompat.app.ActionBar.mapCapacity(CollectionsKt.sizeOf(storgeVols));
            if (capacity1 < 16) {
                capacity1 = 16;
            }
            LinkedHashMap uuidSvMap = new LinkedHashMap(capacity1);
            for (Object obj1 : storgeVols) {
                StorageVolume v = (StorageVolume) obj1;
                String k;
                // The primary volume is keyed by the literal "primary" and every other volume by
                // its UUID. For example, the id "primary:Download/x" looks up "primary" and keeps
                // "Download/x" as the relative path.
                if (v.isPrimary()) {
                    k = "primary";
                } else {
                    k = v.getUuid();
                }
                uuidSvMap.put(k, obj1);
            }
            // If no volume has that key, sv is null and nothing is added.
            StorageVolume sv = (StorageVolume) uuidSvMap.get(docId.substring(0, colonIndex));
            File svdir = null;
            if (sv != null) {
                String relative = docId.substring(colonIndex + 1);
                // Resolve the volume's root directory reflectively
                svdir = new File((File) sv.getClass().getMethod("getPathFile").invoke(sv), relative);
            }
            if (svdir != null) {
                // The new path is merged into the current paths, and the result is passed to
                // updatePaths.
                owner.updatePaths(CollectionsKt.addPath(svdir.getPath(), owner.paths));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equality holds only for objects that are both kinds of callback and whose provided
        // function references are equal.
        return o instanceof ActivityResultCallback
                && o instanceof ProviderSource
                && MediaUtilsKt.areEqual(provide(), ((ProviderSource) o).provide());
    }

    @Override
    public int hashCode() {
        // The hash comes from the same function reference that equals compares, so equal callbacks
        // hash alike.
        return ((FunctionReference) provide()).computeHashCode();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates as it is;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
}
