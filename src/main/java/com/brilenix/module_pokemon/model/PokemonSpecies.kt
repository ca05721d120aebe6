/*
 * Gson models for a species; each localized entry pairs its text with a language reference, so
 * callers pick the language they need from the lists.
 */
package com.brilenix.module_pokemon.model

import com.google.gson.annotations.SerializedName

/**
 * PokeAPI's pokemon-species/{id}: names, genera and flavor texts in many languages, and the
 * evolution chain.
 */
class PokemonSpecies(
    val names: List<Name>?,
    val genera: List<Genus>?,
    @SerializedName("flavor_text_entries") val flavorTextEntries: List<FlavorText>?,
    @SerializedName("evolution_chain") val evolutionChain: ApiResource?
)

class Name(val name: String, val language: NamedApiResource)

class Genus(val genus: String, val language: NamedApiResource)

/**
 * Maps the JSON key flavor_text; the text is kept as received.
 */
class FlavorText(@SerializedName("flavor_text") val flavorText: String, val language: NamedApiResource)
