/*
 * Tests the pokemon list and detail screens against the entries the list loads, which these tests
 * expect to be ids 1 to 9. Loading is asynchronous, so each open step waits through waitFor until
 * the adapter has data or the detail's pokemons field is set. Search goes through the SearchView
 * inside the toolbar. Navigation is checked through the intents that Robolectric records for the
 * activity, without starting the next screen.
 */
package com.brilenix.module_pokemon

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.brilenix.funtime.AppTest
import com.brilenix.module_pokemon.repo.database.PokemonDB
import com.brilenix.module_pokemon.ui.activity.PokemonDetailActivity
import com.brilenix.module_pokemon.ui.activity.PokemonMainActivity
import com.flyco.labelview.LabelView
import com.skydoves.progressview.ProgressView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PokedexTest : AppTest() {

    private fun openList() = Robolectric.buildActivity(PokemonMainActivity::class.java).setup().get()
        .also { waitFor("the list") { it.shown().isNotEmpty() } }

    /**
     * The unchecked cast reads the adapter as a BaseQuickAdapter of PokemonDB, so its data list is
     * exactly what the screen holds.
     */
    @Suppress("UNCHECKED_CAST")
    private fun PokemonMainActivity.shown(): List<PokemonDB> =
        (findViewById<RecyclerView>(R.id.rvPokemon)!!.adapter as com.chad.library.adapter.base.BaseQuickAdapter<PokemonDB, *>).data

    private fun PokemonMainActivity.search(text: String) {
        // Depth-first search for a SearchView inside the toolbar; the !! below fails the test if
        // there is none.
        fun find(v: View): SearchView? = v as? SearchView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // setQuery with submit set to false changes only the query text, so just the text-change
        // callback runs, as when a user types.
        find(findViewById(R.id.toolbar)!!)!!.setQuery(text, false)
        idle()
    }

    /**
     * Builds the detail activity from the intent that PokemonDetailActivity.createIntent makes for
     * this entry, then waits until its pokemons field is loaded.
     */
    private fun openDetail(pokemon: PokemonDB) =
        Robolectric.buildActivity(PokemonDetailActivity::class.java, PokemonDetailActivity.createIntent(app, pokemon))
            .setup().get().also { activity ->
                waitFor("the detail") { activity.pokemons != null }
            }

    @Test
    fun theListShowsTheAssetAndTheSearchFiltersIt() {
        val list = openList()
        // Search cases: an English fragment, a Chinese name fragment and a zero-padded number each
        // narrow the list to their ids, and an empty query brings back all nine.
        assertEquals((1..9).toList(), list.shown().map { it.pokemonId })
        list.search("charm")
        assertEquals(listOf(4, 5), list.shown().map { it.pokemonId })
        list.search("杰尼")
        assertEquals(listOf(7), list.shown().map { it.pokemonId })
        list.search("003")
        assertEquals(listOf(3), list.shown().map { it.pokemonId })
        list.search("")
        assertEquals(9, list.shown().size)

        // Row 0 must open the detail for id 1; the extra is read through the deprecated
        // Serializable getter, hence the suppression.
        list.findViewById<RecyclerView>(R.id.rvPokemon)!!.getChildAt(0).performClick()
        @Suppress("DEPRECATION")
        val opened = shadowOf(list).nextStartedActivity.getSerializableExtra(PokemonDetailActivity.EXTRA_POKEMON_KEY) as PokemonDB
        assertEquals(1, opened.pokemonId)
    }

    @Test
    fun theDetailShowsNumberNamesTypesSizesAndStats() {
        // Index 5 of the list ordered by id is id 6, whose number label shows as #006.
        val detail = openDetail(openList().shown()[5])
        assertEquals("#006", detail.findViewById<LabelView>(R.id.lvIndex)!!.text)
        val texts = texts(detail.root())
        assertTrue(texts.toString(), texts.containsAll(listOf("喷火龙", "Charizard", "火", "飞行", "90.5 kg", "1.7 m")))
        val stats = listOf(R.id.progressHp, R.id.progressAttack, R.id.progressDefense, R.id.progressSpecialAttack,
            R.id.progressSpecialDefense, R.id.progressSpeed).map { detail.findViewById<ProgressView>(it)!! }
        // Each stat label is the value over 300, and the special attack bar's progress is the raw
        // value 109.
        assertEquals(listOf("78/300", "84/300", "78/300", "109/300", "85/300", "100/300"), stats.map { it.labelText.toString() })
        assertEquals(109f, stats[3].progress)
    }

    @Test
    fun anEvolutionEntryOpensThatPokemonAndNextPreviousStopAtTheEnds() {
        val all = openList().shown()
        val first = openDetail(all[0])
        val stage2 = first.findViewById<RecyclerView>(R.id.rvEvolutionChain2)!!
        // The first entry in the second evolution stage of id 1 must lead to id 2.
        stage2.getChildAt(0).performClick()
        @Suppress("DEPRECATION")
        val evolved = shadowOf(first).nextStartedActivity.getSerializableExtra(PokemonDetailActivity.EXTRA_POKEMON_KEY) as PokemonDB
        assertEquals(2, evolved.pokemonId)

        // At id 1 the previous button is GONE, and next leads to id 2.
        assertEquals(View.GONE, first.findViewById<View>(R.id.llytLast)!!.visibility)
        first.findViewById<View>(R.id.llytNext)!!.performClick()
        @Suppress("DEPRECATION")
        val next = shadowOf(first).nextStartedActivity.getSerializableExtra(PokemonDetailActivity.EXTRA_POKEMON_KEY) as PokemonDB
        assertEquals(2, next.pokemonId)

        // At index 8, id 9, the next button is GONE, and previous leads to id 8.
        val last = openDetail(all[8])
        assertEquals(View.GONE, last.findViewById<View>(R.id.llytNext)!!.visibility)
        last.findViewById<View>(R.id.llytLast)!!.performClick()
        @Suppress("DEPRECATION")
        val previous = shadowOf(last).nextStartedActivity.getSerializableExtra(PokemonDetailActivity.EXTRA_POKEMON_KEY) as PokemonDB
        assertEquals(8, previous.pokemonId)

        // A copy of an entry with another name gets no previous button, and even a forced click on
        // it starts no activity.
        val absent = openDetail(all[3].copy(name = "renamed"))
        assertEquals(View.GONE, absent.findViewById<View>(R.id.llytLast)!!.visibility)
        absent.findViewById<View>(R.id.llytLast)!!.performClick()
        assertNull(shadowOf(absent).nextStartedActivity)
    }
}
