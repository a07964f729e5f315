/*
 * Handles two buttons on the album import screen, chosen by the action code given at construction.
 * Code 0 closes the screen. Any other code reads the image the activity has marked as selected
 * and, if there is one, starts translating it in the activity's lifecycle scope.
 */
package app.translate;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.syrevio.htfy.AlbumImportActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Click listener for the album import screen: closes it or starts translating the selected image. */
public final class AlbumImportClickListener
implements View.OnClickListener {

    public final int action;
    public final AlbumImportActivity activity;

    public AlbumImportClickListener(AlbumImportActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AlbumImportActivity albumImportActivity = this.activity;
        switch (this.action) {
            case 0: {
                albumImportActivity.finish();
                return;
            }
            default:
                Uri uri = albumImportActivity.selectedUri;
                // With no selection nothing starts, and a short toast asks the user to pick one
                // picture.
                if (uri == null) {
                    Toast.makeText(albumImportActivity, StringIds.pic_select_one, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The lifecycle scope ties the job to this activity, so it is cancelled when the
                // activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(albumImportActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlbumTranslateJob(albumImportActivity, uri, null));
                return;
        }
    }
}
