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
        Object failureOrRotation;
        try {
            failureOrRotation =
                new ExifInterface(filePath).getAttributeInt("Orientation", 1);
        } catch (Throwable t) {
            failureOrRotation = ResultKt.createFailure(t);
        }
        // Orientation defaults to 1, no rotation, when the EXIF value cannot be read.
        Integer orientation = 1;
        if (failureOrRotation instanceof Result.Failure) failureOrRotation = orientation;
        int n2 = ((Number) failureOrRotation).intValue();
        // EXIF 3, 6 and 8 map to 180, 90 and 270 degrees; every other value leaves the bitmap
        // unchanged.
        float f = n2 != 3 ? (n2 != 6 ? (n2 != 8 ? 0.0f : 270.0f) : 90.0f) : 180.0f;
        if (f == 0.0f) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(f);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                             bitmap.getHeight(), matrix, true);
        // The source is recycled only when a new bitmap was made, so the returned one stays
        // usable.
        if (!rotated.equals(bitmap)) bitmap.recycle();
        return rotated;
    }

    /**
     * Writes a downscaled, upright JPEG of the source to the target file. Falls back to the
     * source when it cannot be decoded and still exists, otherwise returns the target file.
     */
    public static File compressImage(File file, File file2) {
        try {
            String string = file.getAbsolutePath();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the size, so no pixels are allocated for large files.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(string, options);
            int n = options.outWidth;
            int n2 = options.outHeight;
            Bitmap bitmap = null;
            // A width or height of 0 or less means the file could not be decoded.
            if (n > 0 && n2 > 0) {
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                int n3 = 1;
                // Example: 5000x4000 gives halves 2500x2000, so the sample size grows from 1 to 2
                // and stops at 2.
                if (n2 > 1280 || n > 1280) {
                    int n5 = n2 / 2;
                    int n6 = n / 2;
                    int n7 = 1;
                    // Power-of-two sample size that keeps both half dimensions at 1280 px or more.
                    while (n5 / n7 >= 1280 && n6 / n7 >= 1280) {
                        n7 *= 2;
                    }
                    n3 = n7;
                }
                options2.inSampleSize = n3;
                bitmap = BitmapFactory.decodeFile(string, options2);
                if (bitmap != null) {
                    int n8 = bitmap.getWidth();
                    int n9 = bitmap.getHeight();
                    int n10 = Math.max(n8, n9);
                    // Scales the longest side down to 1280 px; for example 2500x2000 becomes
                    // 1280x1024.
                    if (n10 > 1280) {
                        float f = 1280.0f / (float)n10;
                        int n11 = (int)((float)n8 * f);
                        int n12 = (int)((float)n9 * f);
                        // Each side is clamped to at least 1 px so very narrow images still scale.
                        Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, n11 < 1 ? 1 : n11, n12 < 1 ? 1 : n12, true);
                        if (!Intrinsics.areEqual(bitmap2, bitmap)) {
                            bitmap.recycle();
                        }
                        bitmap = bitmap2;
                    }
                }
            }
            if (bitmap != null) {
                try {
                    String string2 = file.getAbsolutePath();
                    bitmap = ImageProcessor.rotateByExif(string2, bitmap);
                    byte[] byArray;
                    int quality = 82;
                    // Lower the JPEG quality until the data fits in 400 KiB or the quality reaches 55.
                    while (true) {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                        byArray = byteArrayOutputStream.toByteArray();
                        // Qualities tried are 82, 74, 66 and 58; 58 is the last, so the result may
                        // still exceed 400 KiB.
                        if (byArray.length <= 409600 || quality <= 55) break;
                        quality -= 8;
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    try {
                        fileOutputStream.write(byArray);
                    } catch (Throwable writeError) {
                        CloseableKt.closeFinally(fileOutputStream, writeError);
                        throw writeError;
                    }
                    CloseableKt.closeFinally(fileOutputStream, null);
                } catch (Throwable error) {
                    // The bitmap is recycled at most once before the error is rethrown.
                    if (bitmap.isRecycled()) throw error;
                    bitmap.recycle();
                    throw error;
                }
                if (bitmap.isRecycled()) return file2;
                bitmap.recycle();
                return file2;
            }
            // With nothing decoded the source is returned if it exists, otherwise the untouched
            // target file.
            File file3 = file.exists() ? file : null;
            if (file3 == null) return file2;
            return file3;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Returns the name of the language with this code, or the code itself when none matches or the
     * name is null.
     */
    public static String findLanguageName(String string, List list) {
        Iterator iterator = list.iterator();
        Object found;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            Object candidate = iterator.next();
            if (!Intrinsics.areEqual(((Lange) candidate).getCode(), string)) continue;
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
        return string;
    }

    public static void showPermissionDialog(Context context, int n, Function0 callback) {
        int n2 = PermissionRequestDialog.DEFAULT_CODE;
        int n3 = StringIds.permission_title;
        context.getString(StringIds.permission_title);
        String string = context.getString(StringIds.permission_later);
        String string1 = context.getString(StringIds.permission_enable);
        String string2 = context.getString(n3);
        // n is the string resource used as the dialog message.
        String string3 = context.getString(n);
        new PermissionRequestDialog(context, string2, string3, string, string1, callback).show();
    }

    /**
     * Swaps source and target. An "auto" source becomes the first image target language
     * other than the current target, or "en" when there is none.
     */
    public static Pair createLanguagePair(String fromCode, String toCode) {
        if (fromCode.equals("auto")) {
            Iterator<Lange> iterator2 = Languages.INSTANCE.getPicTo().iterator();
            Lange found;
            while (true) {
                if (!iterator2.hasNext()) {
                    found = null;
                    break;
                }
                Lange t = iterator2.next();
                if (!Intrinsics.areEqual(t.getCode(), toCode)) {
                    found = t;
                    break;
                }
            }
            Lange lange = found;
            String code;
            // Falls back to "en" when every image target language equals the current target.
            return new Pair(toCode, lange != null && (code = lange.getCode()) != null ? code : "en");
        }
        // A plain swap: the old target becomes the source.
        return new Pair(toCode, fromCode);
    }

    /**
     * Decodes the translated picture of a server answer. Returns null when the answer holds no
     * picture. The picture that was sent stays as it is, so a new language translates it again.
     * Blocks: call it off the main thread.
     */
    public static TranslatedImage dispatchResult(PictureTranslateData data, File file, Activity activity) {
        try {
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
        throw (T) thrown;
    }
}
