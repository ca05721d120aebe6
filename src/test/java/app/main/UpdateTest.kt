package app.main

import android.content.Intent
import android.view.View
import app.misc.AppOpenCounter
import app.misc.DateUtils
import app.settings.SettingsStore
import app.update.KEY_PGYER_BASE_URL
import com.brilenix.funframe.R
import com.brilenix.funframe.ui.activity.FeedbackActivity
import com.brilenix.funframe.ui.activity.FunTimeMainActivity
import com.brilenix.funtime.AppTest
import com.brilenix.lib_fun_dialog.FunDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pgyer.PgyerServer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UpdateTest : AppTest() {
    private var server: PgyerServer? = null
    private val apk = "FunTime 1.1".toByteArray()

    /** Starts the Pgyer stand-in with one build of the given codes and points the app at it. */
    private fun serve(code: Int, forceCode: Int = 0, apiKey: String = "PGYER_API_KEY_PLACEHOLDER", name: String = "1.1.0") {
        val dir = File(app.cacheDir, "pgyer").apply { mkdirs() }
        File(dir, "new.apk").writeBytes(apk)
        // The description's <br> is expected to show as a line break in the dialog. The apkFile
        // and downloadPath name the file written just above.
        File(dir, "builds.json").writeText("""{"builds": [{"apiKey": "$apiKey", "appKey": "PGYER_APP_KEY_PLACEHOLDER",
            "buildVersionNo": "$code", "buildVersion": "$name", "buildUpdateDescription": "修复问题<br>新增功能",
            "forceUpdateVersionNo": "$forceCode", "downloadPath": "/apk/new.apk", "apkFile": "new.apk"}]}""")
        server = PgyerServer.start(0, File(dir, "builds.json"))
        SettingsStore.putString(KEY_PGYER_BASE_URL, server!!.baseUrl())
    }

    @After
    fun stopServer() {
        server?.stop()
    }

    private fun startMain() = Robolectric.buildActivity(FunTimeMainActivity::class.java).setup().get()

    /** Waits until the screen's update check has its reply. */
    private fun checked(activity: FunTimeMainActivity) =
        activity.also { waitFor("the update check") { it.viewModel.liveData.value != null } }

    /**
     * Assumes a dialog is showing, so callers first wait for latestDialog to be non-null.
     */
    private fun updateDialogRoot(): View = latestDialog()!!.window!!.decorView

    @Test
    fun aNewerBuildShowsTheUpdateDialogAndUpdateNowDownloadsIt() {
        // 125 is above the build 124 that theSameBuildShowsNoUpdateDialog treats as current, so an
        // update is offered.
        serve(125)
        startMain()
        waitFor("the update dialog") { latestDialog() != null }
        val texts = texts(updateDialogRoot())
        // The version name 1.1.0 shows as v1.1, while a name without a dot (next test) is shown
        // whole.
        assertTrue(texts.containsAll(listOf("v1.1", "修复问题\n新增功能", "立即更新", "暂不更新")))
        clickText(updateDialogRoot(), "立即更新")
        val file = File(app.cacheDir, "update/new.apk")
        // The download lands in the cache's update folder under the apkFile name. Polling until
        // the bytes match also covers a partly written file.
        waitFor("the download") { file.exists() && file.readBytes().contentEquals(apk) }
    }

    @Test
    fun aVersionNameWithoutADotIsShownWhole() {
        serve(125, name = "2")
        startMain()
        waitFor("the update dialog") { latestDialog() != null }
        assertTrue(texts(updateDialogRoot()).contains("v2"))
    }

    @Test
    fun aForcedBuildHidesNotNow() {
        // A force code of 200, above the app's build, makes the update required, so only the
        // update button remains.
        serve(125, forceCode = 200)
        startMain()
        waitFor("the update dialog") { latestDialog() != null }
        val root = updateDialogRoot()
        assertEquals(View.GONE, root.findViewById<View>(R.id.btn_update_cancel)!!.visibility)
        assertTrue(texts(root).contains("立即更新"))
    }

    @Test
    fun aSecondStartShowsOnlyTheResultOfItsOwnCheck() {
        serve(125)
        startMain()
        waitFor("the update dialog") { latestDialog() != null }
        clickText(updateDialogRoot(), "暂不更新")
        // Stopping the server makes the second screen's check fail. Comparing the shown-dialog
        // count before and after proves the new screen does not show the first check's reply
        // again.
        server!!.stop()
        val shown = ShadowDialog.getShownDialogs().size
        val again = startMain()
        waitFor("the failed check") { again.viewModel.liveData.value == null }
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun theSameBuildShowsNoUpdateDialog() {
        serve(124)
        checked(startMain())
        assertNull(latestDialog())
    }

    @Test
    fun anUnknownKeyShowsNeitherDialog() {
        serve(125, apiKey = "another key")
        val activity = checked(startMain())
        assertNull(latestDialog())
        assertTrue(activity.supportFragmentManager.fragments.none { it is FunDialog })
    }

    @Test
    fun twentyOpensOverTwentyDaysAskForARatingWhoseButtonsDoTheirJobs() {
        serve(124)
        // Sets the first-open date twenty days back, in the app's short date format. The 19
        // increments plus this start's own count bring the open count to 20.
        val twentyDaysAgo = Date(System.currentTimeMillis() - 20L * 24 * 3600 * 1000)
        AppOpenCounter.setFirstOpenAppDate(SimpleDateFormat(DateUtils.SHORT_SOURCE_FORMAT, Locale.CHINA).format(twentyDaysAgo))
        repeat(19) { AppOpenCounter.incrementOpenCount() }
        val activity = startMain()
        waitFor("the rating dialog") { activity.supportFragmentManager.fragments.any { it is FunDialog } }
        val rating = activity.supportFragmentManager.fragments.first { it is FunDialog } as FunDialog
        // Showing the rating prompt resets the open count to zero.
        assertEquals(0, AppOpenCounter.getOpenAppCount())
        clickText(rating.requireView(), "去好评")
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.brilenix.funtime", store.dataString)

        // Shows the prompt again directly to test its other button. last picks the newest
        // FunDialog.
        GoodPraiseDialog.showDialog(activity)
        idle()
        val again = activity.supportFragmentManager.fragments.last { it is FunDialog } as FunDialog
        clickText(again.requireView(), "去吐槽")
        assertEquals(FeedbackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun fewerThanTwentyOpensAskForNoRating() {
        serve(124)
        // With today as the first-open date and only this start's single open, neither threshold
        // is reached.
        AppOpenCounter.saveFirstOpenAppDate()
        val activity = checked(startMain())
        assertTrue(activity.supportFragmentManager.fragments.none { it is FunDialog })
    }
}
