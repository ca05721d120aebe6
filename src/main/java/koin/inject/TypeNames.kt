/*
 * Caches Koin class names per KClass: getTypeName reads the map and, on a miss, resolveTypeName
 * computes the name and stores it.
 */
package koin.inject

import org.koin.mp.KoinPlatformTools
import kotlin.reflect.KClass

/**
 * 类型名缓存。
 **/
@JvmField
val typeNameCache: MutableMap<KClass<*>, String> = KoinPlatformTools.safeHashMap()

fun KClass<*>.getTypeName(): String = typeNameCache[this] ?: resolveTypeName()

/**
 * 解析类型名并写入缓存。
 *
 * @receiver KClass<*>
 * @return String
 **/
fun KClass<*>.resolveTypeName(): String {
    val typeName = KoinPlatformTools.getClassName(this)
    typeNameCache[this] = typeName
    return typeName
}
