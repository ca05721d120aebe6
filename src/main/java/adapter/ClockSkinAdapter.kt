/*
 * Fills each clock_item_clock_skin row from a ClockSkin: convert shows the skin's image resource
 * and hides the check mark whenever checked is false, so only checked skins show it.
 */
package adapter

import app.clock.skin.ClockSkin
import com.brilenix.module_clock.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The clock's skin list: each row shows the skin's picture, with a check mark on the chosen one.
 */
class ClockSkinAdapter : BaseQuickAdapter<ClockSkin, BaseViewHolder>(R.layout.clock_item_clock_skin) {

    override fun convert(holder: BaseViewHolder, item: ClockSkin) {
        holder.setImageResource(R.id.ivImage, item.image)
            .setGone(R.id.ivChecked, !item.checked)
    }
}
