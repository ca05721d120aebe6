/*
 * ARouter provider contract that gives other modules an integer app code.
 */
package com.brilenix.lib_common.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * description : 暴露业务服务
 */
interface IAppService : IProvider {
    fun getAppCode(): Int
}
