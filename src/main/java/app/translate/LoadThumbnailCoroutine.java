/*
 * A coroutine body that loads a square thumbnail for one album row and puts it into the row's
 * image view. It follows the SuspendLambda shape: create copies the holder, context and entry into
 * a new instance bound to a continuation, invoke runs it, and invokeSuspend does the work without
 * suspending. Any error becomes a null thumbnail, which empties the view.
 */
package app.translate;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Size;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Loads a 240x240 thumbnail for an album entry; the result is null when loading fails. */
public final class LoadThumbnailCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {

    public final Context context;
    public final AlbumItem request;
    public final ThumbnailViewHolder owner;

    public LoadThumbnailCoroutine(ThumbnailViewHolder owner, Context context, AlbumItem request, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.context = context;
        this.request = request;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        Context context = this.context;
        AlbumItem request = this.request;
        return new LoadThumbnailCoroutine(this.owner, context, request, continuation);
    }

    @Override
    public final Object invoke(Object object, Object completion) {
        LoadThumbnailCoroutine coroutine = (LoadThumbnailCoroutine) this.create(object, (Continuation)completion);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object loaded;
        Object thumbnailOrNull = null;
        // Rethrows before any loading if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(object);
        Context context = this.context;
        Uri uri = this.request.uri;
        try {
            // From API 29 the resolver is asked for a thumbnail near 240x240. Older releases
            // decode the full image and scale it to exactly 240x240, which does not keep the
            // aspect ratio.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver contentResolver = context.getContentResolver();
                Size size = new Size(240, 240);
                Bitmap bitmap = ThumbnailLoader.loadThumbnail(contentResolver, uri, size);
                loaded = bitmap;
            } else {
                Bitmap original = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                if (original != null) {
                    Bitmap bitmap = Bitmap.createScaledBitmap(original, 240, 240, true);
                    // createScaledBitmap can return the original when the sizes already match, so
                    // the original is recycled only if a new bitmap was made.
                    if (!Intrinsics.areEqual(bitmap, original)) {
                        original.recycle();
                    }
                    loaded = bitmap;
                } else {
                    loaded = null;
                }
            }
        } catch (Throwable t) {
            // Kept as a Result.Failure so the check below turns every thrown error into a null
            // thumbnail.
            loaded = ResultKt.createFailure(t);
        }
        if (!(loaded instanceof Result.Failure)) {
            thumbnailOrNull = loaded;
        }
        Bitmap thumbnail = (Bitmap) thumbnailOrNull;
        ImageView imageView = this.owner.binding.ivThumb;
        // The image is set on the main thread, and only while the row still shows this uri: a
        // recycled row carries the tag of the item it was rebound to.
        imageView.post(() -> {
            if (Intrinsics.areEqual(imageView.getTag(), uri)) {
                imageView.setImageBitmap(thumbnail);
            }
        });
        return thumbnailOrNull;
    }
}
