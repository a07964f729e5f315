/*
 * Checks the theme, daily and scene phrase screens against their bundled rows and their audio
 * playback. ShadowMediaPlayer records each player the screens create, in creation order. Each clip
 * is given a 100 ms duration, so advancing the main looper past it lets completion run. Opening,
 * closing, completing and leaving the screen are each expected to move players to END. The lists
 * are measured and laid out by hand before any row is read.
 */
package com.syrevio.htfy

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrevio.htfy.phrase.ScenePhrase
import com.syrevio.htfy.phrase.ScenePhraseAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PhrasesTest {

    /**
     * Filled by the create listener in the order players are created. JUnit builds a new test
     * instance per test, so index 0 is the first player of that test.
     */
    private val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun everyClipPlaysForAFraction() {
        // Every data source reports a 100 ms duration and a 0 ms preparation delay, so a started
        // clip completes after 100 ms of looper time.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
    }

    /**
     * Advances the main looper clock by [ms] and runs anything due; idle(200) passes the
     * completion of a 100 ms clip.
     */
    private fun idle(ms: Long = 10) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun list(activity: Activity): RecyclerView =
        activity.findViewById<RecyclerView>(R.id.rv_phrases).apply { itemAnimator = null; relayout() }

    private fun RecyclerView.relayout() {
        // Measures at exactly 1080×4000 and lays out, so every row of these short lists is bound
        // and has a view holder.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /**
     * Throws a NullPointerException if the position has not been laid out.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun themeCards_oneOpenAtATime_openPlaysCloseStops_playersReleased() {
        val controller = Robolectric.buildActivity(ThemePhrasesActivity::class.java).setup()
        val list = list(controller.get())
        // Four theme cards, all collapsed at first.
        assertEquals(4, list.childCount)
        assertEquals("打招呼", text(list.row(0), R.id.tv_title))
        assertEquals(View.GONE, list.row(0).findViewById<View>(R.id.layout_detail).visibility)

        // Tapping a card opens its detail and starts its clip. The relayout rebinds the taller row
        // before its views are read.
        list.row(0).performClick()
        list.relayout()
        assertEquals(View.VISIBLE, list.row(0).findViewById<View>(R.id.layout_detail).visibility)
        assertEquals("Good morning!" to "早上好！", text(list.row(0), R.id.tv_content_en) to text(list.row(0), R.id.tv_content_zh))
        assertEquals(State.STARTED, players[0].state)

        // Opening another card closes the first and its clip.
        list.row(1).findViewById<View>(R.id.btn_expand).performClick()
        list.relayout()
        assertEquals(View.GONE, list.row(0).findViewById<View>(R.id.layout_detail).visibility)
        assertEquals(View.VISIBLE, list.row(1).findViewById<View>(R.id.layout_detail).visibility)
        // END is the state after release: the first card's player was released when the second
        // card opened.
        assertEquals(State.END to State.STARTED, players[0].state to players[1].state)
        // Tapping the open card closes it and releases its player.
        list.row(1).performClick()
        assertEquals(State.END, players[1].state)

        // The speak button plays; completion releases the player, and so does leaving the screen.
        list.row(2).findViewById<View>(R.id.btn_speak).performClick()
        assertEquals(State.STARTED, players[2].state)
        idle(200)
        assertEquals(State.END, players[2].state)
        list.row(3).findViewById<View>(R.id.btn_speak).performClick()
        // Leaving the screen mid-clip releases the fourth player.
        controller.pause().stop()
        assertEquals(State.END, players[3].state)
    }

    @Test
    fun dailyList_andBackCloses() {
        val activity = Robolectric.buildActivity(DailyPhrasesActivity::class.java).setup().get()
        val list = list(activity)
        // The daily list shows four rows, each with a phrase, a meaning and a scene.
        assertEquals(4, list.childCount)
        assertEquals("Nice to meet you.", text(list.row(0), R.id.tv_phrase))
        assertEquals("很高兴认识你。" to "初次见面", text(list.row(0), R.id.tv_meaning) to text(list.row(0), R.id.tv_scene))
        activity.findViewById<View>(R.id.btn_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sceneCards_linesAndSpeak_missingClipGivesToast() {
        val activity = Robolectric.buildActivity(ScenePhrasesActivity::class.java).setup().get()
        // The title is read from the whole window because it lies outside the list.
        assertEquals(activity.getString(R.string.scene_phrases_title), text(activity.window.decorView, R.id.tv_title))
        val list = list(activity)
        assertEquals(3, list.childCount)
        assertEquals("在餐厅点餐", text(list.row(0), R.id.tv_title))
        val lines = list.row(0).findViewById<ViewGroup>(R.id.layout_lines)
        // The first card has four lines, each an English and Chinese pair.
        assertEquals(4, lines.childCount)
        assertEquals("Can I see the menu, please?" to "可以给我看一下菜单吗？", text(lines.getChildAt(0), R.id.tv_en) to text(lines.getChildAt(0), R.id.tv_zh))
        // The third dialogue has no fourth pair.
        assertEquals(3, list.row(2).findViewById<ViewGroup>(R.id.layout_lines).childCount)

        // Speaking the second card creates the first player of this test, which completes and is
        // released within 200 ms.
        list.row(1).findViewById<View>(R.id.btn_speak).performClick()
        assertEquals(State.STARTED, players[0].state)
        idle(200)
        assertEquals(State.END, players[0].state)

        // A one-sided pair takes one row; a card without a clip gives the toast.
        (list.adapter as ScenePhraseAdapter).submit(listOf(ScenePhrase(cate_id = 99, title = "x", ans1 = "Hi")))
        list.relayout()
        val line = list.row(0).findViewById<ViewGroup>(R.id.layout_lines).getChildAt(0)
        // The single line shows its English text and hides the empty Chinese side.
        assertEquals(View.VISIBLE to View.GONE, line.findViewById<View>(R.id.tv_en).visibility to line.findViewById<View>(R.id.tv_zh).visibility)
        list.row(0).findViewById<View>(R.id.btn_speak).performClick()
        assertEquals(activity.getString(R.string.play_audio_failed), ShadowToast.getTextOfLatestToast())

        activity.findViewById<View>(R.id.btn_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
