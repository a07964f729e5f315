/*
 * Prepares photos for image translation and supplies the language logic around it. compressImage
 * reads only the bounds, decodes with a power-of-two sample size, scales the longest side down to
 * 1280 px, turns the bitmap upright through rotateByExif and writes a JPEG at falling quality.
 * createLanguagePair and findLanguageName work on codes from the Languages lists. dispatchResult
 * blocks on a decode coroutine. Checked exceptions leave through rethrowUnchecked.
 */
package app.translate;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import com.syrevio.htfy.network.Lange;
import com.syrevio.htfy.network.Languages;
import com.syrevio.htfy.network.PictureTranslateData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

/** Image and language helpers for the image translation screens. */
public final class ImageProcessor {

    // ── compressImage helpers ─────────────────────────────────────────────────

    /** Rotates the bitmap upright according to the EXIF orientation of the file. */
    public static Bitmap rotateByExif(String filePath, Bitmap bitmap) {
        // Holds either the orientation Integer or a Result.Failure, so a file whose EXIF cannot be
        // read counts as normal orientation and comes back unrotated.
        Object failureOrOrientation;
        try {
            failureOrOrientation =
                new ExifInterface(filePath).getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
        } catch (Throwable t) {
            failureOrOrientation = ResultKt.createFailure(t);
        }
        Integer normalOrientation = ExifInterface.ORIENTATION_NORMAL;
        if (failureOrOrientation instanceof Result.Failure) failureOrOrientation = normalOrientation;
        int orientation = ((Number) failureOrOrientation).intValue();
        // Only the three rotated orientations turn the bitmap; every other value leaves it
        // unchanged.
        float degrees = orientation != ExifInterface.ORIENTATION_ROTATE_180 ? (orientation != ExifInterface.ORIENTATION_ROTATE_90 ? (orientation != ExifInterface.ORIENTATION_ROTATE_270 ? 0.0f : 270.0f) : 90.0f) : 180.0f;
        if (degrees == 0.0f) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                             bitmap.getHeight(), matrix, true);
        // createBitmap can return the same instance, so the source is recycled only when a new
        // bitmap was made. The caller must not use its old reference afterwards.
        if (!rotated.equals(bitmap)) bitmap.recycle();
        return rotated;
    }

    /**
     * Writes a downscaled, upright JPEG of the source to the target file. Falls back to the
     * source when it cannot be decoded and still exists, otherwise returns the target file.
     */
    public static File compressImage(File source, File target) {
        try {
            String sourcePath = source.getAbsolutePath();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This decode only fills outWidth and outHeight without allocating pixels. For an
            // unreadable file they are not positive and no bitmap is decoded.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(sourcePath, options);
            int width = options.outWidth;
            int height = options.outHeight;
            Bitmap bitmap = null;
            if (width > 0 && height > 0) {
                BitmapFactory.Options sampledOptions = new BitmapFactory.Options();
                int sampleSize = 1;
                if (height > 1280 || width > 1280) {
                    int halfHeight = height / 2;
                    int halfWidth = width / 2;
                    int size = 1;
                    // Power-of-two sample size that keeps both half dimensions at 1280 px or more.
                    while (halfHeight / size >= 1280 && halfWidth / size >= 1280) {
                        size *= 2;
                    }
                    sampleSize = size;
                }
                sampledOptions.inSampleSize = sampleSize;
                bitmap = BitmapFactory.decodeFile(sourcePath, sampledOptions);
                if (bitmap != null) {
                    int bitmapWidth = bitmap.getWidth();
                    int bitmapHeight = bitmap.getHeight();
                    int longestSide = Math.max(bitmapWidth, bitmapHeight);
                    // Continuing the example, 2000 is over 1280, so scale is 0.64 and the bitmap
                    // becomes 1280x960. The clamp to 1 keeps a very thin image from getting a zero
                    // dimension.
                    if (longestSide > 1280) {
                        float scale = 1280.0f / (float)longestSide;
                        int scaledWidth = (int)((float)bitmapWidth * scale);
                        int scaledHeight = (int)((float)bitmapHeight * scale);
                        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, scaledWidth < 1 ? 1 : scaledWidth, scaledHeight < 1 ? 1 : scaledHeight, true);
                        if (!Intrinsics.areEqual(scaled, bitmap)) {
                            bitmap.recycle();
                        }
                        bitmap = scaled;
                    }
                }
            }
            if (bitmap != null) {
                try {
                    // Rotation runs after scaling, so it handles at most 1280 px per side. It may
                    // recycle the scaled bitmap and return a new one, which is why bitmap is
                    // reassigned.
                    bitmap = ImageProcessor.rotateByExif(sourcePath, bitmap);
                    byte[] jpegBytes;
                    int quality = 82;
                    // Lower the JPEG quality until the data fits in 400 KiB or the quality reaches 55.
                    while (true) {
                        ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, jpegStream);
                        jpegBytes = jpegStream.toByteArray();
                        // Starting at 82 and stepping by 8, the qualities tried are 82, 74, 66, 58
                        // and 50, so there are at most five encodes. The last result is written
                        // even when it is still over the limit.
                        if (jpegBytes.length <= 409600 || quality <= 55) break;
                        quality -= 8;
                    }
                    // The target is created or overwritten. On a write error, closeFinally closes
                    // the stream and attaches any close error to the first error before it is
                    // rethrown.
                    FileOutputStream output = new FileOutputStream(target);
                    try {
                        output.write(jpegBytes);
                    } catch (Throwable writeError) {
                        CloseableKt.closeFinally(output, writeError);
                        throw writeError;
                    }
                    CloseableKt.closeFinally(output, null);
                } catch (Throwable error) {
                    // On any failure after decoding, the bitmap is recycled before the error goes
                    // up, so its pixels are not kept.
                    if (bitmap.isRecycled()) throw error;
                    bitmap.recycle();
                    throw error;
                }
                if (bitmap.isRecycled()) return target;
                bitmap.recycle();
                return target;
            }
            // Reached when the bounds are not positive or decoding returns null. In that case this
            // method never writes the target.
            File existingSource = source.exists() ? source : null;
            if (existingSource == null) return target;
            return existingSource;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Returns the name of the first Lange whose code equals the given code. If none matches, or
     * the match has a null name, the code itself comes back: "xx" with no entry gives "xx". Every
     * element must be a Lange, or the cast fails.
     */
    public static String findLanguageName(String code, List languages) {
        Iterator iterator = languages.iterator();
        Object found;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            Object candidate = iterator.next();
            if (!Intrinsics.areEqual(((Lange) candidate).getCode(), code)) continue;
            found = candidate;
            break;
        }
        Lange lange = (Lange) found;
        if (lange != null) {
            String name = lange.getName();
            if (name != null) {
                return name;
            }
        }
        return code;
    }

    /**
     * Builds the dialog from string resources: a fixed title, the given message and the texts of
     * its two buttons. The callback goes to PermissionRequestDialog unchanged.
     */
    public static void showPermissionDialog(Context context, int messageId, Function0 callback) {
        int titleId = StringIds.permission_title;
        String laterText = context.getString(StringIds.permission_later);
        String enableText = context.getString(StringIds.permission_enable);
        String title = context.getString(titleId);
        // messageId is the string resource used as the dialog message.
        String message = context.getString(messageId);
        new PermissionRequestDialog(context, title, message, laterText, enableText, callback).show();
    }

    /**
     * Swaps source and target. An "auto" source becomes the first image target language
     * other than the current target, or "en" when there is none.
     */
    public static Pair createLanguagePair(String fromCode, String toCode) {
        // Example: from "auto" and to "de" gives ("de", c), where c is the code of the first image
        // target language that is not "de". An empty list, a list of only "de", or a null code
        // yields ("de", "en").
        if (fromCode.equals("auto")) {
            Iterator<Lange> iterator = Languages.INSTANCE.getPicTo().iterator();
            Lange found;
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                Lange language = iterator.next();
                if (!Intrinsics.areEqual(language.getCode(), toCode)) {
                    found = language;
                    break;
                }
            }
            Lange lange = found;
            String code;
            return new Pair(toCode, lange != null && (code = lange.getCode()) != null ? code : "en");
        }
        // Any other source is a plain swap: ("fr", "de") becomes ("de", "fr").
        return new Pair(toCode, fromCode);
    }

    /**
     * Decodes the translated picture of a server answer. Returns null when the answer holds no
     * picture. The picture that was sent stays as it is, so a new language translates it again.
     * Blocks: call it off the main thread.
     */
    public static TranslatedImage dispatchResult(PictureTranslateData data, File file, Activity activity) {
        try {
            // runBlocking holds the calling thread until DecodeBase64ImageTask finishes. Only
            // getImageUrl is read from the answer.
            Bitmap bitmap = (Bitmap) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new DecodeBase64ImageTask(data.getImageUrl(), null));
            return bitmap == null ? null : new TranslatedImage(bitmap);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /** A translated picture. */
    public static final class TranslatedImage {
        public final Bitmap bitmap;

        public TranslatedImage(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrowUnchecked(...), so the
        // compiler treats that branch as ending.
        throw (T) thrown;
    }
}
