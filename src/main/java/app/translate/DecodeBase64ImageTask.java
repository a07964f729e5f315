/*
 * Coroutine body that turns a Base64 string into a decoded Bitmap; the string may carry a header
 * that ends in a comma, as a data URL does. create and invoke give each run a fresh instance
 * holding the same string. Null, blank or undecodable input yields null instead of an exception.
 */
package app.translate;

import android.graphics.BitmapFactory;
import android.util.Base64;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class DecodeBase64ImageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String encodedImage;

    public DecodeBase64ImageTask(String encodedImage, Continuation continuation) {
        super(2, continuation);
        this.encodedImage = encodedImage;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        DecodeBase64ImageTask task = new DecodeBase64ImageTask(this.encodedImage, continuation);
        task.scope = scope;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DecodeBase64ImageTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String encoded = this.encodedImage;
        Object outcome;
        try {
            if (encoded != null) {
                // keeps only the part after the last comma
                int lastIndex = StringsKt.getLastIndex(encoded);
                // The search goes back from the last index to find the final comma, so
                // "header,PAYLOAD" keeps "PAYLOAD". A string with no comma is used whole.
                int commaIndex = encoded.lastIndexOf(",", lastIndex);
                if (commaIndex != -1) {
                    encoded = encoded.substring(1 + commaIndex, encoded.length());
                }
            } else {
                encoded = null;
            }
            // A trailing comma leaves an empty string, which counts as blank and gives null
            // without any decoding.
            if (encoded == null || StringsKt.isBlank(encoded)) {
                outcome = null;
            } else {
                // Base64.decode throws IllegalArgumentException on malformed input, which is
                // caught below. BitmapFactory returns null for bytes it cannot read as an image.
                byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
                outcome = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        } catch (Throwable error) {
            outcome = ResultKt.createFailure(error);
        }
        boolean succeeded = !(outcome instanceof Result.Failure);
        return succeeded ? outcome : null;
    }
}
