/*
 * Resolves fragments by class from a Koin scope or from the component's container, and falls back
 * to the default reflective FragmentFactory creation when nothing is found.
 */
package koin.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope

/**
 * 通过容器生成 [Fragment] 实例的工厂。
 *
 * @property scope 用于解析 Fragment 的作用域。如果未提供，则从组件所属的容器解析。
 **/
class ScopedFragmentFactory(
    @JvmField val scope: Scope? = null
) : FragmentFactory(), KoinComponent {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val clz = Class.forName(className)
        val fragment = if (scope != null) {
            scope.getOrNull<Fragment>(clz.kotlin)
        } else {
            // 组件所属的容器
            getKoin().getOrNull<Fragment>(clz.kotlin)
        }
        // A null lookup means no definition exists for that class.
        return fragment ?: super.instantiate(classLoader, className)
    }
}
