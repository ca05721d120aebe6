package app.main

import android.content.Intent
import app.settings.SettingsStore
import app.update.KEY_PGYER_BASE_URL
import com.brilenix.funframe.R
import com.brilenix.funframe.ui.activity.AboutActivity
import com.brilenix.funframe.ui.activity.FeedbackActivity
import com.brilenix.funframe.ui.activity.FunTimeMainActivity
import com.brilenix.funtime.AppTest
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pgyer.PgyerServer
import java.io.File

class MineTest : AppTest() {
    private var server: PgyerServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    /** Opens the Mine tab and taps one of its rows; returns the intent the app started. */
    private fun tapMineRow(title: String): Intent {
        val main = Robolectric.buildActivity(FunTimeMainActivity::class.java).setup().get()
        // Selecting the menu item switches tabs. Idling lets the Mine fragment be created and laid
        // out before its view is searched.
        main.findViewById<BottomNavigationView>(R.id.bnvMain)!!.selectedItemId = R.id.mineFragment
        idle()
        clickText(main.supportFragmentManager.fragments.first { it is MineFragment }.requireView(), title)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun feedbackOpensTheFeedbackScreenWithItsTexts() {
        val intent = tapMineRow("意见反馈")
        assertEquals(FeedbackActivity::class.java.name, intent.component!!.className)
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        assertTrue(texts(feedback.root()).containsAll(listOf("意见反馈", feedback.getString(R.string.feedback_tip1),
            feedback.getString(R.string.feedback_tip3), "开发者微信号：FunTimeDev", "打开微信")))
    }

    @Test
    fun shareStartsTheChooserWithTheAppNameAndPackage() {
        val intent = tapMineRow("分享给好友")
        assertEquals(Intent.ACTION_CHOOSER, intent.action)
        // The chooser carries the share intent in EXTRA_INTENT. The class-less getParcelableExtra
        // is deprecated on newer APIs, hence the suppression.
        @Suppress("DEPRECATION")
        val text = (intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("FunTime") && text.contains("com.brilenix.funtime"))
    }

    @Test
    fun aboutShowsTheVersionAndChecksForUpdates() {
        val dir = File(app.cacheDir, "pgyer").apply { mkdirs() }
        // Build number 124 is the one the update tests treat as the same build, so the check
        // should answer with the latest-version toast.
        File(dir, "builds.json").writeText("""{"builds": [{"apiKey": "PGYER_API_KEY_PLACEHOLDER",
            "appKey": "PGYER_APP_KEY_PLACEHOLDER", "buildVersionNo": "124", "buildVersion": "1.0.0.55",
            "buildUpdateDescription": "", "forceUpdateVersionNo": "0", "downloadPath": "/a.apk", "apkFile": "a.apk"}]}""")
        server = PgyerServer.start(0, File(dir, "builds.json"))
        // Replaces the closed-port address that AppTest sets before each test, so the about
        // screen's check reaches this server.
        SettingsStore.putString(KEY_PGYER_BASE_URL, server!!.baseUrl())

        val intent = tapMineRow("关于")
        val about = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
        assertTrue(texts(about.root()).contains("版本号：1.0.0.55"))
        clickText(about.root(), "检查更新")
        // The reply comes on another thread, so waitFor keeps idling the main looper until the
        // toast appears.
        waitFor("the latest-version toast") { toastText() == "当前已是最新版本" }
    }
}
