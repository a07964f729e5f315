/*
 * Passes a click on an English corner audio control to the activity's playAudio, using the URL and
 * the index fixed when the listener was built.
 */
package app.translate;

import android.view.View;

import com.syrevio.htfy.EnglishCornerActivity;

public final class EnglishCornerClickListener implements View.OnClickListener {
    public final int index;
    public final EnglishCornerActivity activity;
    public final String url;

    public EnglishCornerClickListener(EnglishCornerActivity activity, String url, int index) {
        this.url = url;
        this.activity = activity;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String url = this.url;
        EnglishCornerActivity activity = this.activity;
        // index 0 plays the UK pronunciation, any other index the US one
        switch (this.index) {
            // Both branches make the same playAudio call with this.url. The index therefore
            // changes nothing that this method does, and the clicked view is never read.
            case 0:
                activity.playAudio(url);
                return;
            default:
                activity.playAudio(url);
                return;
        }
    }
}
