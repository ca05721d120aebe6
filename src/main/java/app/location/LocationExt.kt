package app.location

import android.location.Location

/**
 * 获取纬度
 * 扩展属性
 */
val Location.latitude: Double
    get() = this.latitude

/**
 * 获取经度
 * 扩展属性
 */
val Location.longitude: Double
    get() = this.longitude
