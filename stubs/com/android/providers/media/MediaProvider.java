// Stand-in for the host's MediaProvider: an in-memory images table whose changes notify observers; delete requests get a PendingIntent to confirm.
package com.android.providers.media;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

public class MediaProvider extends ContentProvider {
    // Each request gets its own PendingIntent, as intents that differ only in clip data would match.
    private int requests;
    private SQLiteDatabase database;
    // Who called, per thread, as the hooks read it: the package of the binder caller's uid.
    final ThreadLocal<CallingIdentity> mCallingIdentity = ThreadLocal.withInitial(CallingIdentity::new);

    final class CallingIdentity {
        String getPackageName() {
            return getContext().getPackageManager().getPackagesForUid(Binder.getCallingUid())[0];
        }
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, so rows last only as long as this provider,
        // unlike the real provider's stored media.
        database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, datetaken INTEGER, width INTEGER, height INTEGER)");
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!MediaStore.CREATE_DELETE_REQUEST_CALL.equals(method)) {
            return super.call(method, arg, extras);
        }
        ClipData items = extras.getParcelable(MediaStore.EXTRA_CLIP_DATA, ClipData.class);
        for (int i = 0; i < items.getItemCount(); i++) {
            String id = items.getItemAt(i).getUri().getLastPathSegment();
            if (DatabaseUtils.queryNumEntries(database, "images", "_id = ?", new String[]{id}) == 0) {
                throw new IllegalArgumentException("No item " + items.getItemAt(i).getUri());
            }
        }
        Intent confirm = new Intent(method);
        confirm.setClipData(items);
        Bundle result = new Bundle();
        result.putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(getContext(), requests++, confirm, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Every URI reads the one images table; the URI only picks who is told of changes, while
        // the real provider routes by URI.
        Cursor cursor = database.query("images", projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type for any URI, unlike the real provider.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri item = ContentUris.withAppendedId(uri, database.insert("images", null, values));
        getContext().getContentResolver().notifyChange(item, null);
        return item;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // An item's URI names its row by id, on top of the selection.
        String id = uri.getLastPathSegment();
        if (TextUtils.isDigitsOnly(id)) {
            selection = DatabaseUtils.concatenateWhere(selection, "_id = ?");
            selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{id});
        }
        int count = database.delete("images", selection, selectionArgs);
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Changes nothing and reports 0 rows, whatever the values; the real provider updates
        // matching media rows.
        return 0;
    }
}
