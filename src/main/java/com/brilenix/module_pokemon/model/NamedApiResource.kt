package com.brilenix.module_pokemon.model

/**
 * A PokeAPI link to another resource: its name and its url, which ends in /<id>/.
 */
class NamedApiResource(val name: String, val url: String)

/**
 * A PokeAPI link without a name.
 */
class ApiResource(val url: String)

/**
 * One page of a PokeAPI resource list.
 */
class NamedApiResourceList(val results: List<NamedApiResource>)
