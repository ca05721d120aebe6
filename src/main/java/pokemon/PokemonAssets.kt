/*
 * Reads a whole asset file into one string, closing the stream once it has been read.
 */
package pokemon

import android.content.Context

/**
 * Reads a bundled asset as text: pokemons.png holds the Pokédex list as JSON.
 */
object PokemonAssets {
    fun read(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
