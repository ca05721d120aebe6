/*
 * Checks the main screen's own behaviour. The bottom bar switches ViewPager2 pages and swaps the
 * selected and normal tab icons. A second back press quits after a toast, and each create counts
 * one open. The home list shows five modules and the Mine tab three rows. An unreachable update
 * server gives only an error toast and no dialog.
 */
package com.brilenix.funframe

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.main.HomeFragment
import app.main.MineFragment
import app.misc.AppOpenCounter
import com.brilenix.funframe.ui.activity.FunTimeMainActivity
import com.brilenix.funtime.AppTest
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MainScreenTest : AppTest() {

    /**
     * setup runs the lifecycle from create to resume, and idle then runs the work posted during
     * it.
     */
    private fun start() = Robolectric.buildActivity(FunTimeMainActivity::class.java).setup().get()
        .also { idle() }

    /**
     * Reads which drawable resource the menu item's current icon was created from, so tests
     * compare resource IDs rather than images.
     */
    private fun iconRes(nav: BottomNavigationView, id: Int) =
        shadowOf(nav.menu.findItem(id).icon).createdFromResId

    @Test
    fun bottomBarSwitchesTabsAndSwapsTheirIcons() {
        val activity = start()
        val pager = activity.findViewById<ViewPager2>(R.id.vp2Main)!!
        val nav = activity.findViewById<BottomNavigationView>(R.id.bnvMain)!!
        assertEquals(0, pager.currentItem)
        nav.selectedItemId = R.id.mineFragment
        idle()
        assertEquals(1, pager.currentItem)
        assertEquals(R.drawable.icon_main_tab_mine_selected, iconRes(nav, R.id.mineFragment))
        assertEquals(R.drawable.icon_main_tab_home_normal, iconRes(nav, R.id.homeFragment))
        nav.selectedItemId = R.id.homeFragment
        idle()
        assertEquals(0, pager.currentItem)
        assertEquals(R.drawable.icon_main_tab_home_selected, iconRes(nav, R.id.homeFragment))
    }

    @Test
    fun backTwiceWithinTwoSecondsQuits() {
        val activity = start()
        // The first press only shows the reminder toast. The second press, made straight away,
        // falls inside the two-second window and finishes the activity.
        activity.onBackPressed()
        idle()
        assertEquals("再按一次退出程序", toastText())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachCreateCountsOneOpen() {
        start()
        start()
        // Two creates give 2, so the stored count starts at zero in each test.
        assertEquals(2, AppOpenCounter.getOpenAppCount())
    }

    @Test
    fun homeListsTheFiveModulesAndMineItsThreeRows() {
        val activity = start()
        val home = activity.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
        assertTrue(texts(home).contains("首页"))
        val rows = home.findViewById<RecyclerView>(R.id.rvMenu)!!
        assertEquals(5, rows.childCount)
        val titles = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvTitle)!!.text.toString() }
        assertEquals(listOf("白噪音", "宝可梦图鉴", "翻页时钟", "舒尔特方格", "24点"), titles)
        // Row 2 is the clock module, and its icon is checked through the drawable's source
        // resource.
        assertEquals(R.drawable.icon_clock,
            shadowOf(rows.getChildAt(2).findViewById<ImageView>(R.id.ivIcon)!!.drawable).createdFromResId)

        activity.findViewById<BottomNavigationView>(R.id.bnvMain)!!.selectedItemId = R.id.mineFragment
        idle()
        val mine = activity.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
        assertTrue(texts(mine).containsAll(listOf("我的", "意见反馈", "分享给好友", "关于")))
    }

    @Test
    fun updateCheckWithNoServerShowsOnlyItsErrorToast() {
        start()
        // AppTest points the update check at a closed port, so the request fails and its toast
        // starts with the connection-error text.
        waitFor("the error toast") { toastText()?.startsWith("无法连接到服务器") == true }
        assertNull(latestDialog())
    }
}
