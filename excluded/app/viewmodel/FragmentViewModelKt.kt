package app.viewmodel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import component.KoinLookup
import qualifier.Qualifier
import parameter.ParametersHolder
import kotlin.reflect.KClass
import owner.ViewModelOwner
import resolver.ViewModelResolver

/**
 * Gets the ViewModel bound to the host Activity.
 *
 * @param qualifier qualifier of the ViewModel definition
 * @param state provides the state Bundle for the ViewModel
 * @param clazz class of the ViewModel
 * @param parameters parameters for the ViewModel definition
 */
fun <T : ViewModel> Fragment.resolveViewModel(
	qualifier: Qualifier? = null,
	state: () -> Bundle = ViewModelResolver.emptyState(),
	clazz: KClass<T>,
	parameters: (() -> ParametersHolder)? = null
): T = ViewModelResolver.getViewModel(KoinLookup.getKoin(this), qualifier, { ViewModelOwner.from(activity as ViewModelStoreOwner, this) }, clazz, state, parameters)

/**
 * Resolves at once, so call it only while the Fragment is attached: activity is null otherwise and
 * the cast to ViewModelStoreOwner throws. The ViewModel is scoped to the host Activity, so sibling
 * Fragments share one instance.
 */
inline fun <reified T : ViewModel> Fragment.viewModel(
	qualifier: Qualifier? = null,
	noinline state: () -> Bundle = ViewModelResolver.emptyState(),
	noinline parameters: (() -> ParametersHolder)? = null
) = this.resolveViewModel(qualifier, state, T::class, parameters)

/**
 * Lazily gets the ViewModel bound to the host Activity; it is resolved on first access.
 *
 * @param qualifier qualifier of the ViewModel definition
 * @param state provides the state Bundle for the ViewModel
 * @param clazz class of the ViewModel
 * @param parameters parameters for the ViewModel definition
 */
fun <T : ViewModel> Fragment.lazyResolveViewModel(
	qualifier: Qualifier? = null,
	state: () -> Bundle = ViewModelResolver.emptyState(),
	clazz: KClass<T>,
	parameters: (() -> ParametersHolder)? = null
): Lazy<T> =  lazy(mode = LazyThreadSafetyMode.NONE) {
	// Runs once, on first access. LazyThreadSafetyMode.NONE adds no locking, so first access
	// should come from a single thread.
	resolveViewModel(qualifier, state, clazz, parameters)
}

/**
 * Resolution waits until first access, so the delegate can be declared at construction as long as
 * it is first read after attach.
 */
inline fun <reified T : ViewModel> Fragment.lazyViewModel(
	qualifier: Qualifier? = null,
	noinline state: () -> Bundle = ViewModelResolver.emptyState(),
	noinline parameters: (() -> ParametersHolder)? = null
) = lazy(mode = LazyThreadSafetyMode.NONE) {
	resolveViewModel<T>(qualifier, state, T::class, parameters)
}
