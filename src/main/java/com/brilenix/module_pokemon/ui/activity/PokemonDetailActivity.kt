/*
 * Displays one PokemonDB from the launching intent: its name, image, types, stats and a
 * three-stage evolution chain. It also lets the user step to the previous or next entry of a list
 * loaded through the view model. onCreate sets up the toolbar and the Last/Next clicks, asks the
 * view model to fetch the list, and on every emission stores it in pokemons and runs bindPokemon.
 * bindPokemon finds the shown entry's index in that list, which drives Last/Next, and looks up
 * evolution chain species ids in the same list, so chain entries only resolve once the list
 * exists. Clicking a chain entry or Last/Next starts this activity again with another entry.
 */
package com.brilenix.module_pokemon.ui.activity

import adapter.EvolutionChainAdapter
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseBindingActivity
import coil.load
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent
import com.brilenix.module_pokemon.R
import com.brilenix.module_pokemon.databinding.PokemonActivityPokemonDetailBinding
import com.brilenix.module_pokemon.model.ChainLink
import com.brilenix.module_pokemon.model.PokemonLink
import com.brilenix.module_pokemon.model.urlToId
import com.brilenix.module_pokemon.repo.database.PokemonDB
import org.koin.androidx.viewmodel.ext.android.viewModel
import pokemon.PokemonLocalizer
import util.PokemonNameFormatter
import pokemon.viewmodel.PokemonDetailViewModel

class PokemonDetailActivity : BaseBindingActivity<PokemonActivityPokemonDetailBinding>(PokemonActivityPokemonDetailBinding::inflate) {

    companion object {

        const val EXTRA_POKEMON_KEY = "EXTRA_POKEMON"

        fun start(context: Context, pokemon: PokemonDB) {
            context.startActivity(createIntent(context, pokemon))
        }

        /**
         * The pokemon goes in under EXTRA_POKEMON_KEY, and bindPokemon reads it back with
         * getSerializableExtra and a cast to PokemonDB, so key and type must match on both sides.
         */
        fun createIntent(context: Context, pokemon: PokemonDB): Intent {
            return Intent(context, PokemonDetailActivity::class.java).apply {
                putExtra(EXTRA_POKEMON_KEY, pokemon)
            }
        }
    }

    private val viewModel: PokemonDetailViewModel by viewModel()
    /**
     * Null until the view model's list first arrives; navigation and findPokemonById both read it.
     */
    var pokemons: List<PokemonDB>? = null
    /**
     * Position of the shown pokemon in pokemons, set by bindPokemon. Example: with 3 entries and
     * the shown one at 1, both Last and Next are visible.
     */
    private var currentIndex = 0

    /**
     * One adapter per stage: the root, its direct evolutions, and all of their evolutions
     * flattened into one list.
     */
    private val levelOneAdapter: EvolutionChainAdapter = EvolutionChainAdapter()
    private val levelTwoAdapter: EvolutionChainAdapter = EvolutionChainAdapter()
    private val levelThreeAdapter: EvolutionChainAdapter = EvolutionChainAdapter()

