/*
 * Inflates a ViewBinding from a constructor-supplied factory, sets its root as the content view,
 * and offers a LiveData observe shortcut tied to this activity.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

open class BaseBindingActivity<VB : ViewBinding>(
    private val bindingFactory: (LayoutInflater) -> VB
) : AppCompatActivity() {

    /**
     * Because this is lazy, the factory runs on first access, normally in onCreate, so an override
     * of getBindingFactory takes effect.
     */
    private val _binding by lazy { getBindingFactory()(layoutInflater) }

    val binding: VB get() = _binding
    open fun getBindingFactory(): (LayoutInflater) -> VB = bindingFactory


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }


    /**
     * 观察 LiveData 数据
     */
    fun <T> LiveData<T>.observe(observer: (T) -> Unit) {
        // This resolves to LiveData's two-argument member with this activity as owner, so delivery
        // pauses while stopped and the observer is removed on destroy.
        observe(this@BaseBindingActivity, ObserverWrapper(observer))
    }

    // 包装 Observer 简化代码
    private class ObserverWrapper<T>(private val block: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            block(value)
        }
    }
}
