/*
 * Starts the app from the splash screen with privacy consent already stored and checks that it
 * moves on to the main screen. The main screen's tab bar must have three tabs, with the translate
 * title first and the mine title last. The stub server is started once for the class and stopped
 * after it.
 */
package com.syrevio.htfy

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() { StubServer.start() }
        @AfterClass @JvmStatic fun stopServer() { StubServer.stop() }
    }

    @Test
    fun splashWithConsentReachesMainActivityWithThreeTabs() {
        // commit writes synchronously, so the consent flag is stored before the splash activity is
        // created.
        ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("privacy_prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("privacy_agreed", true).commit()

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances the main looper's clock by 2 s, so tasks the splash posts with a delay of up to
        // that long get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(true, splash.isFinishing)

        // The main activity is built from the very intent the splash started.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(3, tabs.tabCount)
        assertEquals(main.getString(R.string.tab_translate), tabs.getTabAt(0)!!.text)
        assertEquals(main.getString(R.string.tab_mine), tabs.getTabAt(2)!!.text)
    }
}
