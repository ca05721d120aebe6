/*
 * ARouter provider contract that hands other modules the clock Activity class so they can start
 * it.
 */
package com.brilenix.lib_common.service

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * description : 暴露时钟服务
 */
interface IClockService : IProvider {
    fun getClockActivityClass(): Class<out Activity>
}
