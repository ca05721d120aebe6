/*
 * Tracks app opens and asks the user for a store rating or feedback once enough use has passed.
 * checkShowGoodPraise records the first-open date, then reads the open count and the days elapsed
 * from AppOpenCounter. When both thresholds are met, it shows the dialog and restarts the counting
 * window. The dialog's confirm and cancel buttons route to gotoPraise and gotoComplain, which log
 * analytics events before opening the store or FeedbackActivity.
 */
package app.main

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.misc.AppOpenCounter
import app.misc.DateUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.brilenix.funframe.ui.activity.FeedbackActivity
import com.brilenix.funtime.R
import com.brilenix.lib_fun_dialog.FunDialog

object GoodPraiseDialog {

    /**
     * 去好评单击
     */
    fun gotoPraise(activity: FragmentActivity, v: View) {
        //统计点击去好评的次数
        MobclickAgent.onEvent(activity, "App_Home_GoodPraiseDialog_GotoPraise")
        //跳转到应用商店去评分
        try {
            // The market scheme opens this package's store page in whatever store app handles it.
            val uri = Uri.parse("market://details?id=" + AppUtils.getAppPackageName())
            val intent = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(intent)
        } catch (e: Exception) {
            // This is reached when no installed app can handle the market URI, so startActivity
            // throws.
            ToastUtils.showShort("您的手机上没有安装应用商店")
            e.printStackTrace()
        }

    }

    /**
     * 去吐槽单击
     */
    fun gotoComplain(activity: FragmentActivity, v: View) {
        //统计点击去吐槽的次数
        MobclickAgent.onEvent(activity, "App_Home_GoodPraiseDialog_GotoComplain")

        //跳转到去吐槽的页面
        FeedbackActivity.start(activity)
    }

    /**
     * 检查是否显示好评
     */
    fun checkShowGoodPraise(activity: FragmentActivity) {
        val firstOpenAppDate = AppOpenCounter.getFirstOpenAppDate()
        LogUtils.i("firstOpenAppDate=$firstOpenAppDate")
        // On the very first run only the date is saved and nothing is shown.
        if (TextUtils.isEmpty(firstOpenAppDate)) {//第一次打开App
            //保存第一次打开app的时间
            AppOpenCounter.saveFirstOpenAppDate()
            return
        }

        val openAppCount = AppOpenCounter.getOpenAppCount()
        LogUtils.i("openAppCount=$openAppCount")
        //计算/拿到两次时间相隔的天数
        val dayOffset = DateUtils.daysSince(firstOpenAppDate)
        LogUtils.i("intervalDayCount=${dayOffset}")
        //openAppCount必须大于等于20次，并且两次日期相隔>=20天
        if (openAppCount >= 20 && dayOffset >= 20) {
            // The count is reset and the date re-saved after showing, so the next prompt needs
            // another 20 opens and 20 days.
            showDialog(activity)
            //显示好评后，重置打开app的次数为0
            AppOpenCounter.resetOpenAppCount()
            //保存第一次打开app的时间
            AppOpenCounter.saveFirstOpenAppDate()
        }
    }

    fun showDialog(activity: FragmentActivity) {
        //统计显示Dialog的次数
        MobclickAgent.onEvent(activity, "App_Home_ShowGoodPraiseDialog")

        val title = activity.getString(R.string.fun_dialog_warm_tip)

        // The same app name fills both format arguments of goto_praise_tip.
        val tip = activity.getString(R.string.goto_praise_tip).format(AppUtils.getAppName(), AppUtils.getAppName())
        val confirmBtnText = activity.getString(R.string.goto_praise)
        val cancelBtnText = activity.getString(R.string.goto_complain)
        // 第二个参数使用默认值
        FunDialog.newInstance(
            activity,
            title = title,
            message = tip,
            confirmText = confirmBtnText,
            cancelText = cancelBtnText, cancelable = false
        ).apply {
            // Both handlers ignore the clicked view and pass only the activity along.
            setOnConfirmClickListener { v: View -> gotoPraise(activity, v) } //去好评
            setOnCancelClickListener { v: View -> gotoComplain(activity, v) } //去吐槽
            show(activity.supportFragmentManager)
        }

    }
}
