package app.ui

import android.view.Window
import android.view.WindowInsetsController
import androidx.annotation.RequiresApi

/**
 * The API 30 window calls of the splash screen's full-screen mode, kept apart so older releases
 * never load them.
 */
@RequiresApi(30)
object WindowInsetsHelper {
    /** Lets the content draw under the system bars, as LAYOUT_FULLSCREEN did before API 30. */
    @JvmStatic
    fun setupWindow(window: Window) {
        // Callers check that SDK_INT is at least 30 before calling here; @RequiresApi(30) makes
        // lint flag a call without that check.
        window.setDecorFitsSystemWindows(false)
    }

    /** Hidden bars come back briefly on a swipe, as IMMERSIVE_STICKY did before API 30. */
    @JvmStatic
    fun setupController(controller: WindowInsetsController) {
        controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
