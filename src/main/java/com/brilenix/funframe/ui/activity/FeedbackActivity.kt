/*
 * Shows the feedback screen: a toolbar with back navigation and a row that launches the
 * WECHAT_PACKAGE app through its launcher intent.
 */
package com.brilenix.funframe.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import base.BaseBindingActivity
import com.brilenix.funframe.R
import com.brilenix.funframe.databinding.ActivityFeedbackBinding

/**
 * 意见反馈：反馈说明与开发者微信号
 */
class FeedbackActivity :
    BaseBindingActivity<ActivityFeedbackBinding>(ActivityFeedbackBinding::inflate) {

    companion object {
        /**
         * Compared with installed packages by its exact name.
         */
        private const val WECHAT_PACKAGE = "com.tencent.mm"

        fun start(context: Context) {
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.tvToolbarTitle.text = getString(R.string.feedback)
        binding.toolbar.toolbar.setNavigationIcon(com.brilenix.lib_base.R.drawable.icon_arrow_left_black)
        binding.toolbar.toolbar.setNavigationOnClickListener { finish() }
        // Opens WeChat, where the user adds the developer's WeChat id shown above; nothing happens
        // when WeChat is not installed.
        binding.llytWeChat.setOnClickListener {
            // getLaunchIntentForPackage returns null for a package that isn't installed or has no
            // launcher activity, and the ?.let then does nothing.
            packageManager.getLaunchIntentForPackage(WECHAT_PACKAGE)?.let { startActivity(it) }
        }
    }
}
