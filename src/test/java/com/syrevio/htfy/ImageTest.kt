/*
 * Drives the image-translation screens under Robolectric. Pictures are drawn and saved as JPEGs,
 * then fed in through GalleryStandIn or CameraStandIn.picture. The album or camera screen must
 * copy one into TranslateSettings.capturedFile and start ImageTranslateResultActivity. That result
 * screen is then built from the started intent and awaited while its loading dialog shows and
 * StubServer answers. TranslateSettings is a shared object that the screens read and write, so
 * reset() restores it before each test.
 */
package com.syrevio.htfy

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.util.Size
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.settings.TranslateSettings
import com.google.android.material.tabs.TabLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.CameraStandIn
import standin.GalleryStandIn
import java.io.File
import java.time.Duration

/**
 * The camera provider and capture are shadowed by the CameraStandIn classes for every test here.
 * NATIVE graphics mode makes bitmap drawing, JPEG encoding and decoding work on real pixels, so
 * drawn text ends up in the saved files.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [CameraStandIn.Provider::class, CameraStandIn.Capture::class])
class ImageTest {

    companion object {
        /**
         * StubServer is started once before the first test and stopped after the last, so all
         * tests in the class share one running server.
         */
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() = StubServer.stop()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun reset() {
        // TranslateSettings keeps its values between tests in one run. Each test therefore starts
        // from an auto-detected source translated to zh, with no captured file and no forced
        // camera failure, and GalleryStandIn.install() runs again before pictures are added.
        TranslateSettings.fromCode = "auto"
        TranslateSettings.toCode = "zh"
        TranslateSettings.capturedFile = null
        CameraStandIn.failure = null
        GalleryStandIn.install()
    }

    /** A JPEG with [text] in large letters (none: a blank page). */
    private fun picture(name: String, text: String?): File {
        // A 900×300 white page. The black 110 px text is drawn with its baseline at y=190,
        // starting at x=40.
        val bitmap = Bitmap.createBitmap(900, 300, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        if (text != null) canvas.drawText(text, 40f, 190f, Paint().apply { color = Color.BLACK; textSize = 110f; isAntiAlias = true })
        // Saved as JPEG at quality 95 into the cache dir under [name]; a second picture with the
        // same name replaces the earlier file.
        return File(context.cacheDir, name).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
    }

    /** Work runs on IO threads and the stub; the main looper (and its clock, for layout) runs until [done]. */
    private fun await(what: String, done: () -> Boolean) {
        // The deadline is 30 s of wall time. Each round advances the main looper clock by 20 ms
        // and then sleeps 20 ms, so at most about 1500 rounds run before the assertion fails with
        // the latest toast as a hint.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out: $what (last toast: ${ShadowToast.getTextOfLatestToast()})", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun awaitStarted(activity: Activity): Intent {
        var started: Intent? = null
        // nextStartedActivity consumes the intent it returns, so a later call sees only screens
        // started after this one.
        await("a started screen") { started = shadowOf(activity).nextStartedActivity; started != null }
        return started!!
    }

    /** Opens the result screen; it translates at once behind its loading dialog. */
    private fun openResult(intent: Intent, done: (ImageTranslateResultActivity) -> Boolean): ImageTranslateResultActivity {
        // setup() runs create, start and resume, which must show the loading dialog at once. The
        // wait ends only after that dialog is gone and [done] holds for the screen.
        val result = Robolectric.buildActivity(ImageTranslateResultActivity::class.java, intent).setup().get()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        await("the translation") { !ShadowDialog.getLatestDialog().isShowing && done(result) }
        return result
    }

    /**
     * True once the result ImageView has a drawable, the sign that a translated image was set.
     */
    private fun shown(result: Activity) = result.findViewById<ImageView>(R.id.iv_result).drawable != null

    @Test
    fun albumSelectsOnePictureAndImportOpensItsTranslation() {
        // Two gallery entries are added. The value returned for the first is the URI used for the
        // warm-up thumbnail below.
        val old = GalleryStandIn.add(picture("old.jpg", "OLD PAGE"))
        GalleryStandIn.add(picture("new.jpg", "HELLO WORLD"))
        // Native graphics set up their JNI classes on the first decode from a file descriptor, and
        // two thumbnail threads doing that at once can abort the JVM: the first one runs here.
        context.contentResolver.loadThumbnail(old, Size(96, 96), null)
        val album = Robolectric.buildActivity(AlbumImportActivity::class.java).setup().get()
        val grid = album.findViewById<RecyclerView>(R.id.rv_album)
        // Waits until the adapter holds both pictures and the grid has laid out both rows, so view
        // holders exist for positions 0 and 1.
        await("the album grid") { grid.adapter!!.itemCount == 2 && grid.childCount == 2 }
        val importButton = album.findViewById<TextView>(R.id.btn_import)
        // Before any pick, the import button shows the count formatted with 0 and 1 and is faded
        // to alpha 0.45.
        assertEquals(context.getString(R.string.pic_import_count, 0, 1), importButton.text.toString())
        assertEquals(0.45f, importButton.alpha)

        // Importing with nothing picked only shows the select-one toast and starts no screen.
        importButton.performClick()
        assertEquals(context.getString(R.string.pic_select_one), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(album).nextStartedActivity)

        // Tapping the first cell picks it: the count becomes 1 of 1 and the button turns fully
        // opaque.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(context.getString(R.string.pic_import_count, 1, 1), importButton.text.toString())
        assertEquals(1.0f, importButton.alpha)
        // Runs pending main-looper work before the cell backgrounds are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Drawables inflated from the same resource share one ConstantState, so comparing constant
        // states tells which cell shows the checked mark. Here only position 0 shows it.
        val checked = context.getDrawable(R.drawable.ic_album_checked)!!.constantState
        val marks = (0..1).map { grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.view_check).background.constantState }
        assertEquals(listOf(true, false), marks.map { it == checked })

        // With one picture picked, import starts the result screen.
        importButton.performClick()
        val opened = awaitStarted(album)
        assertEquals(ImageTranslateResultActivity::class.java.name, opened.component!!.className)
        assertFalse(TranslateSettings.fromCamera)
        val photo = TranslateSettings.capturedFile!!
        // An album import writes its copy under the album_upload_ prefix, unlike the camera's
        // pic_upload_ files, and leaves fromCamera false.
        assertTrue(photo.name.startsWith("album_upload_"))

        val result = openResult(opened, ::shown)
        // For an album picture, the result screen offers reselect and hides the retake-camera row.
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.btn_reselect).visibility)
        assertEquals(View.GONE, result.findViewById<View>(R.id.layout_retake_camera).visibility)
        // The photo stays the picture that a new language translates.
        assertEquals(photo, TranslateSettings.capturedFile)
        assertTrue(photo.exists())
        // Reselect closes the result screen.
        result.findViewById<View>(R.id.btn_reselect).performClick()
        assertTrue(result.isFinishing)
    }

    @Test
    fun resultShowsTheServersMessageWhenItReadsNoText() {
        // A blank page with no text, marked as a camera photo. The screen is opened with a plain
        // intent because it reads the photo from TranslateSettings.
        TranslateSettings.capturedFile = picture("blank.jpg", null)
        TranslateSettings.fromCamera = true
        // The wait ends once the dialog is gone and any toast has appeared.
        val result = openResult(Intent(context, ImageTranslateResultActivity::class.java)) { ShadowToast.getLatestToast() != null }
        // The toast carries the server's no-text message as sent. No picture is shown, and the
        // retake-camera row is visible for a camera photo.
        assertEquals("未识别到文字", ShadowToast.getTextOfLatestToast())
        assertFalse(shown(result))
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.layout_retake_camera).visibility)
        // With 自动识别 as the source, swap changes nothing.
        result.findViewById<View>(R.id.btn_swap).performClick()
        assertEquals("auto" to "zh", TranslateSettings.fromCode to TranslateSettings.toCode)
        assertEquals("自动识别", result.findViewById<TextView>(R.id.tv_from_lang).text.toString())
        assertEquals("中文", result.findViewById<TextView>(R.id.tv_to_lang).text.toString())
    }

    @Test
    fun shutterTakesOnePictureAndOpensItsTranslation() {
        // The bytes CameraStandIn returns as the captured photo.
        CameraStandIn.picture = picture("shot.jpg", "HELLO WORLD").readBytes()
        val camera = Robolectric.buildActivity(ImageTranslateCameraActivity::class.java).setup().get()
        // Runs posted camera setup so imageCapture is ready before the shutter is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(camera.imageCapture)
        assertEquals("自动识别", camera.findViewById<TextView>(R.id.tv_from_lang).text.toString())

        val shutter = camera.findViewById<View>(R.id.btn_shutter)
        shutter.performClick()
        shutter.performClick() // ignored: a capture is running
        val opened = awaitStarted(camera)
        assertEquals(ImageTranslateResultActivity::class.java.name, opened.component!!.className)
        // The two shutter clicks started only one screen.
        assertNull(shadowOf(camera).nextStartedActivity)
        assertTrue(TranslateSettings.fromCamera)
        val photo = TranslateSettings.capturedFile!!
        assertTrue(photo.name.startsWith("pic_upload_"))
        // The shutter is still disabled after the capture has opened the result screen.
        assertFalse(shutter.isEnabled)

        val result = openResult(opened, ::shown)
        // A camera photo hides reselect on the result screen.
        assertEquals(View.GONE, result.findViewById<View>(R.id.btn_reselect).visibility)

        // A target picked on the result screen translates the photo again into it.
        val first = result.findViewById<ImageView>(R.id.iv_result).drawable
        // The target-language button opens a picker dialog; idling lays out its list so row 0 has
        // a view holder.
        result.findViewById<View>(R.id.btn_to_lang).performClick()
        val picker = ShadowDialog.getLatestDialog()
        shadowOf(Looper.getMainLooper()).idle()
        // Row 0 of the picker sets the target to en, shows it on the screen at once, and starts a
        // new translation.
        picker.findViewById<RecyclerView>(R.id.rv_languages).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("英语", result.findViewById<TextView>(R.id.tv_to_lang).text.toString())
        // The drawable is compared by identity with the first one. The wait ends only when a
        // different drawable object has been set, not merely when one is present.
        await("the new translation") { !ShadowDialog.getLatestDialog().isShowing && result.findViewById<ImageView>(R.id.iv_result).drawable !== first }
        assertEquals("en", TranslateSettings.toCode)
        // The retranslation reuses the same photo file, which is still on disk.
        assertEquals(photo, TranslateSettings.capturedFile)
        assertTrue(photo.exists())
    }

    @Test
    fun failedCaptureToastsAndFreesTheShutter() {
        // Makes the CameraStandIn capture fail with this error instead of delivering a picture.
        CameraStandIn.failure = ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, "no camera", null)
        val camera = Robolectric.buildActivity(ImageTranslateCameraActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        camera.findViewById<View>(R.id.btn_shutter).performClick()
        // Waits for the screen to leave its capturing state, then expects the generic failure
        // toast and no started screen.
        await("the capture error") { !camera.isCapturing }
        assertEquals(context.getString(R.string.pic_translate_failed), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(camera).nextStartedActivity)
    }

    @Test
    fun imageCardAsksForTheCameraFirst() {
        // Consent is stored first so MainActivity opens without its privacy dialog. Tab 1 holds
        // the instant helper fragment with the image card.
        context.getSharedPreferences("privacy_prefs", Context.MODE_PRIVATE).edit().putBoolean("privacy_agreed", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val card = main.supportFragmentManager.findFragmentByTag("tag_instant_helper")!!.requireView().findViewById<View>(R.id.card_image)

        // Without the camera permission, the card shows an explanation dialog and starts nothing.
        card.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(context.getString(R.string.permission_camera_message), dialog.findViewById<TextView>(R.id.tv_permission_message).text.toString())
        assertNull(shadowOf(main).nextStartedActivity)
        // Confirming requests exactly one permission, CAMERA.
        dialog.findViewById<View>(R.id.btn_permission_confirm).performClick()
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())

        // Once the permission is granted, a tap on the card goes straight to the camera screen.
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        card.performClick()
        assertEquals(ImageTranslateCameraActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
