/*
 * Tests the English corner in three places: the word card on the main screen, its detail screen,
 * and the favourites. The card is loaded from the stub server. The detail screen shows
 * definitions, examples and UK and US pronunciation. Favourites are kept by FavoritesStore and
 * shown on their own screen. The detail screen takes an EnglishCornerData as JSON under
 * extra_english_corner_data, which detail builds. Background work is awaited by real sleeps while
 * the main looper is advanced. One test points ApiConfig.BASE_URL at another address and restores
 * it afterwards.
 */
package com.syrevio.htfy

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.translate.FavoritesStore
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.syrevio.htfy.network.ApiConfig
import com.syrevio.htfy.network.EnglishCornerData
import com.syrevio.htfy.network.EnglishDefinition
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EnglishCornerTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() = StubServer.stop()
    }

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The word is carried in audioUrl, since the favourites test reads it back as word. url is the
     * clip the UK button plays, which the pronunciation test registers media for. The one
     * definition has one example, and the detail screen shows these as two rows.
     */
    private val apple = EnglishCornerData(
        audioUrl = "apple", url = "http://127.0.0.1:1/uk", imageUrl = "http://127.0.0.1:1/us",
        definitions = listOf(EnglishDefinition(items = listOf("an apple a day"), definition = "n. a fruit"))
    )

    /**
     * Advances the main looper's clock, by 10 ms unless told otherwise.
     */
    private fun idle(ms: Long = 10) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Polls until done holds, sleeping real time for background threads and then advancing the
     * looper 20 ms so their posted results run; after 30 s check throws an IllegalStateException
     * naming what.
     */
    private fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            idle(20)
        }
    }

    private fun openMain(): MainActivity {
        // Consent is committed first, so it is written before the activity reads it.
        context.getSharedPreferences("privacy_prefs", Context.MODE_PRIVATE).edit().putBoolean("privacy_agreed", true).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun detail(data: EnglishCornerData) = Robolectric.buildActivity(
        EnglishCornerActivity::class.java,
        Intent(context, EnglishCornerActivity::class.java).putExtra("extra_english_corner_data", Gson().toJson(data))
    ).setup().get()

    @Test
    fun cardLoadsFromServer_chipTranslates_heartToggles_tapOpensDetail() {
        val main = openMain()
        val root = main.window.decorView
        // The card starts empty and fills in once the server's word arrives.
        waitUntil("the corner word") { text(root, R.id.tv_english_word).isNotEmpty() }
        val word = text(root, R.id.tv_english_word)
        assertTrue(text(root, R.id.tv_english_def).startsWith("n. "))
        val vocab = root.findViewById<FlexboxLayout>(R.id.flex_vocab)
        assertTrue(root.findViewById<FlexboxLayout>(R.id.flex_hot_topics).childCount > 0 && vocab.childCount > 0)

        // The heart toggles: the first tap adds the word to favourites with the favorited toast,
        // and the second tap removes it with the unfavorited toast.
        root.findViewById<View>(R.id.btn_favorite).performClick()
        assertTrue(FavoritesStore.isFavorite(context, word))
        assertEquals(context.getString(R.string.favorited), toast())
        root.findViewById<View>(R.id.btn_favorite).performClick()
        assertFalse(FavoritesStore.isFavorite(context, word))
        assertEquals(context.getString(R.string.unfavorited), toast())

        val chip = vocab.getChildAt(0) as TextView
        // Tapping a vocabulary chip copies its text into the translator input and sets the
        // expected source and target language labels. The test then waits for the result to read
        // [zh] followed by the chip text.
        chip.performClick()
        assertEquals(chip.text.toString(), root.findViewById<EditText>(R.id.et_input).text.toString())
        assertEquals("自动识别" to "中文(简体)", text(root, R.id.tv_source_lang) to text(root, R.id.tv_target_lang))
        waitUntil("the chip's translation") { text(root, R.id.tv_result) == "[zh] ${chip.text}" }

        root.findViewById<View>(R.id.tv_english_word).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(EnglishCornerActivity::class.java.name, intent.component!!.className)
        // The detail screen is built from the intent the card tap started, so it shows the card's
        // word and definition.
        val screen = Robolectric.buildActivity(EnglishCornerActivity::class.java, intent).setup().get().window.decorView
        assertEquals(word, text(screen, R.id.tv_word))
        val rows = screen.findViewById<LinearLayout>(R.id.layout_definitions)
        assertEquals(text(root, R.id.tv_english_def), text(rows.getChildAt(0), R.id.tv_definition))
        // The word of the day has at least one example after its first definition.
        assertTrue(text(rows.getChildAt(1), R.id.tv_example).isNotEmpty())
    }

    @Test
    fun failedLoadLeavesCardEmpty_andTapGivesLoadFailed() {
        // BASE_URL is shared by every test, so it is saved here and put back in finally even if an
        // assertion fails.
        val saved = ApiConfig.BASE_URL
        ApiConfig.BASE_URL = "http://127.0.0.1:1/"
        try {
            val main = openMain()
            val root = main.window.decorView
            // The sleep gives the request real time to fail in the background, and the idle then
            // gives the looper time to deliver that result.
            Thread.sleep(300)
            idle(100)
            assertEquals("", text(root, R.id.tv_english_word))
            // With no data loaded, tapping the card background gives the load-failed toast and
            // opens nothing.
            root.findViewById<View>(R.id.iv_bg_english).performClick()
            assertEquals(context.getString(R.string.english_corner_load_failed), toast())
            assertNull(shadowOf(main).nextStartedActivity)
        } finally {
            ApiConfig.BASE_URL = saved
        }
    }

    @Test
    fun detailRowsAndPronunciation_playReleaseOnCompletionAndOnError() {
        val players = mutableListOf<ShadowMediaPlayer>()
        // Collects each shadow player the screen creates, in order, so the first and second taps
        // can be checked separately.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        // Registers the UK clip with a 100 ms duration and no preparation delay; no media info is
        // registered for any other address.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(apple.url!!), ShadowMediaPlayer.MediaInfo(100, 0))
        val screen = detail(apple).window.decorView
        val rows = screen.findViewById<LinearLayout>(R.id.layout_definitions)
        assertEquals(2, rows.childCount)
        assertEquals("1." to "n. a fruit", text(rows.getChildAt(0), R.id.tv_pos) to text(rows.getChildAt(0), R.id.tv_definition))
        assertEquals("an apple a day", text(rows.getChildAt(1), R.id.tv_example))

        screen.findViewById<View>(R.id.btn_pronounce_uk).performClick()
        idle()
        assertEquals(ShadowMediaPlayer.State.STARTED, players[0].state)
        // 200 ms of looper time passes the end of the 100 ms clip, after which the player is
        // expected to have been released, which shows as END.
        idle(200)
        assertEquals(ShadowMediaPlayer.State.END, players[0].state)

        screen.findViewById<View>(R.id.btn_pronounce_uk).performClick()
        idle()
        // Simulates a playback error on the second player; the screen is expected to toast and
        // release it.
        players[1].invokeErrorListener(1, 0)
        assertEquals(context.getString(R.string.play_audio_failed), toast())
        assertEquals(ShadowMediaPlayer.State.END, players[1].state)

        // The US clip can't be opened: the toast, and no player is kept.
        ShadowToast.reset()
        screen.findViewById<View>(R.id.btn_pronounce_us).performClick()
        assertEquals(context.getString(R.string.play_audio_failed), toast())
    }

    @Test
    fun favoritesScreen_listsOpensAndClearsAfterConfirming() {
        // Two favourites: apple with its full data, and pear with the word only.
        FavoritesStore.saveFavorites(context, listOf(EnglishFavoriteItem("apple", apple), EnglishFavoriteItem("pear")))
        val activity = Robolectric.buildActivity(EnglishFavoriteActivity::class.java).setup().get()
        val root = activity.window.decorView
        assertEquals(context.getString(R.string.favorite_title), text(root, R.id.tv_title))
        val list = root.findViewById<RecyclerView>(R.id.rv_records)
        // The list is measured and laid out at exactly 1080 by 1920 so the RecyclerView creates
        // its rows; before that it has no children to inspect.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.childCount)
        assertEquals("apple", text(list.getChildAt(0), R.id.tv_definition))
        // A favourite row shows the word in tv_definition and hides tv_word.
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.tv_word).visibility)

        list.getChildAt(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(EnglishCornerActivity::class.java.name, intent.component!!.className)
        assertEquals("apple", text(detail(Gson().fromJson(intent.getStringExtra("extra_english_corner_data"), EnglishCornerData::class.java)).window.decorView, R.id.tv_word))
        // pear has no stored data, so tapping it is expected to give the load-failed toast instead
        // of opening the detail screen.
        list.getChildAt(1).performClick()
        assertEquals(context.getString(R.string.english_corner_load_failed), toast())
        assertNull(shadowOf(activity).nextStartedActivity)

        root.findViewById<View>(R.id.btn_clear).performClick()
        // Tapping clear only asks for confirmation, so both favourites are still stored at this
        // point.
        assertEquals(2, FavoritesStore.loadFavorites(context).size)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(FavoritesStore.loadFavorites(context).isEmpty())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.layout_empty).visibility)
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun favoritesStore_addReplacesTheSameWordFirst_removeIgnoresCaseAndSpaces() {
        FavoritesStore.addFavorite(context, apple)
        // Surrounding spaces are trimmed, so this stores pear.
        FavoritesStore.addFavorite(context, EnglishCornerData(audioUrl = " pear "))
        // The same word as apple in another case replaces that entry and moves to the front with
        // its new spelling, giving Apple then pear.
        FavoritesStore.addFavorite(context, apple.copy(audioUrl = "Apple"))
        assertEquals(listOf("Apple", "pear"), FavoritesStore.loadFavorites(context).map { it.word })
        // A blank word is never stored.
        FavoritesStore.addFavorite(context, EnglishCornerData(audioUrl = " "))
        // Removal trims and ignores case, so this removes Apple.
        FavoritesStore.removeFavorite(context, " APPLE ")
        assertEquals(listOf("pear"), FavoritesStore.loadFavorites(context).map { it.word })
        // The lookup ignores case as well.
        assertTrue(FavoritesStore.isFavorite(context, "PEAR"))
    }
}
