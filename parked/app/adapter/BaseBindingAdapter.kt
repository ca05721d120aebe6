package app.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.util.inflateViewBindingWithPosition
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseBindingAdapter<T> : ItemViewBinder<T, BaseViewHolder>() {
    
    @get:LayoutRes
    abstract val layoutId: Int
    
    /**
     * Every view type inflates the same layoutId, because viewType is never read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(parent.inflateViewBindingWithPosition(layoutId))
}
