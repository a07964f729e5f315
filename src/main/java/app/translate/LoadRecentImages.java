package app.translate;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.syrevio.htfy.AlbumImportActivity;

import java.util.ArrayList;

/**
 * Coroutine body that queries the device image store for the newest images and returns them as a
 * list of GalleryImage entries.
 */
public final class LoadRecentImages extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumImportActivity activity;

    public LoadRecentImages(AlbumImportActivity albumImportActivity, Continuation recognitionMetrics) {
        super(2, recognitionMetrics);
        this.activity = albumImportActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation recognitionMetrics) {
        // Each call builds a fresh instance bound to the same activity, so one run's state never
        // leaks into another.
        return new LoadRecentImages(this.activity, recognitionMetrics);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadRecentImages) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AlbumImportActivity albumImportActivity = this.activity;
        int code = AlbumImportActivity.DEFAULT_CODE;
        ArrayList arrayList = new ArrayList();
        // From API 29 the "external" volume URI is requested by name; older releases use the fixed
        // external images URI.
        Uri contentUri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Images.Media.getContentUri("external") : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] strArr = {"_id", "date_added"};
        // Sorting by date_added descending puts the newest images first, so the 300-item cap keeps
        // the most recent ones.
        Cursor cursor = albumImportActivity.getContentResolver().query(contentUri, strArr, null, null, "date_added DESC");
        // A null cursor yields an empty list rather than an error.
        if (cursor != null) {
            try {
                int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_id");
                while (cursor.moveToNext()) {
                    Uri uri = ContentUris.withAppendedId(contentUri, cursor.getLong(columnIndexOrThrow));
                    Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(...)");
                    arrayList.add(new AlbumItem(uri));
                    // Caps the result at 300 images; the loop stops as soon as the list reaches
                    // that size.
                    if (arrayList.size() >= 300) {
                        break;
                    }
                }
            } catch (Throwable th) {
                // close the cursor before the failure propagates
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            // Closes the cursor on the normal path; the catch branch closes it itself before
            // rethrowing.
            CloseableKt.closeFinally(cursor, null);
        }
        return arrayList;
    }
}
