/*
 * Activity that only inflates its binding layout, and its companion start helper opens it from any
 * Context.
 */
package com.brilenix.module_clock.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import base.BaseBindingActivity
import binding.ClockActivityModifySkinBinding

class ClockModifySkinActivity :
    BaseBindingActivity<ClockActivityModifySkinBinding>(ClockActivityModifySkinBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    companion object {
        /**
         * 打开一个修改时钟皮肤的Activity.
         *
         * @param context  上下文
         */
        fun start(context: Context) {
            // Builds an explicit Intent with no extras, because the screen reads no arguments.
            val starter = Intent(context, ClockModifySkinActivity::class.java)
            context.startActivity(starter)
        }
    }
}
