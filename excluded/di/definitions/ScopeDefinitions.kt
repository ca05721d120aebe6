package di.definitions

import androidx.lifecycle.ViewModel

/**
 * Declares a factory definition for [T] in this scope's module, built through df.b_2.e.
 */
@ye.f_2
inline fun <reified T : ViewModel> mf.e_2.factory(qualifier: if_.a_2? = null): Pair<ff.a_2, df.d_2<T>> {
    val definition: kf.a_2.(hf.a_2) -> T = { params -> df.b_2.e(this, T::class, params) }
    // The module from this single c() call both receives the factory and is returned, so the pair
    // names where it was registered.
    val module = c()
    val definitionFactory = df.a_2(
        bf.a_2(
            d(),
            T::class,
            qualifier,
            definition,
            bf.e_2.Factory,
            emptyList()
        )
    )
    module.p(definitionFactory)
    return module to definitionFactory
}


/**
 * Declares a factory definition for [T] in this scope's module with the given definition.
 */
inline fun <reified T : ViewModel> mf.e_2.factoryWithDefinition(
    qualifier: if_.a_2? = null,
    noinline definition: kf.a_2.(hf.a_2) -> T
): Pair<ff.a_2, df.d_2<T>> {
    val module = c()
    val definitionFactory = df.a_2(
        bf.a_2(
            d(),
            T::class,
            qualifier,
            definition,
            bf.e_2.Factory,
            emptyList()
        )
    )
    module.p(definitionFactory)
    return module to definitionFactory
}
