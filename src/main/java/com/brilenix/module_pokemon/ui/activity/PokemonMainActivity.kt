/*
 * Shows a list of Pokemon records from the view model and filters it by the text typed into the
 * toolbar search view. onCreate sets up the toolbar and adapter, asks for the list, and observes
 * both the list and the search query, so a change to either reruns filterPokemon, which pushes the
 * result into the adapter. The search listener only writes keystrokes into viewModel.searchQuery,
 * and the filtering happens through that observer. Tapping a row opens PokemonDetailActivity with
 * a shared-element transition. searchView is set only once the options menu is created, which is
 * why the navigation click checks it first.
 */
package com.brilenix.module_pokemon.ui.activity

import android.app.ActivityOptions
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.umeng.analytics.MobclickAgent
import com.brilenix.lib_base.R as LibBaseR
import base.BaseBindingActivity
import com.brilenix.module_pokemon.R
import com.brilenix.module_pokemon.databinding.PokemonActivityPokemonMainBinding
import com.brilenix.module_pokemon.repo.database.PokemonDB
import com.brilenix.module_pokemon.ui.adapter.PokemonAdapter
import pokemon.viewmodel.PokemonMainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.content.ContextCompat

@Route(path = "/pokemon/PokemonMainActivity")
class PokemonMainActivity : BaseBindingActivity<PokemonActivityPokemonMainBinding>(PokemonActivityPokemonMainBinding::inflate) {

    /**
     * Resolved lazily through Koin on first access.
     */
    private val viewModel: PokemonMainViewModel by viewModel()

    private val pokemonAdapter = PokemonAdapter()

    /**
     * Latest list from the view model; it stays null until the first emission, and filterPokemon
     * leaves the adapter untouched while it is null.
     */
    private var pokemonList: List<PokemonDB>? = null

    private lateinit var searchView: SearchView

    private var itemsPerLoad = 5
    private var loadedCount = 0
    private var visibleCount = 5
    private var scrollOffset = 0
    private var lastPosition = 0
    private var selectedIndex = 0

    private var pageIndex = 0

    private var retryCount = 0

    private var totalCount = 0

    private var spanCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.title = ""
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        binding.tvToolbarTitle.setOnClickListener(::onActionButtonClick)
        initRecyclerView()

        // The fetch is requested before the observers attach; LiveData hands a newly active
        // observer its current value, so a result that arrives early is still delivered.
        viewModel.fetchPokemonList()

        viewModel.pokemonList.observe(this) {
            pokemonList = it
            filterPokemon()
        }

        // Reruns the filter against the cached list; if no list has arrived yet, nothing changes
        // on screen.
        viewModel.searchQuery.observe(this) {
            filterPokemon()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.pokemon_menu_pokemon_main, menu)
        // The !! and the cast require the menu resource to hold action_search with a SearchView
        // action view; otherwise menu creation throws.
        searchView = (menu.findItem(R.id.action_search)!!.actionView as SearchView).apply {
            isIconified = true
            isSubmitButtonEnabled = false
            // These are AppCompat's internal ids for the SearchView's inner layouts; clearing
            // their backgrounds removes the default underline.
            val searchPlate = findViewById<LinearLayout>(androidx.appcompat.R.id.search_plate)!!
            val submitArea = findViewById<LinearLayout>(androidx.appcompat.R.id.submit_area)!!
            searchPlate.background = null
            submitArea.background = null
            findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)!!.setColorFilter(
                ContextCompat.getColor(
                    this@PokemonMainActivity, android.R.color.white
                )
            )
            findViewById<SearchView.SearchAutoComplete>(androidx.appcompat.R.id.search_src_text)!!.apply {
                setHint(R.string.pokemon_please_input_pokemon_name)
                setHintTextColor(
                    ContextCompat.getColor(
                        this@PokemonMainActivity,
                        LibBaseR.color.color80FFFFFF
                    )
                )
                setTextColor(
                    ContextCompat.getColor(
                        this@PokemonMainActivity,
                        android.R.color.white
                    )
                )
            }
        }

        // 设置搜索内容监听器
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false keeps SearchView's default submit handling; results already update
            // on every text change.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // An analytics event is sent for every text change, including clearing the field.
                MobclickAgent.onEvent(this@PokemonMainActivity, "Pokemon_Search", mapOf("searchContent" to newText))
                // Null is turned into an empty string, so clearing the field, for example, makes
                // filterPokemon show the full list again.
                viewModel.searchQuery.value = newText ?: ""
                return false
            }

        })
        return super.onCreateOptionsMenu(menu)
    }

    private fun onNavigationClick(view: View) {
        // Acts as back when the menu is not created yet or the search is collapsed; otherwise the
        // first tap only collapses the search view.
        if (!::searchView.isInitialized || searchView.isIconified) {
            super.onBackPressed()
        } else {
            try {
                // 通过反射关闭展开的搜索框
                val closeMethod = searchView.javaClass
                    .getDeclaredMethod("onCloseClicked")
                // onCloseClicked is fetched by reflection, so access is forced here; if anything
                // in this lookup or call throws, the click falls back to a normal back press.
                closeMethod.isAccessible = true
                closeMethod.invoke(searchView)
            } catch (e: Exception) {
                super.onBackPressed()
            }
        }
    }

    private fun onActionButtonClick(view: View) {
    }

    /**
     * Matching uses case-sensitive substrings, so the query "char" matches the name "charmander"
     * but not "Charmander".
     */
    private fun filterPokemon() {
        val query = viewModel.searchQuery.value
        val resultList = if (query.isNullOrEmpty()) {
            pokemonList
        } else {
            pokemonList?.filter {
                try {
                    // The Chinese name, the English name and the id string are each checked. Any
                    // exception while matching drops the item.
                    it.nameCn?.contains(query) == true || it.name?.contains(query) == true
                            || it.idString.contains(query)
                } catch (e: Exception) {
                    false
                }
            }
        }
        // resultList is null only while pokemonList is null; the empty message is skipped by
        // showMessage, so the adapter keeps its current rows.
        if (resultList == null) {
            showMessage("")
        } else {
            submitList(resultList)
        }
    }

    private fun submitList(list: List<PokemonDB>) {
        // setList replaces the adapter's whole data set with the filtered list.
        pokemonAdapter.setList(list)
    }

    private fun showMessage(msg: String) {
        if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg)
    }

    private fun initRecyclerView() {
        binding.rvPokemon.adapter = pokemonAdapter
        pokemonAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes adapter.data, which is the last list passed to submitList; the cast
        // expects every row to be a PokemonDB.
        val item = adapter.data[position] as PokemonDB
        MobclickAgent.onEvent(this, "Pokemon_Click", mapOf("pokemonId" to item.pokemonId.toString()))
        val intent=PokemonDetailActivity.createIntent(this, item)
        // The item's cardView is paired with the shared transition name string, so the detail
        // screen must use the same name for the animation to connect.
        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(
            this,
            Pair.create(
                view.findViewById<View>(R.id.cardView),
                getString(R.string.pokemon_shared_element_container)
            )
        ).toBundle())
    }

}
