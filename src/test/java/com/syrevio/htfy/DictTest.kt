/*
 * Exercises dictionary lookup against the stub server through three parts: the search screen, the
 * recent-searches list kept by RecentSearchStore, and the detail screen. The detail screen is fed
 * a Gson-serialised DictEntry under the dict_entry extra. Each test that searches polls the
 * activity's searching flag while draining the main looper. A found word opens the detail screen
 * and is recorded, while an unknown word only shows the lookup-failed toast and records nothing.
 */
package com.syrevio.htfy

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.translate.RecentSearchStore
import com.google.gson.Gson
import com.syrevio.htfy.network.DictEntry
import com.syrevio.htfy.network.DictForm
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DictTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() = StubServer.stop()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The lookup runs on an IO thread and comes back through the main looper. */
    private fun awaitSearch(activity: DictSearchActivity) {
        // Real time is used because the lookup runs off the test thread; after 30 s the loop just
        // returns, and the assertions that follow fail.
        val end = System.currentTimeMillis() + 30_000
        while (activity.searching && System.currentTimeMillis() < end) {
            // Each pass runs whatever the lookup has posted back, which is what eventually clears
            // searching.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun start(): DictSearchActivity {
        // setup drives the activity through create, start, resume and visible, and the idle then
        // runs any tasks it posted meanwhile.
        val activity = Robolectric.buildActivity(DictSearchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun searchKeyOpensFoundWordAndRemembersIt() {
        val activity = start()
        val input = activity.findViewById<EditText>(R.id.et_query)
        input.setText("apple")
        // The editor's search action starts the lookup, so the progress view is expected to be
        // visible at once.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.progress).visibility)
        // While the first search is running, this call is expected to change nothing: below, only
        // one detail screen opens and only apple is recorded.
        activity.search("pear") // ignored: a search is running
        awaitSearch(activity)

        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress).visibility)
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(DictDetailActivity::class.java.name, detail.component!!.className)
        // The detail screen receives the entry as JSON in the dict_entry extra, so the test parses
        // it back to check it.
        val entry = Gson().fromJson(detail.getStringExtra("dict_entry"), DictEntry::class.java)
        assertEquals("apple", entry.word)
        assertTrue(entry.definitions.isNotEmpty())
        // A second started activity here would mean the pear search ran after all.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertEquals(listOf("apple"), RecentSearchStore.loadRecent(context).map { it.word })
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.rv_recent).adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_recent).visibility)
    }

    @Test
    fun unknownWordGivesLookupFailedToast() {
        val activity = start()
        activity.search("qzxvbn")
        awaitSearch(activity)
        assertEquals(activity.getString(R.string.dict_lookup_failed), ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertTrue(RecentSearchStore.loadRecent(context).isEmpty())
    }

    @Test
    fun recentWordsNewestFirstOneEntryEach() {
        RecentSearchStore.addOrUpdateRecent(context, "apple", "n. fruit")
        RecentSearchStore.addOrUpdateRecent(context, "pear", "n. fruit")
        // The same word in another case replaces the earlier apple entry instead of adding a row.
        // It moves to the front and keeps its new spelling and definition, giving Apple then pear.
        RecentSearchStore.addOrUpdateRecent(context, "Apple", "n. red fruit")
        val recent = RecentSearchStore.loadRecent(context)
        assertEquals(listOf("Apple", "pear"), recent.map { it.word })
        assertEquals("n. red fruit", recent[0].definition)
    }

    @Test
    fun tappingRecentRowSearchesItsWord() {
        RecentSearchStore.addOrUpdateRecent(context, "apple", "n. fruit")
        val activity = start()
        // The entry is stored before the screen opens, so the list shows it as its first row.
        val row = activity.findViewById<RecyclerView>(R.id.rv_recent).getChildAt(0)
        assertEquals("apple", row.findViewById<TextView>(R.id.tv_word).text.toString())
        assertEquals("n. fruit", row.findViewById<TextView>(R.id.tv_definition).text.toString())
        // Tapping the row fills the query box and starts a search right away.
        row.performClick()
        assertEquals("apple", activity.findViewById<EditText>(R.id.et_query).text.toString())
        assertTrue(activity.searching)
        awaitSearch(activity)
        assertEquals(DictDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun clearButtonEmptiesRecentAfterConfirm() {
        RecentSearchStore.addOrUpdateRecent(context, "apple", "n. fruit")
        val activity = start()
        activity.findViewById<View>(R.id.btn_clear_recent).performClick()
        // The clear button only opens a confirmation dialog; nothing is removed until its confirm
        // button is tapped.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(RecentSearchStore.loadRecent(context).isEmpty())
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rv_recent).adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_recent).visibility)
    }

    @Test
    fun detailShowsWordPhoneticDefinitionsAndForms() {
        // Two definitions and one inflected form, so both the second definition row and the first
        // form row can be checked.
        val entry = DictEntry("apple", "ˈæpəl", "http://127.0.0.1/a.wav", listOf("n. fruit", "n. tree"), listOf(DictForm("复数", "apples")))
        val intent = Intent(context, DictDetailActivity::class.java).putExtra("dict_entry", Gson().toJson(entry))
        val activity = Robolectric.buildActivity(DictDetailActivity::class.java, intent).setup().get()
        assertEquals("apple", activity.findViewById<TextView>(R.id.tv_word).text.toString())
        assertEquals(activity.getString(R.string.dict_phonetic_uk, "ˈæpəl"), activity.findViewById<TextView>(R.id.tv_phonetic).text.toString())
        val definitions = activity.findViewById<LinearLayout>(R.id.layout_definitions)
        assertEquals("n. tree", (definitions.getChildAt(1) as TextView).text.toString())
        val forms = activity.findViewById<LinearLayout>(R.id.layout_forms)
        // The form line is the dict_form_line string filled with the form's label and its value.
        assertEquals(activity.getString(R.string.dict_form_line, "复数", "apples"), (forms.getChildAt(0) as TextView).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_speak).visibility)
    }

    @Test
    fun detailWithBadEntryToastsAndCloses() {
        // Text that is not valid JSON; the screen is expected to toast the lookup failure and
        // finish instead of showing anything.
        val intent = Intent(context, DictDetailActivity::class.java).putExtra("dict_entry", "{not json")
        val activity = Robolectric.buildActivity(DictDetailActivity::class.java, intent).setup().get()
        assertEquals(activity.getString(R.string.dict_lookup_failed), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
