package koin.inject

import kotlin.reflect.KMutableProperty0

/**
 * 从默认容器的根作用域注入实例。
 *
 * @receiver 要注入的可变属性
 **/
inline fun <reified T : Any> KMutableProperty0<T>.injectDefault() {
    set(pf.a_2.a().get().I().h().p(T::class, null, null))
}

/**
 * 从指定作用域注入实例。
 *
 * @receiver 要注入的可变属性
 * @param scope 作用域实例。
 **/
inline fun <reified T : Any> KMutableProperty0<T>.injectWithScope(scope: kf.a_2) {
    set(scope.p(T::class, null, null))
}

/**
 * 从指定容器的根作用域注入实例。
 *
 * @receiver 要注入的可变属性
 * @param koin 容器实例
 **/
inline fun <reified T : Any> KMutableProperty0<T>.injectWithKoin(koin: xe.a_2) {
    set(koin.I().h().p(T::class, null, null))
}
