package koin.inject

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools
import kotlin.reflect.KMutableProperty0

/**
 * 从默认容器的根作用域注入实例。
 *
 * @receiver 要注入的可变属性
 **/
@OptIn(KoinInternalApi::class)
inline fun <reified T : Any> KMutableProperty0<T>.injectDefault() {
    set(KoinPlatformTools.defaultContext().get().scopeRegistry.rootScope.get(T::class, null, null))
}

/**
 * 从指定作用域注入实例。
 *
 * @receiver 要注入的可变属性
 * @param scope 作用域实例。
 **/
inline fun <reified T : Any> KMutableProperty0<T>.injectWithScope(scope: Scope) {
    set(scope.get(T::class, null, null))
}

/**
 * 从指定容器的根作用域注入实例。
 *
 * @receiver 要注入的可变属性
 * @param koin 容器实例
 **/
@OptIn(KoinInternalApi::class)
inline fun <reified T : Any> KMutableProperty0<T>.injectWithKoin(koin: Koin) {
    set(koin.scopeRegistry.rootScope.get(T::class, null, null))
}
