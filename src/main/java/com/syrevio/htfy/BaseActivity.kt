/*
 * Every setContentView overload reapplies system-bar styling after the content is set, so
 * subclasses get transparent bars without extra calls. The styling consults two open hooks,
 * isLightStatusBars and shouldAdjustInsets, which subclasses can override.
 */
package com.syrevio.htfy

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import tasks.SystemBarRunnable

/**
 * 统一沉浸式适配：
 * 1) 状态栏、导航栏透明，并设置浅色外观
 * 2) shouldAdjustInsets() 为 true 时，在 decorView 上投递系统区域的后续处理
 */
open class BaseActivity : AppCompatActivity() {
    private val lightStatusBars: Boolean = true
    private val adjustInsets: Boolean = true

    final override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        applySystemBarStyle()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        applySystemBarStyle()
    }

    final override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        applySystemBarStyle()
    }

    /**
     * Both hooks return fields fixed at true here, so a subclass changes behaviour by overriding
     * the methods.
     */
    open fun shouldAdjustInsets(): Boolean {
        return adjustInsets
    }

    open fun isLightStatusBars(): Boolean {
        return lightStatusBars
    }

    /**
     * This runs after every setContentView, so it repeats each time the content is replaced.
     * Navigation-bar icons are set light whatever isLightStatusBars returns.
     */
    open fun applySystemBarStyle() {
        val lightStatus = isLightStatusBars()
        val window = window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = lightStatus
        insetsController.isAppearanceLightNavigationBars = true
        if (shouldAdjustInsets()) {
            // Posting defers the runnable to the main thread's queue until after the current call
            // returns, and each styling pass posts another one.
            window.decorView.post(SystemBarRunnable(7, this))
        }
    }

    /** Shows a short toast near the top of the screen, below the status bar. */
    fun showTopToast(resId: Int) {
        val toast = Toast.makeText(this, resId, Toast.LENGTH_SHORT)
        // The y offset is 80 dp converted to pixels and truncated; at density 2.75 that is 220 px.
        toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, (80 * resources.displayMetrics.density).toInt())
        toast.show()
    }
}
