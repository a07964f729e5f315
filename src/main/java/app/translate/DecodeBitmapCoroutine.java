/*
 * Decodes an image file into a Bitmap as a coroutine body. It first reads only the image bounds,
 * picks a power-of-two sample size to keep large photos near 2560x1440, and decodes with that
 * size. Any failure on that path, including a blank path, zero size, a null decode or an
 * exception, falls back to a plain full-size decode of the same file. That fallback can itself
 * return null.
 */
package app.translate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class DecodeBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;

    /**
     * The arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public DecodeBitmapCoroutine(File file, Continuation continuation) {
        super(2, continuation);
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DecodeBitmapCoroutine(this.file, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DecodeBitmapCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any decoding starts.
        ResultKt.throwOnFailure(result);
        File file = this.file;
        String filePath = file.getAbsolutePath();
        DecodedImage decodedImage = null;
        Object decoded = null;
        // A null or blank path skips the sampled decode and goes straight to the fallback decode
        // below.
        if (filePath != null && !StringsKt.isBlank(filePath)) {
            Object attempt;
            try {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                int sampleSize = 1;
                // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and
                // allocates no pixels.
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, bounds);
                int outWidth = bounds.outWidth;
                int outHeight = bounds.outHeight;
                // A non-positive size means the bounds could not be read, so the sampled path
                // yields null.
                if (outWidth > 0 && outHeight > 0) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Example with a height of 5120 and a width of 2880: the halves are 2560 and
                    // 1440, both limits are met with sampleSize 1, so it doubles to 2. At 1280 the
                    // loop stops, and the image decodes at 2560x1440. With a height of 4000 and a
                    // width of 3000, the halves are 2000 and 1500, so sampleSize stays 1 and the
                    // image decodes at full size.
                    if (outHeight > 2560 || outWidth > 1440) {
                        int halfHeight = outHeight / 2;
                        int halfWidth = outWidth / 2;
                        // Double the sample size while the halved image still reaches 2560x1440
                        for (; halfHeight / sampleSize >= 2560 && halfWidth / sampleSize >= 1440; sampleSize *= 2) {}
                    }
                    options.inSampleSize = sampleSize;
                    Bitmap decodedBitmap = BitmapFactory.decodeFile(filePath, options);
                    if (decodedBitmap != null) {
                        // DecodedImage keeps the original bounds alongside the possibly
                        // downsampled bitmap.
                        attempt = new DecodedImage(decodedBitmap, outWidth, outHeight);
                    } else {
                        attempt = null;
                    }
                } else {
                    attempt = null;
                }
            } catch (Throwable e) {
                // Any exception is wrapped as a Result failure rather than thrown, so it leads to
                // the fallback below.
                attempt = ResultKt.createFailure(e);
            }
            // Only a non-failure result is kept. A failure leaves decoded null.
            if (!(attempt instanceof Result.Failure)) {
                decoded = attempt;
            }
            decodedImage = (DecodedImage) decoded;
            decoded = decodedImage;
        }
        Bitmap bitmap;
        if (decoded != null) {
            bitmap = decodedImage.bitmap;
            if (bitmap != null) {
                return bitmap;
            }
        }
        // Fallback: a decode with no options, at full resolution, which returns null if the file
        // still cannot be decoded.
        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        return bitmap;
    }
}
