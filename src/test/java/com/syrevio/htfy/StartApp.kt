/*
 * Boots the app as an installed package would be started, then steps through the first three
 * screens, advancing the main looper's clock between stages and calling snap after each so the
 * PNGs show what is on screen at that point.
 */
package com.syrevio.htfy

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The README's start command: `mvn test -Dtest=StartApp`. Robolectric is the app's host here. It starts the
 * stubs/ server, launches the launcher activity as Android's launcher would, lets the splash pass, agrees to the
 * privacy dialog and writes a PNG of each screen it reaches to target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private val out = File("target/screens").apply { mkdirs() }

    private fun snap(view: View, name: String) {
        // createBitmap rejects a zero width or height, so a view not yet laid out is drawn into a
        // 1x1 bitmap rather than failing the run.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote ${File(out, "$name.png").absolutePath}")
    }

    @Test
    fun start() {
        StubServer.start()
        try {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
            // first() throws if no activity in this package answers the launcher intent, which
            // stops the run before anything is built.
            val info = context.packageManager.queryIntentActivities(launch, 0).first().activityInfo
            launch.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            @Suppress("UNCHECKED_CAST")
            val splash = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, launch).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            snap(splash.window.decorView, "1-splash")

            val dialog = ShadowDialog.getLatestDialog()
            snap(dialog.window!!.decorView, "2-privacy-dialog")
            dialog.findViewById<View>(R.id.btn_privacy_agree).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))

            // Robolectric does not start activities by itself: nextStartedActivity hands back the
            // intent the splash started, so MainActivity is built with its real extras.
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
            snap(main.window.decorView, "3-main")
        } finally {
            StubServer.stop()
        }
    }
}
