package koin.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

/**
 * 通过容器生成 [Fragment] 实例的工厂。
 *
 * @property scope 用于解析 Fragment 的作用域。如果未提供，则从组件所属的容器解析。
 **/
class ScopedFragmentFactory(
    @JvmField val scope: kf.a_2? = null
) : FragmentFactory(), ze.a_2 {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val clz = Class.forName(className)
        val fragment = if (scope != null) {
            scope.p<Fragment>(clz.kotlin)
        } else {
            // 组件所属的容器
            c().p<Fragment>(clz.kotlin)
        }
        // If the scope or container returns null, the default factory builds the fragment through
        // its no-arg constructor.
        return fragment ?: super.instantiate(classLoader, className)
    }
}
