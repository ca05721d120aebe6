/*
 * Shows the shared FunDialog and FunBottomSelectDialog in a FeedbackActivity that has been through
 * setup, then checks their texts, hidden views and listener callbacks through real clicks. Each
 * test builds a fresh host, shows the dialog on its support fragment manager and idles before
 * calling requireView, because a DialogFragment's view exists only after its pending show
 * transaction has run.
 */
package com.brilenix.lib_fun_dialog

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brilenix.funframe.ui.activity.FeedbackActivity
import com.brilenix.funtime.AppTest
import com.brilenix.lib_bottom_select_dialog.BaseSelectEntity
import com.brilenix.lib_bottom_select_dialog.FunBottomSelectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class SharedDialogsTest : AppTest() {

    /**
     * FeedbackActivity serves only as a host with a fragment manager; setup() takes it through
     * create, start and resume.
     */
    private fun host() = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()

    @Test
    fun funDialogShowsItsTextsHidesAnEmptyCancelAndConfirmCloses() {
        val activity = host()
        var confirmed = false
        // The empty cancelText is the case under test: the assertions below expect the cancel
        // button and its divider to be GONE.
        val dialog = FunDialog.newInstance(activity, title = "标题", message = "内容", confirmText = "好的", cancelText = "")
        dialog.setOnConfirmClickListener { confirmed = true }
        dialog.show(activity.supportFragmentManager)
        idle()
        val root = dialog.requireView()
        assertTrue(texts(root).containsAll(listOf("标题", "内容", "好的")))
        assertEquals(View.GONE, root.findViewById<View>(R.id.btnCancel)!!.visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.viewDivider)!!.visibility)
        clickText(root, "好的")
        assertTrue(confirmed)
        // One tap on the confirm text must both run the listener and dismiss the dialog.
        assertFalse(dialog.isShowing())
    }

    @Test
    fun funDialogFromResourcesRunsTheCancelListenerAndCloses() {
        val activity = host()
        var cancelled = false
        // This overload takes string resource ids from two modules' R classes, so the cancel
        // button is later found by its resolved text.
        val dialog = FunDialog.newInstance(activity, title = R.string.fun_dialog_warm_tip,
            message = com.brilenix.funframe.R.string.current_is_latest_version,
            confirmText = com.brilenix.funframe.R.string.agree, cancelText = com.brilenix.funframe.R.string.disagree)
        dialog.setOnCancelClickListener { cancelled = true }
        dialog.show(activity.supportFragmentManager)
        idle()
        assertTrue(dialog.isShowing())
        clickText(dialog.requireView(), "不同意")
        assertTrue(cancelled)
        assertFalse(dialog.isShowing())
    }

    @Test
    fun bottomSelectDialogChecksTheGivenItemAndReportsTheTappedOne() {
        val activity = host()
        val items = arrayListOf(BaseSelectEntity("一"), BaseSelectEntity("二"), BaseSelectEntity("三"))
        var selected = -1
        // The third argument, 1, is the position checked at first, so of the three rows only the
        // second shows its check mark.
        val dialog = FunBottomSelectDialog.newInstance("选择", items, 1)
        dialog.setOnItemSelectListener(object : FunBottomSelectDialog.OnItemSelectListener {
            override fun onItemSelect(selectedPosition: Int) {
                selected = selectedPosition
            }
        })
        dialog.show(activity.supportFragmentManager)
        idle()
        val list = dialog.requireView().findViewById<RecyclerView>(com.brilenix.lib_bottom_select_dialog.R.id.rvList)!!
        // Maps each row index to whether its check icon is VISIBLE, which gives [false, true,
        // false] for a checked position of 1.
        val checked = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<ImageView>(com.brilenix.lib_bottom_select_dialog.R.id.ivItemChecked)!!.visibility == View.VISIBLE
        }
        assertEquals(listOf(false, true, false), checked)
        assertTrue(texts(dialog.requireView()).containsAll(listOf("选择", "一", "二", "三")))
        // Tapping row 2 must report position 2 and remove the dialog, so after idling isAdded is
        // false.
        list.getChildAt(2).performClick()
        idle()
        assertEquals(2, selected)
        assertFalse(dialog.isAdded)
    }
}
