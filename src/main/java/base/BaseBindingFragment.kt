/*
 * Holds a fragment's ViewBinding only while its view exists, creating it in onCreateView and
 * releasing it in onDestroyView.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<VB : ViewBinding>(
    private val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    private var _binding: VB? = null

    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView.
     */
    val binding: VB get() = _binding!!
    fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> VB = bindingFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = bindingFactory(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
