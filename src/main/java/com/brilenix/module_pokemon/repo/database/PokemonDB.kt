/*
 * Describes one cached Pokémon as a Room table row. Plain fields hold its number, names, text,
 * type list and raw stats, and getter-only properties turn those into display strings. The type
 * list is stored through the declared list converters. Each getter recomputes from the current
 * field values on every read, so changes to the var fields show at once.
 */
package com.brilenix.module_pokemon.repo.database

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.pokemon.data.IntListConverter
import app.pokemon.data.StringListConverter
import java.io.Serializable

@Keep
@Entity(tableName = PokemonDB.TABLE_NAME_POKEMON)
@TypeConverters(StringListConverter::class, IntListConverter::class)
data class PokemonDB(
    @PrimaryKey(autoGenerate = true) val id: Long = DEFAULT_ID,
    var pokemonId: Int,
    var name: String?,
    var nameCn: String? = "",
    var icon: String? = "",
    var genus: String? = "",
    var flavorText: String? = "",
    var types: List<String>? = emptyList(),
    var height: Int = 0, // in decimetres
    var weight: Int = 0, // in hectograms
    var hp: Int = 0,
    var attack: Int = 0,
    var defense: Int = 0,
    var specialAttack: Int = 0,
    var specialDefense: Int = 0,
    var speed: Int = 0,
    var evolutionChain: String? = ""
) : Serializable {
    val idLabel: String get() {
        return "#$idString"
    }

    val idString: String get() {
        // Zero-pads to at least three digits: 25 gives "025", so idLabel reads "#025", while 1000
        // stays "1000".
        return String.format("%03d", this.pokemonId)
    }

    val imageUrl: String get() {
        return "https://assets.pokemon.com/assets/cms2/img/pokedex/full/" + String.format(
            "%03d",
            this.pokemonId
        ) + ".png"
    }

    val heightString: String get() {
        // Converts decimetres to metres with one decimal: height 7 gives "0.7 m", and the decimal
        // mark follows the default locale.
        return java.lang.String.format("%.1f m", height / 10f)
    }

    val weightString: String get() {
        return java.lang.String.format("%.1f kg", weight / 10f)
    }

    val hpString: String get() {
        // Pairs the stat with its fixed cap of 300 from the companion, e.g. "45/300".
        return "$hp/$maxHp"
    }

    val attackString: String get() {
        return "$attack/$maxAttack"
    }

    val defenseString: String get() {
        return "$defense/$maxDefense"
    }

    val specialAttackString: String get() {
        return "$specialAttack/$maxSpecialAttack"
    }

    val specialDefenseString: String get() {
        return "$specialDefense/$maxSpecialDefense"
    }

    val speedString: String get() {
        return "$speed/$maxSpeed"
    }

    companion object {
        const val TABLE_NAME_POKEMON = "tb_pokemon"
        const val DEFAULT_ID = 0L
        const val maxAttack = 300
        const val maxDefense = 300
        const val maxHp = 300
        const val maxSpecialAttack = 300
        const val maxSpecialDefense = 300
        const val maxSpeed = 300

        const val MAX_POKEMON_COUNT = 898
        const val POKEMON_FILE_NAME = "pokemons.png"
    }
}
