/*
 * Shows the home screen: a toolbar titled from resources and a list of menu entries from MenuData,
 * each opening a routed screen when tapped. setupMenuList runs from onViewCreated after the base
 * fragment has created the binding. It sizes every row so the list roughly fills the height left
 * by the system bars. Taps log an analytics event for known paths, then navigate by the menu's
 * route path.
 */
package app.main

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import base.BaseBindingFragment
import app.misc.MenuData
import app.viewmodel.MenuViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent
import com.brilenix.funframe.databinding.FragmentHomeBinding
import com.brilenix.funframe.model.Menu
import com.brilenix.funtime.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {

    val viewModel: MenuViewModel by viewModel()

    lateinit var menuAdapter: BaseQuickAdapter<Menu, BaseViewHolder>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includeTitle.tvToolbarTitle.text = resources.getString(R.string.home)
        binding.includeTitle.tvToolbarTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorFF2B292B))
        setupMenuList()
    }

    fun setupMenuList() {
        val menus = MenuData.getMenus()
        val screenHeight = ScreenUtils.getScreenHeight()
        // A hidden bar counts as zero, so only visible system bars reduce the height shared by the
        // rows.
        val statusBarHeight = if (BarUtils.isStatusBarVisible(requireActivity())) BarUtils.getStatusBarHeight() else 0
        val navBarHeight = if (BarUtils.isNavBarVisible(requireActivity())) BarUtils.getNavBarHeight() else 0
        /*
        * 提前计算出每一项的高度
        * */
        var itemH = ((screenHeight - statusBarHeight - navBarHeight) / (menus.size + 1.2)).toInt()
        // itemH splits the free height over the menu count plus 1.2 extra rows; for example 2400
        // minus 80 and 120 gives 2200, divided by 6.2 for five menus is 354 after truncation, and
        // any result below this dimension is raised to it.
        val minH = resources.getDimensionPixelSize(R.dimen.menu_minimum_item_height)
        if (itemH < minH){
            itemH = minH
        }

        menuAdapter = object : BaseQuickAdapter<Menu, BaseViewHolder>(R.layout.item_menu) {
            override fun convert(holder: BaseViewHolder, item: Menu) {
                val llytContainer = holder.getView<LinearLayout>(R.id.llytContainer)

                // Every bound row gets the same precomputed height; the params object is assigned
                // back so the view applies the changed height.
                llytContainer.layoutParams = llytContainer.layoutParams.apply {
                    height = itemH
                }

                holder.setBackgroundColor(R.id.llytBackground, item.bgColor)
                    .setImageResource(R.id.ivIcon, item.icon)
                    .setText(R.id.tvTitle, item.title)
            }
        }
        // position indexes the captured menus list, the same list handed to setList below, so the
        // two line up unless the adapter data is replaced elsewhere.
        menuAdapter.setOnItemClickListener { adapter, _, position ->
            val menu = menus[position]
            // Paths not listed here log no event but still navigate.
            when(menu.path){
                "/WhiteNoise/WhiteNoiseMainActivity" -> MobclickAgent.onEvent(requireContext(), "App_Noise")
                "/pokemon/PokemonMainActivity" -> MobclickAgent.onEvent(requireContext(), "App_Pokemon")
                "/Clock/ClockMainActivity" -> MobclickAgent.onEvent(requireContext(), "App_Clock")
                "/Schulte/SchulteMainActivity" -> MobclickAgent.onEvent(requireContext(), "App_Schulte")
                "/Game24Points/Game24PointsMainActivity" -> MobclickAgent.onEvent(requireContext(), "App_Game24")
            }
            ARouter.getInstance().build(menu.path).navigation()
        }
        binding.rvMenu.adapter = menuAdapter

        menuAdapter.setList(menus)


    }


}
