/*
 * Downloads Pokémon data through the view model and writes it into the local database, logging
 * each step to an on-screen text view; the screen is meant for development only. In automatic mode
 * the list observer saves the entries and then walks them one by one. Each Pokémon's detail,
 * species and evolution chain are requested in that order, and each observer updates that
 * Pokémon's database record before it starts the next request. Success and failure branches alike
 * call fetchNextPokemon when autoFetch is set, so one failed step skips to the next Pokémon. All
 * observers read the shared currentIndex, the pokemons list and the two stored URLs.
 */
package com.brilenix.module_pokemon.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import base.BaseBindingActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.permissionx.guolindev.PermissionX
import com.brilenix.module_pokemon.R
import com.brilenix.module_pokemon.databinding.PokemonActivityPokemonFetchDataBinding
import com.brilenix.module_pokemon.model.ChainLink
import com.brilenix.module_pokemon.model.CHINESE_LANGUAGE_FLAG
import com.brilenix.module_pokemon.model.urlToId
import com.brilenix.module_pokemon.repo.database.PokemonDB
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.LogPrefix
import pokemon.viewmodel.PokemonFetchDataViewModel
import java.io.File
import kotlinx.coroutines.launch

/**
 * 提供查询数据和存储查询到的数据.
 *
 * 仅供开发调试用.
 */
