/*
 * Shows the about screen: a toolbar with back navigation, the installed version name, an
 * update-check row, and two rows that open the policy URLs through UrlOpener. A tap on the update
 * row sets checking and asks the view model for the latest version. The observer acts only while
 * checking is set, clears it, and passes a successful version to AppUpdater.
 */
package com.brilenix.funframe.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.main.AppUpdater
import app.misc.UrlOpener
import app.ui.privacy.PrivacyDialog
import app.viewmodel.AboutViewModel
import base.BaseBindingActivity
import com.blankj.utilcode.util.AppUtils
import com.brilenix.funframe.R
import com.brilenix.funframe.databinding.ActivityAboutBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 关于：版本号、检查更新、隐私政策与服务协议
 */
class AboutActivity : BaseBindingActivity<ActivityAboutBinding>(ActivityAboutBinding::inflate) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    /**
     * Koin supplies the AboutViewModel lazily, on first use, scoped to this activity.
     */
    private val viewModel by viewModel<AboutViewModel>()

    /** Set by 检查更新: the shared result is shown only for a check that this screen started. */
    private var checking = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.tvToolbarTitle.text = getString(R.string.about)
        binding.toolbar.toolbar.setNavigationIcon(com.brilenix.lib_base.R.drawable.icon_arrow_left_black)
        binding.toolbar.toolbar.setNavigationOnClickListener { finish() }
        // R.string.version takes the installed version name as its format argument.
        binding.tvVersion.text = getString(R.string.version, AppUtils.getAppVersionName())

        // A manual check: the update dialog, or the "already latest" toast.
        viewModel.versionLiveData.observe(this) { res ->
            if (!checking) return@observe
            // Cleared before the result checks, so a failed or empty reply also ends the check,
            // and later emissions are ignored.
            checking = false
            if (res != null && res.isSuccess() && res.getData() != null) {
                AppUpdater.checkUpdate(res.getData()!!, true)
            }
        }
        binding.llytUpdate.setOnClickListener {
            checking = true
            viewModel.checkVersion("PGYER_API_KEY_PLACEHOLDER", "PGYER_APP_KEY_PLACEHOLDER")
        }
        binding.llytPrivacyPolicy.setOnClickListener {
            UrlOpener.openUrl(this, PrivacyDialog.PRIVACY_POLICY_URL)
        }
        binding.llytServiceProtocol.setOnClickListener {
            UrlOpener.openUrl(this, PrivacyDialog.SERVICE_PROTOCOL_URL)
        }
    }
}
