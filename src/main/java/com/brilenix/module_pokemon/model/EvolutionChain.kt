package com.brilenix.module_pokemon.model

import com.google.gson.annotations.SerializedName

/**
 * PokeAPI's evolution-chain/{id}.
 */
class EvolutionChain(val chain: ChainLink?)

/**
 * One stage of an evolution chain: its species and the stages it evolves to.
 */
class ChainLink(
    val species: NamedApiResource?,
    @SerializedName("evolves_to") val evolvesTo: List<ChainLink>?
)
