package app.translate;

import android.graphics.BitmapFactory;
import android.util.Base64;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Turns a base64 image string, optionally prefixed with a header ending in a comma, into a Bitmap.
 * It returns null when there is nothing to decode or decoding fails.
 */
public final class DecodeBase64ImageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String encodedImage;

    public DecodeBase64ImageTask(String str, Continuation continuation) {
        super(2, continuation);
        this.encodedImage = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DecodeBase64ImageTask task = new DecodeBase64ImageTask(this.encodedImage, continuation);
        task.scope = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DecodeBase64ImageTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String str = this.encodedImage;
        Object createFailure;
        try {
            if (str != null) {
                // keeps only the part after the last comma
                int lastIndex = (6 & 2) != 0 ? StringsKt.getLastIndex(str) : 0;
                Intrinsics.checkNotNullParameter(str, "<this>");
                Intrinsics.checkNotNullParameter(",", "string");
                int lastIndexOf = !(str instanceof String) ? StringsKt.lastIndexOf(str, ",", lastIndex, false) : str.lastIndexOf(",", lastIndex);
                if (lastIndexOf != -1) {
                    // Example: "data:image/png;base64,iVBOR" becomes "iVBOR". A string without a
                    // comma is used whole.
                    str = str.substring(1 + lastIndexOf, str.length());
                    Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
                }
            } else {
                str = null;
            }
            if (str == null || StringsKt.isBlank(str)) {
                createFailure = null;
            } else {
                byte[] decode = Base64.decode(str, 0);
                // decodeByteArray returns null for bytes that are not an image, so that case also
                // ends as null.
                createFailure = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            }
        } catch (Throwable th) {
            createFailure = ResultKt.createFailure(th);
        }
        // Any throwable, including a malformed base64 string, becomes a failure value and is
        // reported as null.
        boolean succeeded = !(createFailure instanceof Result.Failure);
        return succeeded ? createFailure : null;
    }
}
