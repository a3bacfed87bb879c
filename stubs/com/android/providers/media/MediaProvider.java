// Stand-in for the host's MediaStore provider: answers a delete request with a PendingIntent that asks the user to confirm deleting the given items.
package com.android.providers.media;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.provider.MediaStore;

public class MediaProvider extends ContentProvider {
    // Each request gets its own PendingIntent, as intents that differ only in clip data would match.
    private int requests;
    // Who called, per thread, as the hooks read it: the package of the binder caller's uid.
    final ThreadLocal<CallingIdentity> mCallingIdentity = ThreadLocal.withInitial(CallingIdentity::new);

    final class CallingIdentity {
        String getPackageName() {
            return getContext().getPackageManager().getPackagesForUid(Binder.getCallingUid())[0];
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!MediaStore.CREATE_DELETE_REQUEST_CALL.equals(method)) {
            return super.call(method, arg, extras);
        }
        // The confirmation screen gets the items as the request's clip data.
        Intent confirm = new Intent(method);
        confirm.setClipData(extras.getParcelable(MediaStore.EXTRA_CLIP_DATA, ClipData.class));
        Bundle result = new Bundle();
        result.putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(getContext(), requests++, confirm, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
