package app.translate;

import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Turns a base64 image string, optionally prefixed with a header ending in a comma, into a Bitmap.
 * It returns null when there is nothing to decode or decoding fails.
 */
public final class DecodeBase64ImageTask extends g1.h implements m1.p_2 {
    public Object scope;
    public final String encodedImage;

    public DecodeBase64ImageTask(String str, e1.f_2 continuation) {
        super(continuation);
        this.encodedImage = str;
    }

    @Override
    public final e1.f_2 create(Object obj, e1.f_2 continuation) {
        DecodeBase64ImageTask task = new DecodeBase64ImageTask(this.encodedImage, continuation);
        task.scope = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DecodeBase64ImageTask) create((v1.t_2) obj, (e1.f_2) obj2)).invokeSuspend(b1.i.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b0.g_2.A(obj);
        v1.t_2 coroutineScope = (v1.t_2) this.scope;
        String str = this.encodedImage;
        Object createFailure;
        try {
            if (str != null) {
                // keeps only the part after the last comma
                int lastIndex = (6 & 2) != 0 ? u1.f_2.K(str) : 0;
                n1.g_2.e("<this>", str);
                n1.g_2.e("string", ",");
                int lastIndexOf = !(str instanceof String) ? u1.f_2.M(str, ",", lastIndex, 0, false, true) : str.lastIndexOf(",", lastIndex);
                if (lastIndexOf != -1) {
                    // Example: "data:image/png;base64,iVBOR" becomes "iVBOR". A string without a
                    // comma is used whole.
                    str = str.substring(1 + lastIndexOf, str.length());
                    n1.g_2.d("substring(...)", str);
                }
            } else {
                str = null;
            }
            if (str == null || u1.n_2.D(str)) {
                createFailure = null;
            } else {
                byte[] decode = Base64.decode(str, 0);
                // decodeByteArray returns null for bytes that are not an image, so that case also
                // ends as null.
                createFailure = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            }
        } catch (Throwable th) {
            createFailure = b0.g_2.g(th);
        }
        // Any throwable, including a malformed base64 string, becomes a failure value and is
        // reported as null.
        boolean succeeded = !(createFailure instanceof b1.d_2);
        return succeeded ? createFailure : null;
    }
}
