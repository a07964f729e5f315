/*
 * Handles taps on the about screen. One listener class serves several buttons: the action number
 * given at construction either closes the screen or opens the web page screen, with an extra that
 * says which document it shows.
 */
package app.translate;

import android.content.Intent;
import android.view.View;

import com.syrevio.htfy.AboutActivity;
import com.syrevio.htfy.WebViewActivity;

public final class AboutClickListener implements View.OnClickListener {
    public final int action;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AboutActivity activity = this.activity;
        // Action 0 closes, action 1 opens the user agreement, and any other value falls to default
        // and opens the privacy policy, so a new button needs its own case ahead of default.
        switch (this.action) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                Intent intent = new Intent(activity, WebViewActivity.class);
                // The extra_type string is the only thing that differs between the two web page
                // cases.
                intent.putExtra("extra_type", "user_agreement");
                activity.startActivity(intent);
                return;
            }
            default: {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("extra_type", "privacy_policy");
                activity.startActivity(intent);
                return;
            }
        }
    }
}
