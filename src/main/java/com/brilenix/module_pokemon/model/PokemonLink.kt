/*
 * Builds the evolution tree shown on the detail screen from stored Pokémon entries.
 */
package com.brilenix.module_pokemon.model

import com.brilenix.module_pokemon.repo.database.PokemonDB

/**
 * One stage of an evolution chain as the detail screen shows it: the Pokémon (null when it is not
 * in the list) and the stages it evolves to.
 */
class PokemonLink(var species: PokemonDB? = null) {
    /**
     * Starts empty; a final stage keeps it empty.
     */
    val evolvesTo: MutableList<PokemonLink> = ArrayList()
}
