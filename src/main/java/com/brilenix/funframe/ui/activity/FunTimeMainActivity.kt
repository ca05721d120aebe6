/*
 * Hosts the home and mine pages in a ViewPager2 with swiping turned off, so page changes come only
 * from the bottom navigation. Each selection in the bottom navigation logs an analytics event,
 * swaps the tab icons and moves the pager. The pager's page-change callback writes the matching
 * item back to bottomNav.selectedItemId, which keeps the two in step. On create, the activity also
 * starts the view model's update check and observes the result to decide on the praise dialog. A
 * second back press within 2 s closes the activity.
 */
package com.brilenix.funframe.ui.activity

import adapter.MainPagerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.main.AppUpdater
import app.main.GoodPraiseDialog
import base.BaseBindingActivity
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.brilenix.funframe.R
import com.brilenix.funframe.databinding.ActivityMainFunTimeBinding
import com.brilenix.funtime.R as FunTimeR
import app.misc.AppOpenCounter
import app.main.HomeFragment
import app.main.MineFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import startup.AppInit
import viewmodel.AppViewModel

/**
 * MainActivity，用于管理首页与我的两个页面，采用BottomNavigation+VIewPager2的方式进行页面切换
 */
class FunTimeMainActivity :
    BaseBindingActivity<ActivityMainFunTimeBinding>(ActivityMainFunTimeBinding::inflate) {
    /**
     * Both indices must match the keys in fragments and the position branches in the pager
     * callback and the navigation listener.
     */
    companion object {

        //首页索引
        const val HOME_PAGE_INDEX = 0

        //我的页面索引
        const val MINE_PAGE_INDEX = 1

        /**
         * 进入主页
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, FunTimeMainActivity::class.java))
        }
    }

    /**
     * 页面集合，索引HOME_PAGE_INDEX表示首页，MINE_PAGE_INDEX表示我的
     */
    private val fragments = mapOf<Int, Fragment>(
        HOME_PAGE_INDEX to HomeFragment(),
        MINE_PAGE_INDEX to MineFragment()
    )

    /**
     * AppVM实例
     */
    val viewModel by viewModel<AppViewModel>()

    /**
     * 最后一次点击返回键的时间戳
     */
    private var lastBackPressTime = -1L

    /**
     * lastBackPressTime is -1 until the first press, so the first press always shows the toast.
     * For example, presses at 10000 and 11500 ms differ by 1500, so the activity finishes. A press
     * at 12500 instead differs by 2500 and only shows the toast again.
     */
    override fun onBackPressed() {
        //两次返回键的时间小于2s则退出，否则，提示按两次退出
        val nowTimeMillis = System.currentTimeMillis()
        if (lastBackPressTime != -1L && nowTimeMillis - lastBackPressTime < 2000) {
            finish()
        } else {
            ToastUtils.showShort(R.string.press_again_to_quit)
            // Each toast restarts the 2 s window from this press.
            lastBackPressTime = nowTimeMillis
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppInit.onActivityCreate(this)
        initStatusBar()
        AppOpenCounter.incrementOpenCount()
        //check更新
        viewModel.init("PGYER_API_KEY_PLACEHOLDER", "PGYER_APP_KEY_PLACEHOLDER")
        // The observer is bound to this activity's lifecycle. A null, failed or empty result shows
        // neither an update nor the praise dialog.
        viewModel.liveData.observe(this) { res ->
            if (res != null && res.isSuccess() && res.getData() != null) {
                // The praise dialog is considered only when checkUpdate returns false.
                if (!AppUpdater.checkUpdate(res.getData()!!, false)) {
                    //弹出五星好评窗口（满足打开次数和天数时）
                    GoodPraiseDialog.checkShowGoodPraise(this)


                }
            }
        }
        //view
        binding.viewPager.isUserInputEnabled = false
        // Both fragments are built once, when this activity instance's fields are initialised, and
        // the adapter serves them by index.
        binding.viewPager.adapter = MainPagerAdapter(this, fragments)
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Any position other than the two known indices throws, so adding a page needs a
                // new branch here.
                binding.bottomNav.selectedItemId = when (position) {
                    HOME_PAGE_INDEX -> R.id.homeFragment
                    MINE_PAGE_INDEX -> R.id.mineFragment
                    else -> throw IllegalStateException("viewPager2的fragment索引位置${position}越界")
                }
            }
        })
        //底部导航栏
        binding.bottomNav.itemIconTintList = null
        //设置图标大小
        binding.bottomNav.itemIconSize =
            resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_icon_size)
        // Both icons are reset to normal first, so only the chosen item ends up with its selected
        // icon.
        binding.bottomNav.setOnNavigationItemSelectedListener {
            //切换底部栏的图标切换
            binding.bottomNav.menu.findItem(R.id.homeFragment)
                .setIcon(ContextCompat.getDrawable(this, R.drawable.icon_main_tab_home_normal))
            binding.bottomNav.menu.findItem(R.id.mineFragment)
                .setIcon(ContextCompat.getDrawable(this, R.drawable.icon_main_tab_mine_normal))
            when (it.itemId) {
                R.id.homeFragment -> {
                    MobclickAgent.onEvent(this, "App_Home")
                    it.setIcon(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.icon_main_tab_home_selected
                        )
                    )
                    binding.viewPager.setCurrentItem(HOME_PAGE_INDEX)
                    // Returning true lets the navigation view mark this item as selected.
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.mineFragment -> {
                    MobclickAgent.onEvent(this, "App_Mine")
                    it.setIcon(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.icon_main_tab_mine_selected
                        )
                    )
                    binding.viewPager.setCurrentItem(MINE_PAGE_INDEX)
                    return@setOnNavigationItemSelectedListener true
                }
                else -> throw IllegalStateException("Bnv的item的Id" + it.itemId + "没有对应的ViewPager2的元素")
            }
        }
    }

    /**
     * 初始化状态栏
     */
    private fun initStatusBar() {
        // Dark status bar text keeps the icons readable on the white bar.
        ImmersionBar.with(this, false).run {
            statusBarColor(FunTimeR.color.colorFFFFFFFF)
            statusBarDarkFont(true)
        }.init()
    }
}
