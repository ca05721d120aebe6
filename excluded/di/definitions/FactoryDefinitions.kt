package di.definitions

import androidx.lifecycle.ViewModel

/**
 * Declares a factory definition for [T] in this module, built through df.b_2.e.
 */
@ye.f_2
inline fun <reified T : ViewModel> ff.a_2.factory(qualifier: if_.a_2? = null): Pair<ff.a_2, df.d_2<T>> {
    // T::class is usable only because T is reified, so each call site fixes the class being
    // registered.
    val definition: kf.a_2.(hf.a_2) -> T = { params -> df.b_2.e(this, T::class, params) }
    val definitionFactory = df.a_2(
        bf.a_2(
            jf.d_2.e.a(),
            T::class,
            qualifier,
            definition,
            bf.e_2.Factory,
            emptyList()
        )
    )
    // Registers on this module before returning; the pair's first element is always the receiver
    // itself.
    p(definitionFactory)
    return this to definitionFactory
}


/**
 * Declares a factory definition for [T] in this module with the given definition.
 */
inline fun <reified T : ViewModel> ff.a_2.factoryWithDefinition(
    qualifier: if_.a_2? = null,
    noinline definition: kf.a_2.(hf.a_2) -> T
): Pair<ff.a_2, df.d_2<T>> {
    // The definition is noinline because it is stored in bf.a_2 instead of being invoked here.
    val definitionFactory = df.a_2(
        bf.a_2(
            jf.d_2.e.a(),
            T::class,
            qualifier,
            definition,
            bf.e_2.Factory,
            emptyList()
        )
    )
    p(definitionFactory)
    return this to definitionFactory
}
