/*
 * Gson models for one Pokémon's details; only the list and species fields are declared nullable.
 */
package com.brilenix.module_pokemon.model

import com.google.gson.annotations.SerializedName

/**
 * PokeAPI's pokemon/{id}: sizes in decimetres and hectograms, types, base stats and species.
 */
class Pokemon(
    val height: Int,
    val weight: Int,
    val types: List<PokemonType>?,
    val stats: List<PokemonStat>?,
    val species: NamedApiResource?
)

class PokemonType(val type: NamedApiResource)

/**
 * Pairs the JSON key base_stat with the stat it belongs to.
 */
class PokemonStat(@SerializedName("base_stat") val baseStat: Int, val stat: NamedApiResource)