@Route(path = "/pokemon/PokemonFetchDataActivity")
class PokemonFetchDataActivity :
    BaseBindingActivity<PokemonActivityPokemonFetchDataBinding>(PokemonActivityPokemonFetchDataBinding::inflate) {
    /**
     * Injected by Koin. Its LiveData fields drive every observer registered in onCreate, and its
     * fetch methods start the requests whose results those observers receive.
     */
    private val viewModel: PokemonFetchDataViewModel by viewModel()
    /**
     * Working copy of the list entries, filled by the resource list observer. The detail, species
     * and chain observers all read pokemons[currentIndex] to know which record to update.
     */
    private val pokemons: MutableList<PokemonDB> = mutableListOf()
    /**
     * Starts at -1 so the first fetchNextPokemon increments it to 0, the first entry. The
     * fetch-all button resets it to -1 for the same reason.
     */
    private var currentIndex = -1
    /**
     * Holds the whole visible log. appendLog adds to it, and both the fetch-all and clear-log
     * buttons empty it.
     */
    private var logBuilder = StringBuilder("")
    /**
     * When true, each observer starts the next request itself. The single-step buttons set it to
     * false so that a manual request runs only that one step.
     */
    private var autoFetch = true // 是否自动依次请求后续数据
    /**
     * Set by the detail observer from the response's species URL and read by fetchSpecies. A
     * manual species request therefore uses the URL from the most recently received detail.
     */
    private var speciesUrl = ""
    /**
     * Set by the species observer and read by fetchEvolutionChain, in the same way as speciesUrl.
     */
    private var evolutionChainUrl = ""

    /**
     * 请求进化链.
     */
    fun fetchEvolutionChain() {
        // The id comes from the stored URL through urlToId. The result arrives later through the
        // evolutionChain observer.
        val id = urlToId(evolutionChainUrl)
        viewModel.fetchEvolutionChainDetail(id)
    }

    /**
     * 请求species.
     */
    fun fetchSpecies() {
        // The result arrives later through the speciesDetail observer, which then moves on to the
        // evolution chain.
        val id = urlToId(speciesUrl)
        viewModel.fetchPokemonSpeciesDetail(id)
    }

    /**
     * 请求下一个pokemon.
     */
    fun fetchNextPokemon() {
        // The index advances before the bounds check, so each call moves on even when the previous
        // Pokémon's later steps failed. With 3 entries, successive calls set the index to 0, 1 and
        // 2; the fourth call reaches 3 and logs completion.
        currentIndex++
        if (currentIndex < pokemons.size) {
            // The response comes back through the pokemonDetail observer, which starts the species
            // step.
            viewModel.fetchPokemonDetail(pokemons[currentIndex].pokemonId)
        } else {
            // Reached once the index passes the last entry. Nothing more is requested, which ends
            // the automatic loop.
            appendLog(String.format(getString(R.string.pokemon_x_fetch_pokemon_data_complete), LogPrefix.get()))
        }
    }

    /**
     * 添加日志.
     */
    fun appendLog(content: String) {
        // No separator is added between entries, so any line breaks must already be part of the
        // content.
        logBuilder.append(content)
        // The whole accumulated log is re-rendered on every call, and the same content also goes
        // to LogUtils.
        binding.tvFetchDataProgress.text = logBuilder.toString()
        LogUtils.i(content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Styles the shared toolbar with a primary background, a white title and a white back
        // arrow that closes the screen.
        binding.toolbar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.brilenix.lib_base.R.color.colorPrimary
            )
        )
        binding.toolbar.tvToolbarTitle.text = resources.getString(
            R.string.pokemon_fetch_data_dev_only
        )
        binding.toolbar.tvToolbarTitle.setTextColor(
            ContextCompat.getColor(
                this,
                com.brilenix.lib_base.R.color.colorFFFFFFFF
            )
        )
        binding.toolbar.toolbar.navigationIcon =
            ContextCompat.getDrawable(this, com.brilenix.lib_base.R.drawable.icon_arrow_left_white)
        binding.toolbar.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Starts the full automatic run: it clears the log and resets the index. Then, inside one
        // coroutine, it calls clearAll before fetchPokemonList.
        binding.btnFetchAllData.setOnClickListener {
            autoFetch = true // 标记开始自动查询
            logBuilder.clear() // 清空已经显示的日志
            appendLog(
                String.format(
                    getString(R.string.pokemon_start_fetch_data),
                    LogPrefix.get()
                )
            ) // 往显示的日志中添加日志
            currentIndex = -1 // 清空索引
            lifecycleScope.launch {
                viewModel.clearAll()
                viewModel.fetchPokemonList() // 开始第一步请求
            }
        }
        // Each manual button clears autoFetch, so the matching observer saves its result but does
        // not chain into the next request.
        binding.btnFetchPokemonList.setOnClickListener {
            autoFetch = false // 不启用自动查询
            viewModel.fetchPokemonList()
        }
        binding.btnFetchPokemonDetail.setOnClickListener {
            autoFetch = false // 不启用自动查询
            fetchNextPokemon()
        }
        binding.btnFetchPokemonSpecies.setOnClickListener {
            autoFetch = false // 不启用自动查询
            fetchSpecies()
        }
        binding.btnFetchPokemonEvolutionChain.setOnClickListener {
            autoFetch = false // 不启用自动查询
            fetchEvolutionChain()
        }
        // Clears stored data only; the in-memory pokemons list and currentIndex are left as they
        // are.
        binding.btnDeletePokemonDBContent.setOnClickListener {
            lifecycleScope.launch {
                viewModel.clearAll()
            }
        }
        binding.btnQueryPokemonList.setOnClickListener {
            lifecycleScope.launch {
                viewModel.getAllPokemon()
            }
        }
        // Exports the stored records as JSON. The write happens only when the storage permission
        // is granted and getAllPokemon returns a non-null, non-empty list.
        binding.btnSavePokemonListToJsonFile.setOnClickListener {
            PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { allGranted, _, _ ->
                    if (!allGranted) {
                        ToastUtils.showShort(R.string.pokemon_save_file_need_permission) // 请先授予相关权限
                    } else {
                        val list = viewModel.getAllPokemon()
                        if (list == null || list.isEmpty()) {
                            ToastUtils.showShort(R.string.pokemon_no_pokemon_data) // 没有Pokemon数据, 不需要保存
                        } else {
                            val json = GsonUtils.toJson(list)
                            // getExternalFilesDir returns the app-specific Downloads folder, so
                            // the file is placed under the app's own external storage directory.
                            val parent = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                            val filename = "$parent${File.separator}pokemons.png"
                            FileIOUtils.writeFileFromString(
                                filename,
                                json
                            )
                            appendLog(
                                String.format(
                                    getString(R.string.pokemon_save_success),
                                    LogPrefix.get()
                                )
                            )
                        }
                    }
                }
        }
        // Empties both the buffer and the view, so the next appendLog starts a fresh log.
        binding.btnClearLog.setOnClickListener {
            logBuilder.clear()
            binding.tvFetchDataProgress.text = ""
        }
        // A null panel is treated as a failed list request. Nothing further is requested in that
        // case, so an automatic run stops here.
        viewModel.resourceList.observe(this) { panel ->
            if (panel == null) {
                appendLog(
                    String.format(
                        getString(R.string.pokemon_0_fetch_pokemon_list_fail),
                        LogPrefix.get()
                    )
                ) // 1/3, 请求列表失败
            } else {
                // The list is cleared before refilling, so a repeated list response does not add
                // the entries twice.
                pokemons.clear() // 填充前先清空
                appendLog(
                    String.format(
                        getString(R.string.pokemon_0_fetch_pokemon_list_complete),
                        LogPrefix.get()
                    )
                ) // 1/3, 请求列表完成
                appendLog(
                    String.format(
                        getString(R.string.pokemon_0_transfer_pokemon_list_start),
                        LogPrefix.get()
                    )
                ) // 2/3, 将列表转为数据对象开始
                lifecycleScope.launch {
                    val start = System.currentTimeMillis()
                    // Only the first PokemonDB.MAX_POKEMON_COUNT results are kept. subList
                    // requires the results to contain at least that many entries, otherwise it
                    // throws IndexOutOfBoundsException.
                    val list = panel.results.subList(0, PokemonDB.MAX_POKEMON_COUNT)
                    list.forEach {
                        // Each entry becomes a record holding only an id, derived from the entry's
                        // URL by urlToId, and a name. The detail, species and chain steps fill in
                        // the remaining fields later.
                        pokemons.add(
                            PokemonDB(
                                pokemonId = urlToId(it.url),
                                name = it.name
                            )
                        )
                    }
                    // Measures only the conversion loop, in milliseconds, for the log.
                    val cost = System.currentTimeMillis() - start
                    appendLog(
                        String.format(
                            getString(R.string.pokemon_0_transfer_pokemon_list_cost),
                            LogPrefix.get(),
                            cost
                        )
                    ) // 2/3, 转换耗时
                    appendLog(
                        String.format(
                            getString(R.string.pokemon_0_transfer_pokemon_list_end),
                            LogPrefix.get()
                        )
                    ) // 2/3, 将列表转为数据对象结束
                    appendLog(
                        String.format(
                            getString(R.string.pokemon_0_save_pokemon_list_to_db_start),
                            LogPrefix.get()
                        )
                    ) // 3/3, 保存PokemonList到数据库开始
                    // also passes the start time in as it, so costSave below is measured from just
                    // before savePokemonList.
                    System.currentTimeMillis().also {
                        // The list is saved before the first detail request starts, so the detail
                        // observer can look each record up by id.
                        viewModel.savePokemonList(pokemons)
                        appendLog(
                            String.format(
                                getString(R.string.pokemon_0_save_pokemon_list_to_db_end),
                                LogPrefix.get()
                            )
                        ) // 3/3, 保存PokemonList到数据库结束/完成
                        // In automatic mode this starts the per-Pokémon loop at index 0, because
                        // currentIndex was reset to -1.
                        if (autoFetch) {
                            fetchNextPokemon()
                        }
                        // Taken after fetchNextPokemon, so this cost also covers starting the
                        // first detail request.
                        val costSave = System.currentTimeMillis() - it
                        appendLog(
                            String.format(
                                getString(R.string.pokemon_0_save_pokemon_list_to_db_cost),
                                LogPrefix.get(),
                                costSave
                            )
                        ) // 3/3, 保存PokemonList到数据库耗时
                    }
                }
            }
        }
        // A null detail counts as a failed request for the current Pokémon. In automatic mode the
        // loop skips straight to the next one, leaving this Pokémon's species and chain
        // unrequested.
        viewModel.pokemonDetail.observe(this) {
            if (it == null) {
                val pokemon = pokemons[currentIndex]
                appendLog(
                    String.format(
                        getString(R.string.pokemon_n_fetch_pokemon_detail_fail),
                        LogPrefix.get(),
                        pokemon.pokemonId,
                        pokemon.name
                    )
                ) // 请求Pokemon详情失败
                if (autoFetch) {
                    fetchNextPokemon()
                }
            } else {
                // 服务器返回的数据
                // 多类型
                val types = mutableListOf<String>()
                // Types are collected in response order. A missing list leaves types empty, and
                // that empty list still replaces the record's types.
                it.types?.forEach { type ->
                    types.add(type.type.name)
                }
                var hp = 0
                var attack = 0
                var defense = 0
                var specialAttack = 0
                var specialDefense = 0
                var speed = 0
                // Stats missing from the response keep 0. Only stat names that exactly match one
                // of these strings (PokeAPI's names) are stored.
                it.stats?.forEach { stat ->
                    when (stat.stat.name) {
                        "hp" -> hp = stat.baseStat
                        "attack" -> attack = stat.baseStat
                        "defense" -> defense = stat.baseStat
                        "special-attack" -> specialAttack = stat.baseStat
                        "special-defense" -> specialDefense = stat.baseStat
                        "speed" -> speed = stat.baseStat
                    }
                }
                // 数据库里的数据
                val pokemon = pokemons[currentIndex] // 正在处理的Pokemon
                // The record saved by the list step is read again by id and updated in place. If
                // it is not found, this Pokémon is logged and skipped.
                val db = viewModel.getPokemonById(pokemon.pokemonId) // 从数据库中查询需要更新的Pokemon数据
                if (db == null) {
                    appendLog(
                        String.format(
                            getString(R.string.pokemon_n_query_pokemon_fail_when_update_detail),
                            LogPrefix.get(),
                            pokemon.pokemonId,
                            pokemon.name
                        )
                    ) // 从数据库中查询需要更新的Pokemon数据失败
                    if (autoFetch) {
                        fetchNextPokemon()
                    }
                } else {
                    // 更新数据库里的数据为服务器返回的数据
                    db.types = types
                    db.height = it.height
                    db.weight = it.weight
                    db.hp = hp
                    db.attack = attack
                    db.defense = defense
                    db.specialAttack = specialAttack
                    db.specialDefense = specialDefense
                    db.speed = speed

                    // 保存到数据库
                    lifecycleScope.launch {
                        // The save runs in a coroutine. The completion log and the next step
                        // follow it inside the same coroutine.
                        viewModel.savePokemon(db)
                        appendLog(
                            String.format(
                                getString(R.string.pokemon_n_fetch_pokemon_detail_complete),
                                LogPrefix.get(),
                                pokemons[currentIndex].pokemonId,
                                pokemons[currentIndex].name
                            )
                        ) // Pokemon详情完成
                        // An empty species URL ends this Pokémon's steps here. Otherwise the URL
                        // is stored, so both the automatic species step and any later manual
                        // species request use it.
                        if (it.species?.url?.isEmpty() == true) {
                            // species的url为空, 无法继续请求species
                            appendLog(
                                String.format(
                                    getString(R.string.pokemon_n_fetch_pokemon_species_fail_because_url_empty),
                                    LogPrefix.get(),
                                    pokemons[currentIndex].pokemonId,
                                    pokemons[currentIndex].name
                                )
                            )
                            if (autoFetch) {
                                fetchNextPokemon()
                            }
                        } else {
                            speciesUrl = it.species?.url!!
                            if (autoFetch) {
                                fetchSpecies()
                            }
                        }
                    }
                }
            }
        }
        // Same failure rule as the detail observer: a null species response is logged, and the
        // loop moves on to the next Pokémon.
        viewModel.speciesDetail.observe(this) {
            if (it == null) {
                val pokemon = pokemons[currentIndex]
                appendLog(
                    String.format(
                        getString(R.string.pokemon_n_fetch_pokemon_species_fail),
                        LogPrefix.get(),
                        pokemon.pokemonId,
                        pokemon.name
                    )
                ) // 请求Pokemon Species详情失败
                if (autoFetch) {
                    fetchNextPokemon()
                }
            } else {
                // Each of these loops keeps the last entry whose language equals
                // CHINESE_LANGUAGE_FLAG, because a later match overwrites an earlier one. If
                // nothing matches, the field stays empty and the empty string is saved. Example:
                // for flavor entries in languages en, flag, en, flag, the fourth entry's text is
                // stored.
                var nameFormat = ""
                it.names?.forEach { name ->
                    if (name.language.name == CHINESE_LANGUAGE_FLAG) nameFormat = name.name // 选取中文名称, 简体中文: zh-Hans, 繁体中文: zh-Hant
                }
                var generaFormat = ""
                it.genera?.forEach { genus ->
                    if (genus.language.name == CHINESE_LANGUAGE_FLAG) generaFormat = genus.genus // 选取中文genus, 简体中文: zh-Hans, 繁体中文: zh-Hant
                }
                var flavorTextFormat = ""
                it.flavorTextEntries?.forEach { text ->
                    if (text.language.name == CHINESE_LANGUAGE_FLAG) flavorTextFormat =
                        text.flavorText // 选取中文, 简体中文: zh-Hans, 繁体中文: zh-Hant
                }
                // The record is fetched again by id. Only the three text fields from the species
                // response are overwritten before it is saved.
                val pokemon = pokemons[currentIndex]
                val db = viewModel.getPokemonById(pokemon.pokemonId) // 从数据库中查询需要更新的Pokemon数据
                if (db == null) {
                    appendLog(
                        String.format(
                            getString(R.string.pokemon_n_query_pokemon_fail_when_update_species),
                            LogPrefix.get(),
                            pokemon.pokemonId,
                            pokemon.name
                        )
                    ) // 从数据库中查询需要更新的Pokemon数据失败
                    if (autoFetch) {
                        fetchNextPokemon()
                    }
                } else {
                    // 更新数据库里的数据为服务器返回的数据
                    db.nameCn = nameFormat
                    db.genus = generaFormat
                    db.flavorText = flavorTextFormat

                    // 保存到数据库
                    lifecycleScope.launch {
                        viewModel.savePokemon(db)
                        appendLog(
                            String.format(
                                getString(R.string.pokemon_n_fetch_pokemon_species_complete),
                                LogPrefix.get(),
                                pokemons[currentIndex].pokemonId,
                                pokemons[currentIndex].name
                            )
                        ) // Pokemon Species详情成功
                        // As with species, an empty chain URL ends this Pokémon's steps and moves
                        // on. Otherwise the URL is kept for fetchEvolutionChain.
                        if (it.evolutionChain?.url?.isEmpty() == true) {
                            // 进化链的url为空, 无法继续请求进化链
                            appendLog(
                                String.format(
                                    getString(R.string.pokemon_n_fetch_pokemon_evolution_chain_fail_because_url_empty),
                                    LogPrefix.get(),
                                    pokemons[currentIndex].pokemonId,
                                    pokemons[currentIndex].name
                                )
                            )
                            if (autoFetch) {
                                fetchNextPokemon()
                            }
                        } else {
                            evolutionChainUrl = it.evolutionChain?.url!!
                            if (autoFetch) {
                                fetchEvolutionChain()
                            }
                        }
                    }
                }
            }
        }
        // This is the last step for each Pokémon: success and every failure branch call
        // fetchNextPokemon in automatic mode, which closes the loop.
        viewModel.evolutionChain.observe(this) {
            if (it == null) {
                val pokemon = pokemons[currentIndex]
                appendLog(
                    String.format(
                        getString(R.string.pokemon_n_fetch_pokemon_evolution_chain_fail),
                        LogPrefix.get(),
                        pokemon.pokemonId,
                        pokemon.name
                    )
                ) // 请求Pokemon进化链失败
                if (autoFetch) {
                    fetchNextPokemon()
                }
            } else {
                val pokemon = pokemons[currentIndex]
                val db = viewModel.getPokemonById(pokemon.pokemonId) // 从数据库中查询需要更新的Pokemon数据
                if (db == null) {
                    appendLog(
                        String.format(
                            getString(R.string.pokemon_n_query_pokemon_fail_when_update_species),
                            LogPrefix.get(),
                            pokemon.pokemonId,
                            pokemon.name
                        )
                    ) // 从数据库中查询需要更新的Pokemon数据失败
                    if (autoFetch) {
                        fetchNextPokemon()
                    }
                } else {
                    // The whole chain tree is stored as one JSON string serialized as ChainLink. A
                    // missing chain stores an empty string.
                    db.evolutionChain =
                        it.chain?.let { chainLink -> GsonUtils.toJson(chainLink, ChainLink::class.java) }
                            ?: ""
                    lifecycleScope.launch {
                        viewModel.savePokemon(db)
                        appendLog(
                            String.format(
                                getString(R.string.pokemon_n_fetch_pokemon_evolution_chain_complete),
                                LogPrefix.get(),
                                pokemons[currentIndex].pokemonId,
                                pokemons[currentIndex].name
                            )
                        ) // Pokemon进化链完成
                        if (autoFetch) {
                            fetchNextPokemon()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Opens the screen with an explicit Intent. The Route annotation also registers a path for
         * ARouter navigation.
         */
        fun start(context: Context) {
            val starter = Intent(context, PokemonFetchDataActivity::class.java)
            context.startActivity(starter)
        }
    }
}
