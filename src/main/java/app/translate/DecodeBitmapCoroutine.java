package app.translate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import base.Failure;
import base.UnitValue;
import functions.RecognitionCallback;
import helpers.ViewFinder;
import jobs.LaunchScope;
import resume.ResumeHandle;
import suspendable.SuspendBlock;
import textutil.BlankChecks;

/**
 * Decodes an image file into a Bitmap, downsampling large images to save memory.
 */
public final class DecodeBitmapCoroutine extends SuspendBlock implements RecognitionCallback {
    public final File file;

    public DecodeBitmapCoroutine(File file, ResumeHandle continuation) {
        super(continuation);
        this.file = file;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle continuation) {
        return new DecodeBitmapCoroutine(this.file, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DecodeBitmapCoroutine) create((LaunchScope) coroutineScope, (ResumeHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewFinder.throwIfFailed(result);
        File file = this.file;
        String filePath = file.getAbsolutePath();
        DecodedImage decodedImage = null;
        Object decoded = null;
        if (filePath != null && !BlankChecks.isBlankText(filePath)) {
            Object attempt;
            try {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                int sampleSize = 1;
                // The first pass reads only the dimensions, without allocating pixels.
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, bounds);
                int outWidth = bounds.outWidth;
                int outHeight = bounds.outHeight;
                // Zero or negative dimensions mean the file is not a decodable image, so the code
                // falls through to a plain decode.
                if (outWidth > 0 && outHeight > 0) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Sampling applies only above 2560 by 1440. For a 6000 by 4000 image, the
                    // halves are 3000 by 2000, so size 2 gives 1500 by 1000, stops the loop, and
                    // decodes at 3000 by 2000.
                    if (outHeight > 2560 || outWidth > 1440) {
                        int halfHeight = outHeight / 2;
                        int halfWidth = outWidth / 2;
                        // Double the sample size while the halved image still reaches 2560x1440
                        for (; halfHeight / sampleSize >= 2560 && halfWidth / sampleSize >= 1440; sampleSize *= 2) {}
                    }
                    options.inSampleSize = sampleSize;
                    Bitmap decodedBitmap = BitmapFactory.decodeFile(filePath, options);
                    if (decodedBitmap != null) {
                        attempt = new DecodedImage(decodedBitmap, outWidth, outHeight);
                    } else {
                        attempt = null;
                    }
                } else {
                    attempt = null;
                }
            } catch (Throwable e) {
                // A decode exception is dropped here and handled by the fallback below.
                attempt = ViewFinder.failureOf(e);
            }
            if (!(attempt instanceof Failure)) {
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
        // The fallback is a full-size decode, which may return null when the file cannot be
        // decoded.
        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        return bitmap;
    }
}
