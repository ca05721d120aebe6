/*
 * Splits a name on hyphens and capitalises each word. A null name gives an empty string.
 */
package util

/**
 * Shows PokeAPI's English names ("mr-mime") as names: words capitalised, "Mr Mime".
 */
object PokemonNameFormatter {
    fun format(name: String?): CharSequence =
        name.orEmpty().split('-').joinToString(" ") { word -> word.replaceFirstChar { it.uppercaseChar() } }
}
