/*
 * Shows the splash layout full screen and then reads the "privacy_agreed" flag from
 * "privacy_prefs". When the flag is set, a runnable posted on a main-thread handler opens
 * MainActivity after splashDelayMs and finishes this activity. Otherwise a PrivacyDialog is shown
 * and its callbacks decide what happens next. Agreeing writes the flag, so later launches take the
 * timed path, and opens MainActivity at once. onDestroy removes the pending runnable and dismisses
 * the dialog.
 */
package com.syrevio.htfy

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import app.ui.PrivacyDialog
import app.ui.WindowInsetsHelper
import app.translate.SplashAction
import com.syrevio.htfy.databinding.ActivitySplashBinding

/** 启动页 Activity：展示启动画面并处理隐私协议显示逻辑 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {

    /**
     * Bound to the main looper, so the posted runnable runs on the UI thread where startActivity
     * and finish are called.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var privacyDialog: PrivacyDialog? = null



    /** 启动延迟 */
    private val splashDelayMs = 2000L

    /**
     * Held in a field so the same instance can be passed to removeCallbacks in onDestroy.
     */
    private val navigateRunnable = Runnable {
        // 导航到主页面
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 绑定视图并进入全屏模式
        val binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enterFullscreen()

        // 检查用户是否已同意隐私协议
        val prefs = getSharedPreferences("privacy_prefs", MODE_PRIVATE)
        // Defaults to false, so a first launch or cleared app data shows the dialog.
        val hasAgreed = prefs.getBoolean("privacy_agreed", false)

        // With the flag set, MainActivity opens 2000 ms after onCreate unless the activity is
        // destroyed first.
        if (hasAgreed) {
            // 已同意：延迟后导航到主页面
            handler.postDelayed(navigateRunnable, splashDelayMs)
        } else {
            // 未同意：显示隐私协议对话框
            showPrivacyDialog()
        }
    }

    /** 进入全屏模式（隐藏系统 UI） */
    @Suppress("DEPRECATION")
    private fun enterFullscreen() {
        // API 30 and above use the insets controller, while older versions use the deprecated
        // flags, which is why the function suppresses deprecation warnings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+：使用 WindowInsetsController
            WindowInsetsHelper.setupWindow(window)
            // The safe call skips hiding the bars when no controller is returned.
            window.decorView.windowInsetsController?.run {
                hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                WindowInsetsHelper.setupController(this)
            }
        } else {
            // Android 10 及以下：使用旧版 SystemUiVisibility
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /** 显示隐私协议对话框 */
    private fun showPrivacyDialog() {
        // 创建对话框并在用户点击后进行回调处理
        privacyDialog = PrivacyDialog(
            this,
            onPrivacyResponse = { agreed ->
                if (!agreed) {
                    // 用户不同意：退出应用
                    SplashAction(this, 1).invoke()
                    // Returns from the callback only, so the flag stays false and the dialog shows
                    // again on the next launch.
                    return@PrivacyDialog
                }
                // 用户同意：保存状态并导航到主页面
                getSharedPreferences("privacy_prefs", MODE_PRIVATE)
                    .edit { putBoolean("privacy_agreed", true) }
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            },
            onShowPrivacy = {
                // 用户点击查看隐私政策：打开隐私页面
                startActivity(Intent(this, WebViewActivity::class.java).putExtra("extra_type", "privacy_policy"))
                finish()
            },
        )
        // Kept in the field so onDestroy can dismiss it if the activity goes away while the dialog
        // is open.
        privacyDialog?.show()
    }

    override fun onDestroy() {
        // 清理 Handler 回调与对话框资源
        handler.removeCallbacks(navigateRunnable)
        // Runs after the callback is removed, so no navigation can fire while the dialog is torn
        // down.
        privacyDialog?.dismiss()
        privacyDialog = null
        super.onDestroy()
    }
}
