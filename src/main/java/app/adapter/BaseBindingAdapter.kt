/*
 * Gives item binders of the adapter library a shared view holder factory: each subclass names one
 * layout through layoutId, and every holder created inflates that layout into the parent.
 */
package app.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseBindingAdapter<T> : BaseItemBinder<T, BaseViewHolder>() {
    
    @get:LayoutRes
    abstract val layoutId: Int
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(parent.getItemView(layoutId))
}
