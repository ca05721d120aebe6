/*
 * Hooks fragment creation into Koin. installFragmentFactory sets the activity's fragment factory,
 * taken from Koin or built on a given scope. replaceFragment then adds fragments by class, so that
 * factory builds them. Without an installed factory, creation falls to the default
 * FragmentFactory, which needs a no-argument constructor.
 */
package koin.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentTransaction
import androidx.annotation.IdRes
import org.koin.android.ext.android.getKoin
import org.koin.core.scope.Scope

/**
 * The class is passed instead of an instance, so the activity's installed fragment factory creates
 * F.
 */
inline fun <reified F : Fragment> FragmentTransaction.replaceFragment(
    @IdRes containerViewId: Int, args: Bundle? = null, tag: String? = null
): FragmentTransaction = replace(containerViewId, F::class.java, args, tag)

/**
 * 安装 Fragment 工厂。
 *
 * 如果 [scope] 为空，则从容器获取 [FragmentFactory]；否则使用基于 [scope] 的 [ScopedFragmentFactory]。
 **/
fun FragmentActivity.installFragmentFactory(
    scope: Scope? = null
) {
    // Set this before fragments are added or restored, because the manager uses its current
    // factory whenever it instantiates one.
    if (scope == null) {
        // 从当前组件所属的容器解析，无限定符、无参数
        supportFragmentManager.fragmentFactory = getKoin().get<FragmentFactory>(FragmentFactory::class, null, null)
    } else {
        // Each call builds a new factory for the given scope and replaces any factory set before.
        supportFragmentManager.fragmentFactory = ScopedFragmentFactory(scope)
    }
}
