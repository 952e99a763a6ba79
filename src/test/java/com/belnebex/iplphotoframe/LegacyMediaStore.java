package com.belnebex.iplphotoframe;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The media store as a device runs it for this app, which targets SDK 22: a row may name its file
 * (_data), and a delete that matches no row deletes none. Robolectric's fake media provider refuses
 * both on every SDK, so this leaves the column out of inserts, answers 0 for such a delete and
 * hands every call on to the fake, which keeps the rows and their bytes.
 */
final class LegacyMediaStore extends ContentProvider {

    private final ContentProvider fake;

    private LegacyMediaStore(ContentProvider fake) {
        this.fake = fake;
    }

    static void install() {
        ContentProvider current = ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (!(current instanceof LegacyMediaStore)) {
            LegacyMediaStore store = new LegacyMediaStore(current);
            ProviderInfo info = new ProviderInfo();
            info.authority = MediaStore.AUTHORITY;
            store.attachInfo(RuntimeEnvironment.getApplication(), info);
            ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, store);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues kept = new ContentValues(values);
        kept.remove(MediaStore.MediaColumns.DATA);
        return fake.insert(uri, kept);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return fake.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return fake.getType(uri);
    }

    /** The fake refuses a delete that matches no row; the device answers that it deleted none. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            return fake.delete(uri, selection, selectionArgs);
        } catch (SecurityException noRow) {
            return 0;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return fake.update(uri, values, selection, selectionArgs);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return fake.openFile(uri, mode);
    }
}
