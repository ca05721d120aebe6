/*
 * Shows the Schulte practice setup screen, with a grid-size picker, a sound-effect switch, a
 * learn-more link and a start button. onCreate styles the status bar and toolbar, then calls
 * setupGridQuantityPicker and binds the listeners. The picker must be set up before the dialog
 * opens or getGridSize runs, because both index gridQuantityItems with selectedGridIndex. The
 * chosen index and switch state are saved through SchulteSettings when they change, and each user
 * action also logs a MobclickAgent event. Starting practice turns the selected title into a grid
 * size and passes it, with the switch state, to SchulteGridActivity.
 */
package com.brilenix.module_game_schulte.ui

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import base.BaseBindingActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.brilenix.lib_bottom_select_dialog.BaseSelectEntity
import com.brilenix.lib_bottom_select_dialog.FunBottomSelectDialog
import com.brilenix.module_game_schulte.R
import com.brilenix.module_game_schulte.databinding.SchulteActivityMainBinding
import androidx.core.content.ContextCompat
import app.misc.UrlOpener
import settings.SchulteSettings
import startup.AppInit

@Route(path = "/Schulte/SchulteMainActivity")
class SchulteMainActivity : BaseBindingActivity<SchulteActivityMainBinding>(ViewBindingInflater) {

    /**
     * Filled once from R.array.schulte_grid_quantity in setupGridQuantityPicker; it is empty until
     * then, so indexing it earlier throws.
     */
    private val gridQuantityItems: MutableList<BaseSelectEntity> = mutableListOf()
    /**
     * Read from settings when the activity is constructed and used directly as a list index, so a
     * stored value outside the array's range throws when the picker is set up.
     */
    private var selectedGridIndex = SchulteSettings.instance.loadGridIndex()

    /**
     * Opens the bottom dialog with the current index preselected; picking an item updates the
     * index, saves it, refreshes the label and logs the chosen title.
     */
    private fun showGridQuantityDialog(view: View) {
        MobclickAgent.onEvent(this, "Schulte_GridQuantity")
        val d = FunBottomSelectDialog.newInstance(
            getString(R.string.schulte_please_select),
            gridQuantityItems,
            selectedGridIndex
        )
        d.setOnItemSelectListener(object : FunBottomSelectDialog.OnItemSelectListener {
            override fun onItemSelect(index: Int) {
                selectedGridIndex = index
                SchulteSettings.instance.saveGridIndex(selectedGridIndex)
                binding.tvGridQuantity.text = gridQuantityItems[selectedGridIndex].itemTitle
                MobclickAgent.onEvent(
                    this@SchulteMainActivity,
                    "Schulte_SetGridQuantity",
                    mapOf("gridQuantity" to gridQuantityItems[selectedGridIndex].itemTitle)
                )
            }
        })
        // Closing without picking only logs an event, so the previous selection stays in effect.
        d.setOnCloseClickListener { onGridQuantityDialogClosed(it) }
        d.show(supportFragmentManager)
    }

    private fun onGridQuantityDialogClosed(view: View) {
        MobclickAgent.onEvent(this, "Schulte_CloseGridQuantity")
    }

    private fun onBackNavigationClick(view: View) {
        finish()
    }

    private fun onSoundEffectToggled(button: CompoundButton, checked: Boolean) {
        MobclickAgent.onEvent(
            this,
            "Schulte_OpenSoundEffect",
            mapOf("isOpen" to if (checked) "1" else "0")
        )
        SchulteSettings.instance.saveSoundEffectEnabled(checked)
    }

    private fun openLearnMore(view: View) {
        MobclickAgent.onEvent(this, "Schulte_LearnMore")
        UrlOpener.openUrl(this, BAIKE_URL)
    }

    /**
     * The sound flag comes from the switch at click time; it matches the saved setting because
     * every toggle is saved.
     */
    private fun startPractise(view: View) {
        MobclickAgent.onEvent(this, "Schulte_StartPractise")
        SchulteGridActivity.start(
            this,
            getGridSize(),
            binding.switchSoundEffect.isChecked
        )
    }

    /**
     * Parses the digits before the first "x" of the selected title, so "5x5" gives 5. A title
     * without "x" returns 0, and non-numeric text before the "x" makes toInt throw
     * NumberFormatException.
     */
    fun getGridSize(): Int {
        val selectItem = gridQuantityItems[selectedGridIndex]
        val selectItemTitle = selectItem.itemTitle
        var gridSize = 0
        if (selectItemTitle.contains("x")) {
            // 5x5
            gridSize = selectItemTitle
                .substring(0, selectItemTitle.indexOf("x"))
                .toInt()
        }
        return gridSize
    }

    /**
     * Appends to the list without clearing it first, so a second call would duplicate the entries.
     * The label then shows the title at the saved index.
     */
    fun setupGridQuantityPicker() {
        val gridQuantity = resources.getStringArray(R.array.schulte_grid_quantity)
        for (item in gridQuantity) {
            gridQuantityItems.add(
                BaseSelectEntity(
                    itemTitle = item
                )
            )
        }

        binding.tvGridQuantity.text = gridQuantityItems[selectedGridIndex].itemTitle
        binding.tvGridQuantity.setOnClickListener { showGridQuantityDialog(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 沉浸式状态栏
        AppInit.onActivityCreate(this)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarColor(com.brilenix.lib_base.R.color.white)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        // The title is blank, and the navigation icon finishes the activity through
        // onBackNavigationClick.
        binding.layoutToolbar.tvToolbarTitle.text = ""
        binding.layoutToolbar.toolbar.navigationIcon = ContextCompat
            .getDrawable(this, com.brilenix.lib_base.R.drawable.icon_arrow_left_black)
        binding.layoutToolbar.toolbar.setNavigationOnClickListener { onBackNavigationClick(it) }

        // 设置选择网格数量项
        setupGridQuantityPicker()
        // 设置声音效果
        binding.switchSoundEffect.isChecked = SchulteSettings.instance.isSoundEffectEnabled()
        // The saved state is applied before this listener is attached, so restoring it neither
        // saves nor logs a toggle.
        binding.switchSoundEffect.setOnCheckedChangeListener { button, checked ->
            onSoundEffectToggled(
                button,
                checked
            )
        }
        // 了解更多
        binding.tvLearnMore.setOnClickListener { openLearnMore(it) }
        // 开始练习
        binding.layoutBottom.btnSubmit.text = getString(R.string.schulte_start_practise)
        binding.layoutBottom.btnSubmit.setOnClickListener { startPractise(it) }
    }

    companion object {
        /**
         * Page opened by openLearnMore through UrlOpener.
         */
        const val BAIKE_URL = "https://baike.baidu.com/item/%E8%88%92%E5%B0%94%E7%89%B9%E6%96%B9%E6%A0%BC/5372437"
    }
}
