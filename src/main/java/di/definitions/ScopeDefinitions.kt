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
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL

/**
 * Declares a factory definition for [T] in this scope's module, built through newInstance.
 */
@KoinReflectAPI
@OptIn(KoinInternalApi::class)
inline fun <reified T : ViewModel> ScopeDSL.factory(qualifier: Qualifier? = null): Pair<Module, InstanceFactory<T>> {
    val definition: Scope.(ParametersHolder) -> T = { params -> newInstance(T::class, params) }
    // The module read once here both receives the factory and is returned, so the pair
    // names where it was registered.
    val module = module
    val definitionFactory = FactoryInstanceFactory(
        BeanDefinition(
            scopeQualifier,
            T::class,
            qualifier,
            definition,
            Kind.Factory,
            emptyList()
        )
    )
    module.indexPrimaryType(definitionFactory)
    return module to definitionFactory
}


/**
 * Declares a factory definition for [T] in this scope's module with the given definition.
 */
@OptIn(KoinInternalApi::class)
inline fun <reified T : ViewModel> ScopeDSL.factoryWithDefinition(
    qualifier: Qualifier? = null,
    noinline definition: Scope.(ParametersHolder) -> T
): Pair<Module, InstanceFactory<T>> {
    val module = module
    val definitionFactory = FactoryInstanceFactory(
        BeanDefinition(
            scopeQualifier,
            T::class,
            qualifier,
            definition,
            Kind.Factory,
            emptyList()
        )
    )
    module.indexPrimaryType(definitionFactory)
    return module to definitionFactory
}
