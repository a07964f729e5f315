/*
 * Runs the main screen with three tabs, each backed by one fragment. All three fragments stay
 * added to one container and are switched by hide and show rather than replaced. On first launch
 * it adds them with fixed tags and hides two. After recreation it finds them again by those tags
 * and reselects the tab index saved in the bundle. Until the user agrees in the privacy dialog,
 * that dialog appears on every launch.
 */
package com.syrevio.htfy

import com.syrevio.htfy.databinding.ActivityMainBinding
import app.ui.PrivacyDialog
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import app.translate.MainTabListener
import app.translate.TabItem

class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var translateFragment: TranslateFragment
    private lateinit var instantHelperFragment: InstantHelperFragment
    private lateinit var mineFragment: MineFragment
    /**
     * Tracks the visible fragment so showFragment knows which one to hide.
     */
    private var currentFragment: Fragment? = null
    private var privacyDialog: PrivacyDialog? = null

    /**
     * Order matters: tab positions 0, 1 and 2 must match the branches of getFragmentForTab.
     */
    private val tabs = listOf(
        TabItem(R.string.tab_translate, R.drawable.selector_tab_translate),
        TabItem(R.string.tab_instant_helper, R.drawable.selector_tab_instant_helper),
        TabItem(R.string.tab_mine, R.drawable.selector_tab_mine)
    )

    override fun shouldAdjustInsets(): Boolean = false

    override fun applySystemBarStyle() {
        super.applySystemBarStyle()
        // 在下一帧刷新 TabLayout 布局
        window.decorView.post {
            if (!isFinishing && !isDestroyed) {
                binding.tabLayout.requestLayout()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val fm = supportFragmentManager
        if (savedInstanceState != null) {
            // After recreation the FragmentManager has already restored the three fragments, so
            // creating new ones would add duplicates. The casts assume the tags committed on first
            // launch.
            translateFragment = fm.findFragmentByTag("tag_translate") as TranslateFragment
            instantHelperFragment = fm.findFragmentByTag("tag_instant_helper") as InstantHelperFragment
            mineFragment = fm.findFragmentByTag("tag_mine") as MineFragment
            // The first fragment that is not hidden becomes current; if all are hidden,
            // translateFragment is used.
            currentFragment = listOf(translateFragment, instantHelperFragment, mineFragment)
                .firstOrNull { !it.isHidden } ?: translateFragment
        } else {
            translateFragment = TranslateFragment()
            instantHelperFragment = InstantHelperFragment()
            mineFragment = MineFragment()
            // commitNow applies the adds synchronously, so all three fragments are added before
            // showFragment is first called.
            fm.beginTransaction()
                .add(R.id.fragment_container, translateFragment, "tag_translate")
                .add(R.id.fragment_container, instantHelperFragment, "tag_instant_helper")
                .add(R.id.fragment_container, mineFragment, "tag_mine")
                .hide(instantHelperFragment)
                .hide(mineFragment)
                .commitNow()
            currentFragment = translateFragment
        }

        tabs.forEach { tab ->
            binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
                setText(tab.titleRes)
                setIcon(ContextCompat.getDrawable(this@MainActivity, tab.iconRes))
            })
        }

        binding.tabLayout.addOnTabSelectedListener(MainTabListener(this))

        if (savedInstanceState == null) {
            // translateFragment is already currentFragment at this point, so this call returns at
            // once.
            showFragment(translateFragment)
        } else {
            // A saved index past the last tab is clamped, so 5 becomes 2 with three tabs. The save
            // side already keeps the index at least 0.
            val tabIndex = savedInstanceState.getInt(KEY_TAB_INDEX, DEFAULT_TAB).coerceAtMost(tabs.lastIndex)
            // The tab listener is attached by this point, so selecting here can also reach
            // MainTabListener. showFragment ignores a fragment that is already current.
            binding.tabLayout.getTabAt(tabIndex)?.select()
            showFragment(getFragmentForTab(tabIndex))
        }

        val prefs = getSharedPreferences("privacy_prefs", MODE_PRIVATE)
        // Declining stores nothing and closes the activity, so the prompt returns on the next
        // launch.
        if (!prefs.getBoolean("privacy_agreed", false)) {
            privacyDialog = PrivacyDialog(
                this,
                onShowPrivacy = { },
                onPrivacyResponse = { agreed ->
                    if (agreed) {
                        getSharedPreferences("privacy_prefs", MODE_PRIVATE).edit {
                            putBoolean("privacy_agreed", true)
                        }
                    } else {
                        finish()
                    }
                }
            )
            privacyDialog?.show()
        }
    }

    override fun onDestroy() {
        // Dismissed before destruction so the dialog does not outlive its activity window.
        privacyDialog?.dismiss()
        privacyDialog = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // selectedTabPosition is -1 when no tab is selected, and it is raised to DEFAULT_TAB so
        // restore never reads a negative index.
        outState.putInt(KEY_TAB_INDEX, binding.tabLayout.selectedTabPosition.coerceAtLeast(DEFAULT_TAB))
    }

    /**
     * Any index other than 0 or 1 maps to mineFragment, including out-of-range values.
     */
    fun getFragmentForTab(tabIndex: Int): Fragment = when (tabIndex) {
        0 -> translateFragment
        1 -> instantHelperFragment
        else -> mineFragment
    }

    fun showFragment(fragment: Fragment) {
        // Returning early avoids an empty transaction and stops the fragment being shown from also
        // being hidden below.
        if (fragment === currentFragment) return
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        currentFragment?.let { transaction.hide(it) }
        // The three fragments from onCreate are already added, so this branch applies only to
        // other fragments passed in.
        if (!fragment.isAdded) {
            transaction.add(R.id.fragment_container, fragment)
        }
        transaction.show(fragment)
        // commit runs asynchronously, unlike commitNow in onCreate. currentFragment is updated at
        // once, so the next call hides the right fragment even before this transaction executes.
        transaction.commit()
        currentFragment = fragment
    }

private companion object {
    const val KEY_TAB_INDEX = "key_tab_index"
    const val DEFAULT_TAB = 0
}
}
