/*
 * Binds stored Pokémon rows to list cards. BaseQuickAdapter inflates pokemon_item_pokemon for each
 * holder and calls convert for every row it shows.
 */
package com.brilenix.module_pokemon.ui.adapter

import android.widget.ImageView
import coil.load
import com.brilenix.module_pokemon.R
import com.brilenix.module_pokemon.repo.database.PokemonDB
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.labelview.LabelView
import util.PokemonNameFormatter

/**
 * The Pokédex list: each card shows the picture, the number and both names.
 */
class PokemonAdapter : BaseQuickAdapter<PokemonDB, BaseViewHolder>(R.layout.pokemon_item_pokemon) {

    /**
     * Runs again each time a holder is reused, so every view is set on every call and nothing from
     * a previous row survives.
     */
    override fun convert(holder: BaseViewHolder, item: PokemonDB) {
        // The label takes idLabel; nameCn is shown as stored, while name goes through
        // PokemonNameFormatter first.
        holder.getView<LabelView>(R.id.lvIndex).text = item.idLabel
        holder.setText(R.id.tvNameCn, item.nameCn)
            .setText(R.id.tvName, PokemonNameFormatter.format(item.name))
        // The picture comes from the network; the Poké Ball shows until it arrives, or instead.
        holder.getView<ImageView>(R.id.ivImage).load(item.imageUrl) {
            placeholder(R.drawable.pokemon_icon_pokemon_ball)
            error(R.drawable.pokemon_icon_pokemon_ball)
        }
    }
}
