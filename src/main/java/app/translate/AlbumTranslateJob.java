/*
 * A coroutine body run as a state machine: label 0 starts copying the picture on the IO dispatcher
 * and may suspend, and label 1 picks up the copy's result when the body resumes. The resulting
 * File, or null after a failed read, then decides between a failure toast and writing the shared
 * TranslateSettings before the result screen is started.
 */
package app.translate;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.settings.TranslateSettings;

import com.syrevio.htfy.AlbumImportActivity;
import com.syrevio.htfy.ImageTranslateResultActivity;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Copies and compresses the selected album picture (off the main thread), makes it the picture to
 * translate and opens the result screen, which translates it. The album stays open so the result
 * screen's reselect returns here.
 */
public final class AlbumTranslateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the copy, 1 after it; any other value means the body was resumed
     * without being started.
     */
    public int label;
    public final AlbumImportActivity activity;
    public final Uri uri;

    public AlbumTranslateJob(AlbumImportActivity activity, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AlbumTranslateJob(this.activity, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each start builds a fresh instance at label 0 through create and runs it with a Unit
        // result.
        return ((AlbumTranslateJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        AlbumImportActivity activity = this.activity;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension lands in case 1 rather than
                // running the copy again.
                this.label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new CopyImageToCacheTask(activity, this.uri, null), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // CopyImageToCacheTask gives null when the picture could not be read.
        if (result == null) {
            Toast.makeText(activity, StringIds.pic_translate_failed, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        // Both fields are set before startActivity, so the result screen reads this picture and
        // sees it as an album pick.
        TranslateSettings.capturedFile = (File) result;
        TranslateSettings.fromCamera = false;
        activity.startActivity(new Intent(activity, ImageTranslateResultActivity.class));
        return Unit.INSTANCE;
    }
}
