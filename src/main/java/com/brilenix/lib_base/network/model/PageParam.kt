/*
 * Holds mutable paging state that starts at page 0 with 2000 items per page. nextPage advances
 * pageNo in place, and reset returns it to the first page.
 */
package com.brilenix.lib_base.network.model

import androidx.annotation.Keep

/**
 * 分页参数
 */
@Keep
data class PageParam(var pageNo: Int = DEFAULT_PAGE_NO, var pageSize: Int = DEFAULT_PAGE_SIZE) {
    companion object {
        const val DEFAULT_PAGE_NO = 0
        const val DEFAULT_PAGE_SIZE = 2000
    }

    /**
     * 是否为第一页
     */
    fun isFirstPage() = pageNo == 0

    //获取下一页
    fun nextPage() {
        pageNo++
    }

    /**
     * 重置
     */
    fun reset() {
        pageNo = 0
    }
}
