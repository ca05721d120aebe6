package koin.inject

import kotlin.reflect.KClass

/**
 * 类型名缓存。
 **/
@JvmField
val typeNameCache: MutableMap<KClass<*>, String> = pf.a_2.h()

/**
 * A miss resolves the name and caches it, so later calls skip resolution.
 */
fun KClass<*>.getTypeName(): String = typeNameCache[this] ?: resolveTypeName()

/**
 * 解析类型名并写入缓存。
 *
 * @receiver KClass<*>
 * @return String
 **/
fun KClass<*>.resolveTypeName(): String {
    val typeName = pf.a_2.f(this)
    typeNameCache[this] = typeName
    return typeName
}
