package app.translate;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Size;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Loads a 240x240 thumbnail for an album entry; the result is null when loading fails. */
public final class LoadThumbnailCoroutine
extends g1.h
implements Function2 {

    public final Context context;
    public final ThumbnailRequest request;
    public final CallbackHolder owner;

    /**
     * The continuation is passed to the superclass last, after the fields are set.
     */
    public LoadThumbnailCoroutine(CallbackHolder owner, Context context, ThumbnailRequest request, e1.f_2 continuation) {
        this.owner = owner;
        this.context = context;
        this.request = request;
        super(continuation);
    }

    /**
     * Every call builds a fresh instance for the given continuation.
     */
    @Override
    public final e1.f_2 create(Object object, e1.f_2 continuation) {
        Context context = this.context;
        ThumbnailRequest request = this.request;
        return new LoadThumbnailCoroutine(this.owner, context, request, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        LoadThumbnailCoroutine loadThumbnailCoroutine = (LoadThumbnailCoroutine) this.create(object, (e1.f_2)object2);
        return loadThumbnailCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object2;
        Object object3 = null;
        b0.g_2.A(object);
        Context context = this.context;
        Uri uri = this.request.uri;
        try {
            // API 29 and later use the platform thumbnail call; older versions decode the full
            // image and scale it.
            if (Build.VERSION.SDK_INT >= 29) {
                ContentResolver contentResolver = context.getContentResolver();
                Size size = new Size(240, 240);
                Bitmap bitmap = ThumbnailLoader.loadThumbnail(contentResolver, uri, size);
                object2 = bitmap;
            } else {
                Bitmap original = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                if (original != null) {
                    // The image is stretched to exactly 240x240, so its aspect ratio is not kept.
                    Bitmap bitmap = Bitmap.createScaledBitmap(original, 240, 240, true);
                    // The full-size bitmap is recycled only when scaling produced a new one.
                    if (!Intrinsics.areEqual(bitmap, original)) {
                        original.recycle();
                    }
                    object2 = bitmap;
                } else {
                    object2 = null;
                }
            }
        } catch (Throwable t) {
            object2 = b0.g_2.g(t);
        }
        // A captured failure is turned into null, so callers only see a bitmap or null.
        if (!(object2 instanceof b1.d_2)) {
            object3 = object2;
        }
        return object3;
    }
}