    /**
     * species is null when its id was not found in pokemons; the event then logs the id as "null"
     * and onPokemonClick does nothing.
     */
    private fun onLevelOneItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val pokemon = (adapter.data[position] as PokemonLink).species
        MobclickAgent.onEvent(this, "Pokemon_ClickEvolutionChain", mapOf("pokemonId" to "${pokemon?.pokemonId}"))
        onPokemonClick(view, pokemon)
    }

    private fun onLevelTwoItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val pokemon = (adapter.data[position] as PokemonLink).species
        MobclickAgent.onEvent(this, "Pokemon_ClickEvolutionChain", mapOf("pokemonId" to "${pokemon?.pokemonId}"))
        onPokemonClick(view, pokemon)
    }

    private fun onLevelThreeItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val pokemon = (adapter.data[position] as PokemonLink).species
        MobclickAgent.onEvent(this, "Pokemon_ClickEvolutionChain", mapOf("pokemonId" to "${pokemon?.pokemonId}"))
        onPokemonClick(view, pokemon)
    }

    private fun onBackClick(it: View) {
        finishAfterTransition()
    }

    private fun onLastClick(it: View) {
        MobclickAgent.onEvent(this, "Pokemon_Last")

        val datas = pokemons
        // Stops when there is no list or the first entry is shown. The new entry's index is
        // computed again by bindPokemon from its intent extra.
        if (datas.isNullOrEmpty() || currentIndex <= 0) return
        currentIndex --
        val it = datas!![currentIndex]
        start(this, it)
    }

    private fun onNextClick(it: View) {
        MobclickAgent.onEvent(this, "Pokemon_Next")

        val datas = pokemons
        // Example: with 5 entries, currentIndex 4 gives 4 <= 4 and returns, while 3 moves to 4 and
        // opens that entry.
        if (datas.isNullOrEmpty() || datas!!.size - 1 <= currentIndex) return
        currentIndex ++
        val it = datas!![currentIndex]
        start(this, it)
    }

    /**
     * Replaces all three stage lists together, each time bindPokemon finds a chain.
     */
    fun setEvolutionChains(levelOne: List<PokemonLink>, levelTwo: List<PokemonLink>, levelThree: List<PokemonLink>){
        levelOneAdapter.setList(levelOne)
        levelTwoAdapter.setList(levelTwo)
        levelThreeAdapter.setList(levelThree)
        LogUtils.d("123456：setList finish")
    }

    /**
     * Linear scan by pokemonId. If ids repeat, the last match wins. Returns null when pokemons is
     * null or has no match.
     */
    fun findPokemonById(id: Int): PokemonDB? {
        var result: PokemonDB? = null
        pokemons?.forEach {
            if(id == it.pokemonId){
                result = it
            }
        }
        return result
    }

    /**
     * Runs on every bindPokemon, so layout managers and click listeners are set again on the same
     * three adapters.
     */
    private fun initRecyclerViews(){
        binding.rvEvolutionChain1.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvEvolutionChain1.adapter = levelOneAdapter
        binding.rvEvolutionChain2.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvEvolutionChain2.adapter = levelTwoAdapter
        binding.rvEvolutionChain3.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvEvolutionChain3.adapter = levelThreeAdapter

        levelOneAdapter.setOnItemClickListener { adapter, view, position ->
            onLevelOneItemClick(adapter, view, position)
        }
        levelTwoAdapter.setOnItemClickListener { adapter, view, position ->
            onLevelTwoItemClick(adapter, view, position)
        }
        levelThreeAdapter.setOnItemClickListener { adapter, view, position ->
            onLevelThreeItemClick(adapter, view, position)
        }

        LogUtils.d("123456：initRecyclerView finish")
    }

    private fun onPokemonClick(view: View?, db: PokemonDB?) {
        if (db != null) {
            start(this, db)
        }
    }

    private fun bindPokemon() {
        val pokemon = intent.getSerializableExtra(EXTRA_POKEMON_KEY) as PokemonDB
        val datas = pokemons
        // indexOf compares with PokemonDB equality and gives -1 when the entry is absent, and 0 is
        // used when the list is still null. With -1, Last stays hidden and Next shows for a
        // non-empty list, leading to index 0.
        currentIndex = datas?.indexOf(pokemon) ?: 0


        binding.llytLast.isVisible = currentIndex > 0
        // Next shows unless the list is empty or missing, or the last index is already shown.
        binding.llytNext.isVisible = !(datas.isNullOrEmpty() || datas!!.size - 1 <= currentIndex)

        initRecyclerViews()

        binding.lvIndex.text = pokemon.idLabel

        binding.tvNameCn.text = pokemon.nameCn
        binding.tvName.text = PokemonNameFormatter.format(pokemon.name)
        val imageView = binding.ivImage
        imageView.load(pokemon.imageUrl) {
            crossfade(true)
            // Coil hardware bitmaps cannot have their pixels read, so software bitmaps are
            // requested for Palette in onSuccess.
            allowHardware(false)
            listener(
                onStart = {

                },
                onCancel = {

                },
                onError = { _, _ ->

                },
                onSuccess = { _, result ->
                    // Tint the header and the status bar with the image's dominant colour
                    Palette.Builder(result.drawable!!.toBitmap()).generate { palette ->
                        palette?.dominantSwatch?.rgb?.let { color ->
                            binding.sivHeader.setBackgroundColor(color)
                            // statusBarColor only takes effect while the window draws the system
                            // bar backgrounds.
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            window.statusBarColor = color
                        }
                    }
                }
            )
        }
        // A new type adapter is built on each bind. Each type string is localised and its chip is
        // coloured through PokemonLocalizer.
        pokemon.types?.let {
            val typeAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.pokemon_item_type) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    holder.setText(R.id.tvType, PokemonLocalizer.getTypeName(this@PokemonDetailActivity, item))
                    val llytBackground = holder.getView<LinearLayout>(R.id.llytBackground)
                    // The item layout's background must be a GradientDrawable for this cast and
                    // setColor to work.
                    val myGrad = llytBackground.background as GradientDrawable
                    myGrad.setColor(ContextCompat.getColor(this@PokemonDetailActivity, PokemonLocalizer.getTypeColor(item)))
                }
            }
            binding.rvType.adapter = typeAdapter
            typeAdapter.setList(it)
        }

        binding.tvWeight.text = pokemon.weightString

        binding.tvHeight.text = pokemon.heightString

        binding.progressHp.labelText = pokemon.hpString
        // All six bars share a fixed scale of 300, so for example hp 150 fills half the bar.
        binding.progressHp.max = 300f
        binding.progressHp.progress = pokemon.hp.toFloat()

        binding.progressAttack.labelText = pokemon.attackString
        binding.progressAttack.max = 300f
        binding.progressAttack.progress = pokemon.attack.toFloat()

        binding.progressDefense.labelText = pokemon.defenseString
        binding.progressDefense.max = 300f
        binding.progressDefense.progress = pokemon.defense.toFloat()

        binding.progressSpecialAttack.labelText = pokemon.specialAttackString
        binding.progressSpecialAttack.max = 300f
        binding.progressSpecialAttack.progress = pokemon.specialAttack.toFloat()

        binding.progressSpecialDefense.labelText = pokemon.specialDefenseString
        binding.progressSpecialDefense.max = 300f
        binding.progressSpecialDefense.progress = pokemon.specialDefense.toFloat()

        binding.progressSpeed.labelText = pokemon.speedString
        binding.progressSpeed.max = 300f
        binding.progressSpeed.progress = pokemon.speed.toFloat()

        // With no stored chain JSON, the "no evolution chain" view is shown and parsing is
        // skipped.
        if (pokemon.evolutionChain.isNullOrEmpty()) {
            hideEvolutionChain()
            return
        }
        val chainLink = GsonUtils.fromJson(pokemon.evolutionChain, ChainLink::class.java)
        val speciesUrl = chainLink?.species?.url
        val evolvesTo = chainLink?.evolvesTo
        // A chain whose root has no evolutions, meaning a single-stage species, is also shown as
        // having no chain.
        if (chainLink == null || speciesUrl.isNullOrEmpty() || evolvesTo.isNullOrEmpty()){
            hideEvolutionChain()
        }else {
            showEvolutionChain()
            // Build the three evolution stages from the stored chain
            val pokemonLink = PokemonLink()
            // urlToId turns the species URL into an id, which is looked up in pokemons, so the
            // stage entry holds null until that list contains it.
            pokemonLink.species = findPokemonById(urlToId(speciesUrl))
            // Example: root R evolving to A and B, with A evolving to A1, builds R.evolvesTo = [A,
            // B] and A.evolvesTo = [A1].
            evolvesTo.forEachIndexed { index, link ->
                link.species?.url?.let {
                    if (it.isNotEmpty()){
                        pokemonLink.evolvesTo.add(index, PokemonLink(findPokemonById(urlToId(it))))
                    }
                }
                link.evolvesTo?.forEachIndexed { i, l ->
                    l.species?.url?.let {
                        if (it.isNotEmpty()){
                            // Third-stage entries are attached to the second-stage entry at the
                            // same index as their parent link.
                            pokemonLink.evolvesTo[index].evolvesTo.add(i, PokemonLink(findPokemonById(urlToId(it))))
                        }
                    }
                }
            }
            LogUtils.d("pokemonLink= ${GsonUtils.toJson(pokemonLink, PokemonLink::class.java)}")
            // Flattens every second-stage entry's evolutions into one list, e.g. [A1] from the
            // example above, or [A1, B1] if B also evolves.
            val levelThree = arrayListOf<PokemonLink>().apply {
                pokemonLink.evolvesTo.forEach {
                    addAll(it.evolvesTo)
                }
            }
            // Stage one always holds the single root entry.
            setEvolutionChains(arrayListOf(pokemonLink), pokemonLink.evolvesTo, levelThree)
        }

    }

    /**
     * Swaps the "no evolution chain" message for the three stage lists; hideEvolutionChain below
     * does the reverse.
     */
    private fun showEvolutionChain(){
        binding.tvNoEvolutionChain.visibility = View.GONE
        binding.rvEvolutionChain1.visibility = View.VISIBLE
        binding.rvEvolutionChain2.visibility = View.VISIBLE
        binding.rvEvolutionChain3.visibility = View.VISIBLE
    }

    private fun hideEvolutionChain(){
        binding.tvNoEvolutionChain.visibility = View.VISIBLE
        binding.rvEvolutionChain1.visibility = View.GONE
        binding.rvEvolutionChain2.visibility = View.GONE
        binding.rvEvolutionChain3.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(this@PokemonDetailActivity, android.R.color.transparent))
        }
        binding.toolbar.tvToolbarTitle.setTextColor(ContextCompat.getColor(this, com.brilenix.lib_base.R.color.colorFFFFFFFF))
        binding.toolbar.toolbar.apply {
            navigationIcon = ContextCompat.getDrawable(this@PokemonDetailActivity, com.brilenix.lib_base.R.drawable.icon_arrow_left_white)
            // The back arrow finishes the activity after any shared-element transition.
            setNavigationOnClickListener { onBackClick(it) }
        }

        binding.llytLast.setOnClickListener {
            onLastClick(it)
        }

        binding.llytNext.setOnClickListener {
            onNextClick(it)
        }

        // Each emission of the list rebinds the whole screen, including currentIndex and the
        // evolution chain.
        viewModel.fetchPokemonList()
        viewModel.pokemonList.observe(this, Observer { pokemons ->
            this.pokemons = pokemons
            bindPokemon()
            // Recomputes Next visibility with the same rule bindPokemon uses, from the emitted
            // list.
            binding.llytNext.isVisible = !(pokemons.isNullOrEmpty() || pokemons!!.size - 1 <= currentIndex)
        })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come first so that bindPokemon's intent read sees the new extra rather
        // than the original one.
        setIntent(intent)
        bindPokemon()
    }

}
