/*
 * ARouter provider contract that hands other modules the white-noise Activity class so they can
 * start it.
 */
package com.brilenix.lib_common.service

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * description : 暴露白噪音服务
 */
interface IWhiteNoiseService : IProvider {
    fun getWhiteNoiseActivityClass(): Class<out Activity>
}
