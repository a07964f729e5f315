/*
 * Test-added files sit in a static list, and each file's 1-based position is its id; query lists
 * the ids highest first, and openFile maps an id back to its file.
 */
package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's photo gallery under Robolectric: a MediaStore provider ("media" authority) holding the
 * picture files a test added, newest last added first. {@link #install()} registers it.
 */
public final class GalleryStandIn extends ContentProvider {
    private static final List<File> PICTURES = new ArrayList<>();

    /** Registers the provider with an empty gallery. */
    public static void install() {
        PICTURES.clear();
        Robolectric.setupContentProvider(GalleryStandIn.class, MediaStore.AUTHORITY);
    }

    /** Adds a picture file; returns its content uri. */
    public static Uri add(File picture) {
        PICTURES.add(picture);
        return ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), PICTURES.size());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Unlike MediaStore, this stub ignores the projection, selection and sort order.
        MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_ADDED});
        for (int id = PICTURES.size(); id >= 1; id--) {
            cursor.addRow(new Object[] {id, PICTURES.get(id - 1).lastModified() / 1000L});
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        int id = (int) ContentUris.parseId(uri);
        if (id < 1 || id > PICTURES.size()) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(PICTURES.get(id - 1), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
