/*
 * Shows the about screen: wires the back button and the two agreement links to one click listener
 * class told apart by an integer argument, and puts the app's version into a formatted label.
 */
package com.syrevio.htfy

import android.os.Bundle
import com.syrevio.htfy.databinding.ActivityAboutBinding
import app.translate.AboutClickListener

class AboutActivity : BaseActivity() {
    private lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener(AboutClickListener(this, 0))
        // Falls back to the fixed string when the package lookup throws or returns a null or blank
        // version name.
        val versionName = runCatching {
            packageManager.getPackageInfo(packageName, 0).versionName
        }.getOrNull()?.takeIf { it.isNotBlank() } ?: "1.0.1"
        binding.tvVersion.text = getString(R.string.about_version, versionName)
        binding.tvUserAgreement.setOnClickListener(AboutClickListener(this, 1))
        binding.tvPrivacyPolicy.setOnClickListener(AboutClickListener(this, 2))
    }
}
