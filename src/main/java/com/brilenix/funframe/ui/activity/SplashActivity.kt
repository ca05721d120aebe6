/*
 * Decides at launch whether the user must first accept the service protocol and privacy policy. If
 * they have already agreed, it goes straight to the main screen. Otherwise it shows a dialog that
 * cannot be dismissed. Agreeing saves the choice, initialises the SDKs and navigates on.
 * Disagreeing closes the splash without opening the main screen.
 */
package com.brilenix.funframe.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.main.PrivacyPolicy
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent
import com.brilenix.funframe.MyApplication
import com.brilenix.funframe.R
import app.ui.privacy.PrivacyDialog
import me.jessyan.autosize.internal.CancelAdapt
import startup.AppInit
import toolbar.ToolBarHelper

class SplashActivity : AppCompatActivity(), CancelAdapt {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ToolBarHelper.hideToolBar(this)

        AppInit.onActivityCreate(this)
        initStatusBar()
        // The saved agreement flag alone picks the path, so the dialog appears on every launch
        // until the user agrees.
        if (!PrivacyPolicy.hasAgreedPrivacy()) {
            showUserAgreementDialog()
        } else {
            navigateToMain()
        }
    }

    private fun initStatusBar() {
        //设置顶部状态栏颜色为白色
        ImmersionBar.with(this, false).run {
            statusBarColor(android.R.color.white)
            //设置底部导航栏为白色
            navigationBarColor(android.R.color.white)
            statusBarDarkFont(true)
        }.init()
    }

    /**
     * Finishing here removes the splash from the back stack, so back from the main screen does not
     * return to it.
     */
    private fun navigateToMain() {
        PushAgent.getInstance(this).onAppStart()
        if ("FunTime" == "FunTime") {
            FunTimeMainActivity.start(this)
        }
        finish()
    }

    private fun showUserAgreementDialog() {
        // Analytics events are sent only after the user agreed and the SDKs were initialised.
        if (PrivacyPolicy.hasAgreedPrivacy()) MobclickAgent.onEvent(this, "App_Splash_ShowUserAgreementDialog")
        val content = R.string.user_agreement_content
        // Not cancelable: only Agree or Disagree leaves the dialog.
        PrivacyDialog.createFromResources(
            title = R.string.service_protocol_and_privacy_policy,
            allMessage = content,
            boldMessage = arrayOf(
                getString(R.string.service_protocol2),
                getString(R.string.privacy_policy2)
            ),
            confirmText = R.string.agree,
            cancelText = R.string.disagree,
            cancelable = false
        ).apply {
            setOnConfirmClickListener {
                onAgreeClicked(it)
            }
            setOnCancelClickListener {
                onDisagreeClicked(it)
            }
        }.show(supportFragmentManager)
    }

    /**
     * The agreement is saved and the SDKs are initialised before the analytics event is logged and
     * navigation happens.
     */
    private fun onAgreeClicked(v: View) {
        PrivacyPolicy.setAgreedPrivacy(true)
        MyApplication.initSdks(this)
        MobclickAgent.onEvent(this, "App_Splash_UserAgreementDialog_Agree")
        navigateToMain()
    }

    private fun onDisagreeClicked(v: View) {
        if (PrivacyPolicy.hasAgreedPrivacy()) MobclickAgent.onEvent(this, "App_Splash_UserAgreementDialog_Disagree")
        // Closes the splash without navigating, so the app stops at this screen.
        finish()
    }
}
