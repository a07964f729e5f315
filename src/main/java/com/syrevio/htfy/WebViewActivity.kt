/*
 * Shows a fixed legal page in a WebView, with the title and address chosen by the "extra_type"
 * intent extra and a back button that finishes the activity.
 */
package com.syrevio.htfy

import com.syrevio.htfy.databinding.ActivityWebBinding

import android.os.Bundle
import android.webkit.WebViewClient

class WebViewActivity : BaseActivity() {

    private lateinit var binding: ActivityWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val type = intent.getStringExtra("extra_type") ?: ""
        // "user_agreement" selects the agreement page; "privacy_policy", a missing extra or any
        // other value all load the privacy policy page.
        val pageInfo = when (type) {
            "user_agreement" -> Pair(
                getString(R.string.user_agreement_title),
                "https://static.example/legal/ug.html"
            )
            "privacy_policy" -> Pair(
                getString(R.string.privacy_policy_title),
                "https://static.example/legal/sg.html"
            )
            else -> Pair(
                getString(R.string.privacy_policy_title),
                "https://static.example/legal/sg.html"
            )
        }

        binding.tvWebTitle.text = pageInfo.first
        binding.btnWebBack.setOnClickListener { finish() }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = false
        binding.webView.loadUrl(pageInfo.second)
    }

    companion object {
        const val defaultMode = 0
    }
}
