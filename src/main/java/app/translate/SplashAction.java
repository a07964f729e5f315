/*
 * Bundles two splash screen outcomes into one Kotlin Function0, chosen by the index given at
 * construction; the result is always Unit.
 */
package app.translate;

import android.content.Intent;

import com.syrevio.htfy.MainActivity;
import com.syrevio.htfy.SplashActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashAction extends Lambda implements Function0 {
    public final int index;
    public final SplashActivity activity;

    public SplashAction(SplashActivity activity, int index) {
        // super(0) declares an arity of zero, which matches Function0.
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SplashActivity splashActivity = this.activity;
        // index 0 opens the main screen, any other index leaves the app
        switch (this.index) {
            case 0:
                splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                // Calling finish after startActivity removes the splash from the back stack, so
                // Back from the main screen does not return to it.
                splashActivity.finish();
                return unit;
            default:
                // finishAffinity finishes this activity and every activity below it in the task
                // that shares its affinity.
                splashActivity.finishAffinity();
                return unit;
        }
    }
}
