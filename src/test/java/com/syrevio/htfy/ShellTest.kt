/*
 * Covers the app's shell screens under Robolectric: the splash and its first-launch privacy
 * dialog, MainActivity's tabs and Mine rows, and the About, web, history hub and history screens.
 * Consent lives in privacy_prefs under privacy_agreed. Tests that should skip the dialog write it
 * first, and Robolectric gives each test a fresh application, so the others start without it. Each
 * click is followed by idling the main looper, so posted work and started intents are in place
 * before they are checked.
 */
package com.syrevio.htfy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.translate.TranslateHistoryStore
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A getter, so each use fetches the preferences from the context again.
     */
    private val prefs get() = context.getSharedPreferences("privacy_prefs", Context.MODE_PRIVATE)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun click(root: View, id: Int) { root.findViewById<View>(id).performClick(); idle() }
    /**
     * Reads and consumes the next intent the activity started.
     */
    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * Builds a splash without stored consent. After idling, the privacy dialog must be showing,
     * and its decor view is returned for finding buttons.
     */
    private fun firstLaunchDialog(): Pair<SplashActivity, View> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        return splash to dialog.window!!.decorView
    }

    @Test
    fun firstLaunchAgreeSavesConsentAndOpensMain() {
        val (splash, dialog) = firstLaunchDialog()
        assertEquals(context.getString(R.string.privacy_title), text(dialog, R.id.tv_privacy_title))
        // Agreeing stores true, starts MainActivity and finishes the splash.
        click(dialog, R.id.btn_privacy_agree)
        assertTrue(prefs.getBoolean("privacy_agreed", false))
        assertEquals(MainActivity::class.java.name, started(splash).component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun firstLaunchDisagreeLeavesWithoutConsent() {
        val (splash, dialog) = firstLaunchDialog()
        // Disagreeing finishes the splash, stores nothing and starts no screen.
        click(dialog, R.id.btn_privacy_disagree)
        assertTrue(splash.isFinishing)
        assertFalse(prefs.contains("privacy_agreed"))
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun firstLaunchPolicyLinkOpensPrivacyPage() {
        val (splash, dialog) = firstLaunchDialog()
        // The footer link opens WebViewActivity with the privacy_policy type.
        click(dialog, R.id.tv_privacy_footer)
        val intent = started(splash)
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        assertEquals("privacy_policy", intent.getStringExtra("extra_type"))
    }

    @Test
    fun splashClosedBeforeDelayStartsNothing() {
        prefs.edit().putBoolean("privacy_agreed", true).commit()
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // With consent already stored, the splash shows no dialog.
        assertNull(ShadowDialog.getLatestDialog())
        // The splash is destroyed at once, then 2.5 s of looper time run so any delayed start
        // would be due; nothing may have started.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun mainWithoutConsentAsksAndDisagreeFinishes() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // MainActivity itself asks for consent when none is stored, and disagreeing finishes it.
        click(ShadowDialog.getLatestDialog().window!!.decorView, R.id.btn_privacy_disagree)
        assertTrue(main.isFinishing)
    }

    @Test
    fun selectedTabSurvivesRecreationAndMineRowsWork() {
        prefs.edit().putBoolean("privacy_agreed", true).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Tab 2 is selected before recreate(). Afterwards the new activity must select tab 2
        // again, show tag_mine and keep tag_translate hidden.
        controller.get().findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        idle()
        controller.recreate()
        idle()
        val main = controller.get()
        assertEquals(2, main.findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition)
        val mine = main.supportFragmentManager.findFragmentByTag("tag_mine")!!
        assertTrue(mine.isVisible)
        assertTrue(main.supportFragmentManager.findFragmentByTag("tag_translate")!!.isHidden)
        val view = mine.requireView()
        // tv_title is looked up inside the contact row, since the other rows use the same id.
        assertEquals(context.getString(R.string.mine_contact), text(view.findViewById(R.id.item_contact), R.id.tv_title))

        click(view, R.id.item_contact)
        assertEquals(context.getString(R.string.mine_contact_toast), ShadowToast.getTextOfLatestToast())
        // The contact toast is placed at the top and centred horizontally.
        assertEquals(Gravity.TOP or Gravity.CENTER_HORIZONTAL, ShadowToast.getLatestToast().gravity)
        // The privacy and agreement rows each open the web screen with their own type extra.
        click(view, R.id.item_privacy)
        assertEquals("privacy_policy", started(main).getStringExtra("extra_type"))
        click(view, R.id.item_agreement)
        val agreement = started(main)
        assertEquals(WebViewActivity::class.java.name, agreement.component!!.className)
        assertEquals("user_agreement", agreement.getStringExtra("extra_type"))

        // The About row shows its toast and opens the About screen, with the version and both legal pages.
        click(view, R.id.item_about)
        assertEquals(context.getString(R.string.mine_about_toast), ShadowToast.getTextOfLatestToast())
        val aboutIntent = started(main)
        assertEquals(AboutActivity::class.java.name, aboutIntent.component!!.className)
        // The About screen is built from the started intent itself.
        val about = Robolectric.buildActivity(AboutActivity::class.java, aboutIntent).setup().get()
        val root = about.window.decorView
        idle()
        // BaseActivity's posted bar step marked the layout root as padded for the status bar.
        assertEquals(true, about.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).getTag(R.id.tag_status_bar_padded))
        // The version line is the about_version string formatted with the app version.
        assertEquals(about.getString(R.string.about_version, "1.0.1"), text(root, R.id.tv_version))
        click(root, R.id.tv_user_agreement)
        assertEquals("user_agreement", started(about).getStringExtra("extra_type"))
        click(root, R.id.tv_privacy_policy)
        assertEquals("privacy_policy", started(about).getStringExtra("extra_type"))
        click(root, R.id.btn_back)
        assertTrue(about.isFinishing)
    }

    @Test
    fun instantHelperBannerOpensBrowserAndHistoryCardOpensHub() {
        prefs.edit().putBoolean("privacy_agreed", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        idle()
        val view = main.supportFragmentManager.findFragmentByTag("tag_instant_helper")!!.requireView()
        // The banner starts a view intent for a fixed web page, and the history card opens
        // HistoryHubActivity.
        click(view, R.id.iv_assistant_banner)
        val browser = started(main)
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://assistant.example/web-tool.html", browser.dataString)
        click(view, R.id.card_history)
        assertEquals(HistoryHubActivity::class.java.name, started(main).component!!.className)
    }

    @Test
    fun webPageShowsTitleAndUrlOfItsType() {
        // The user_agreement type sets both the title and the URL loaded into the WebView; back
        // finishes the screen.
        val intent = Intent(context, WebViewActivity::class.java).putExtra("extra_type", "user_agreement")
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val root = web.window.decorView
        assertEquals(web.getString(R.string.user_agreement_title), text(root, R.id.tv_web_title))
        assertEquals("https://static.example/legal/ug.html", shadowOf(root.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        click(root, R.id.btn_web_back)
        assertTrue(web.isFinishing)
    }

    @Test
    fun historyHubOpensHistoryAndFavorites() {
        val hub = Robolectric.buildActivity(HistoryHubActivity::class.java).setup().get()
        val root = hub.window.decorView
        click(root, R.id.card_text_history)
        assertEquals(TranslateHistoryActivity::class.java.name, started(hub).component!!.className)
        click(root, R.id.card_en_favorite)
        // The favourites target is checked by its class name as a string.
        assertEquals("com.syrevio.htfy.EnglishFavoriteActivity", started(hub).component!!.className)
        click(root, R.id.btn_back)
        assertTrue(hub.isFinishing)
    }

    @Test
    fun historyListsNewestFirstAndClearsOnlyAfterConfirming() {
        val controller = Robolectric.buildActivity(TranslateHistoryActivity::class.java).setup()
        val root = controller.get().window.decorView
        val list = root.findViewById<RecyclerView>(R.id.rv_records)
        // With no stored records, the empty layout shows and both the list and the clear button
        // are hidden.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.layout_empty).visibility)
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.btn_clear).visibility)

        // Reloaded on resume: the translate screen stores the newest record first.
        TranslateHistoryStore.saveHistory(context, listOf(TranslateHistoryItem("new", "新"), TranslateHistoryItem("old", "旧")))
        // Pausing and resuming makes the screen reload the stored records in their stored order.
        controller.pause().resume()
        idle()
        // The list is measured and laid out at 1080×1920 so both rows are bound before their text
        // is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.childCount)
        assertEquals("new", text(list.getChildAt(0), R.id.tv_primary))
        assertEquals("新", text(list.getChildAt(0), R.id.tv_secondary))
        assertEquals("old", text(list.getChildAt(1), R.id.tv_primary))

        // Cancelling the confirm dialog keeps both records. Only the confirm button empties the
        // store and switches back to the empty layout.
        click(root, R.id.btn_clear)
        click(ShadowDialog.getLatestDialog().window!!.decorView, R.id.btn_cancel)
        assertEquals(2, TranslateHistoryStore.loadHistory(context).size)
        click(root, R.id.btn_clear)
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals(context.getString(R.string.clear_history_confirm), text(confirm.window!!.decorView, R.id.tv_message))
        click(confirm.window!!.decorView, R.id.btn_confirm)
        assertTrue(TranslateHistoryStore.loadHistory(context).isEmpty())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.layout_empty).visibility)
        assertEquals(View.GONE, list.visibility)
    }
}
