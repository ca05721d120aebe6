/*
 * Fills each pokemon_item_evolution_chain row from a PokemonLink: convert binds the row's views,
 * reads the link's species, which may be null, and shows the arrow only for links that evolve
 * further.
 */
package adapter

import android.view.View
import coil.load
import com.brilenix.module_pokemon.R
import com.brilenix.module_pokemon.model.PokemonLink
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pokemon.ui.binding.EvolutionChainItemBinding
import util.PokemonNameFormatter

/**
 * One column of the evolution chain: each entry shows its Pokémon, with an arrow when it evolves
 * further.
 */
class EvolutionChainAdapter :
    BaseQuickAdapter<PokemonLink, BaseViewHolder>(R.layout.pokemon_item_evolution_chain) {

    override fun convert(holder: BaseViewHolder, item: PokemonLink) {
        val binding = EvolutionChainItemBinding.bind(holder.itemView)
        val pokemon = item.species
        binding.lvIndex.text = pokemon?.idLabel ?: ""
        binding.tvNameCn.text = pokemon?.nameCn
        binding.tvName.text = PokemonNameFormatter.format(pokemon?.name)
        // The Poké Ball icon shows both while the image loads and when loading fails.
        binding.ivImage.load(pokemon?.imageUrl) {
            placeholder(R.drawable.pokemon_icon_pokemon_ball)
            error(R.drawable.pokemon_icon_pokemon_ball)
        }
        // An empty evolvesTo marks the chain's last stage; GONE also frees the arrow's space.
        binding.ivArrow.visibility = if (item.evolvesTo.isEmpty()) View.GONE else View.VISIBLE
    }
}
