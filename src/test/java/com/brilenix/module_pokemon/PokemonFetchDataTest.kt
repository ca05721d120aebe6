/*
 * Runs the fetch screen against a local PokeApiServer built from the stub file. The server's base
 * URL is written into SettingsStore before the activity is built. The main test fetches
 * everything, checks the stored rows through the PokemonDao taken from Koin's global context, then
 * saves the rows to a file and deletes them. The other tests cover a stopped server and the
 * insertion of a new row. After each test the server is stopped.
 */
package com.brilenix.module_pokemon

import android.Manifest
import android.os.Environment
import android.view.View
import android.widget.TextView
import app.pokemon.KEY_POKEAPI_BASE_URL
import app.pokemon.data.PokemonDao
import app.settings.SettingsStore
import com.blankj.utilcode.util.GsonUtils
import com.brilenix.funtime.AppTest
import com.brilenix.module_pokemon.repo.database.PokemonDB
import com.brilenix.module_pokemon.ui.activity.PokemonFetchDataActivity
import com.google.gson.reflect.TypeToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pokeapi.PokeApiServer
import java.io.File
import kotlinx.coroutines.runBlocking

class PokemonFetchDataTest : AppTest() {
    /**
     * Stays null until open() starts a server, so stopServer does nothing for a test that never
     * opened the screen.
     */
    private var server: PokeApiServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    private fun open(): PokemonFetchDataActivity {
        server = PokeApiServer.start(0, File("stubs/pokeapi/pokemon.json"), 905)
        // The base URL is stored before buildActivity, so it is already in place when the activity
        // is created.
        SettingsStore.putString(KEY_POKEAPI_BASE_URL, server!!.baseUrl())
        return Robolectric.buildActivity(PokemonFetchDataActivity::class.java).setup().get()
    }

    private fun PokemonFetchDataActivity.tap(id: Int) {
        findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun PokemonFetchDataActivity.log() = findViewById<TextView>(R.id.tvFetchDataProgress)!!.text.toString()

    /**
     * Reads the rows directly through the PokemonDao from Koin, without going through the screen.
     */
    private fun rows() = GlobalContext.get().get<PokemonDao>().getAll()

    @Test
    fun fetchAllFillsTheDatabaseThenSaveQueryAndDeleteWork() {
        val activity = open()
        activity.tap(R.id.btnFetchAllData)
        // A full fetch takes a long time, so it gets a 240-second limit and counts as done once
        // the completion line appears in the log.
        waitFor("the whole fetch", timeoutMs = 240_000) { activity.log().contains("全部宝可梦数据获取完成") }
        assertTrue(activity.log().lines().first().endsWith(" 开始获取数据"))

        val rows = rows()
        assertEquals(898, rows.size)
        // Every stored row must have types, a Chinese name, an evolution chain and positive stats;
        // charizard, id 6, is then checked value by value.
        assertTrue(rows.all { !it.types.isNullOrEmpty() && !it.nameCn.isNullOrEmpty() && !it.evolutionChain.isNullOrEmpty() })
        assertTrue(rows.all { it.specialAttack > 0 && it.specialDefense > 0 && it.hp > 0 })
        val charizard = rows.first { it.pokemonId == 6 }
        assertEquals(listOf("fire", "flying"), charizard.types)
        assertEquals(listOf("喷火龙", 109, 85), listOf(charizard.nameCn, charizard.specialAttack, charizard.specialDefense))
        assertTrue(activity.log().contains("#6 charizard 进化链完成"))

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.tap(R.id.btnSavePokemonListToJsonFile)
        // The file is looked up under this name in the app's external Downloads directory, and its
        // text is parsed as a JSON list of PokemonDB.
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "pokemons.png")
        waitFor("the saved file") { file.exists() }
        val saved = GsonUtils.fromJson<List<PokemonDB>>(file.readText(), object : TypeToken<List<PokemonDB>>() {}.type)
        // The saved list must equal the database rows, in the same order.
        assertEquals(rows, saved)

        activity.tap(R.id.btnDeletePokemonDBContent)
        waitFor("the empty database") { rows().isEmpty() }
    }

    @Test
    fun fetchListWithTheServiceStoppedLogsTheFailure() {
        val activity = open()
        // The server is stopped after the activity has its URL, so the list request fails; the log
        // must report the failure and nothing is stored.
        server!!.stop()
        activity.tap(R.id.btnFetchPokemonList)
        waitFor("the failure") { activity.log().contains("获取宝可梦列表失败") }
        assertTrue(rows().isEmpty())
    }

    @Test
    fun savingAPokemonThatIsNotStoredAddsIt() {
        val dao = GlobalContext.get().get<PokemonDao>()
        // runBlocking waits for the insert to finish before getById reads the row back.
        runBlocking { dao.insert(PokemonDB(pokemonId = 906, name = "new")) }
        assertEquals("new", dao.getById(906)!!.name)
    }
}
