@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ScopeRegistry.rootScopeQualifier is @PublishedApi internal

package di.definitions

import androidx.lifecycle.ViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.annotation.KoinReflectAPI
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.newInstance
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/**
 * Declares a factory definition for [T] in this module, built through newInstance.
 */
@KoinReflectAPI
@OptIn(KoinInternalApi::class)
inline fun <reified T : ViewModel> Module.factory(qualifier: Qualifier? = null): Pair<Module, InstanceFactory<T>> {
    // T::class is usable only because T is reified, so each call site fixes the class being
    // registered.
    val definition: Scope.(ParametersHolder) -> T = { params -> newInstance(T::class, params) }
    val definitionFactory = FactoryInstanceFactory(
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            T::class,
            qualifier,
            definition,
            Kind.Factory,
            emptyList()
        )
    )
    // Registers on this module before returning; the pair's first element is always the receiver
    // itself.
    indexPrimaryType(definitionFactory)
    return this to definitionFactory
}


/**
 * Declares a factory definition for [T] in this module with the given definition.
 */
@OptIn(KoinInternalApi::class)
inline fun <reified T : ViewModel> Module.factoryWithDefinition(
    qualifier: Qualifier? = null,
    noinline definition: Scope.(ParametersHolder) -> T
): Pair<Module, InstanceFactory<T>> {
    // The definition is noinline because it is stored in BeanDefinition instead of being invoked here.
    val definitionFactory = FactoryInstanceFactory(
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            T::class,
            qualifier,
            definition,
            Kind.Factory,
            emptyList()
        )
    )
    indexPrimaryType(definitionFactory)
    return this to definitionFactory
}
