/*
 * Checks the privacy agreement shown on the first start. The test finds the dialog by its fragment
 * tag and checks its texts and two clickable links. Refusing finishes the app, logs no analytics
 * and leaves consent unset, so the dialog shows again. Agreeing stores consent, starts the
 * analytics SDK before its first event and opens the main screen, and later starts skip the
 * dialog.
 */
package com.brilenix.funframe

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.main.PrivacyPolicy
import app.ui.privacy.PrivacyDialog
import com.brilenix.funframe.ui.activity.FunTimeMainActivity
import com.brilenix.funframe.ui.activity.SplashActivity
import com.brilenix.funtime.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class SplashTest : AppTest() {

    private fun start() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun agreementDialog(activity: SplashActivity) =
        activity.supportFragmentManager.findFragmentByTag("dialog") as PrivacyDialog?

    @Test
    fun firstStartShowsTheAgreementWithItsTwoLinks() {
        val activity = start()
        val root = agreementDialog(activity)!!.requireView()
        val texts = texts(root)
        assertTrue(texts.containsAll(listOf("服务协议和隐私政策", "同意", "不同意")))
        val message = root.findViewById<TextView>(R.id.tvMessage)!!
        // The links are ClickableSpans inside the message. Clicking the first must open the
        // service agreement URL as a VIEW intent.
        val spans = (message.text as Spanned).getSpans(0, message.text.length, ClickableSpan::class.java)
        assertEquals(2, spans.size)
        spans[0].onClick(message)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(PrivacyDialog.SERVICE_PROTOCOL_URL, opened.dataString)
    }

    @Test
    fun disagreeClosesTheAppAndAsksAgainNextTime() {
        val activity = start()
        clickText(agreementDialog(activity)!!.requireView(), "不同意")
        assertTrue(activity.isFinishing)
        assertFalse(PrivacyPolicy.hasAgreedPrivacy())
        // The analytics SDK must write nothing under its tag, which stands for no event sent
        // before consent.
        assertTrue("no analytics without consent", ShadowLog.getLogsForTag("MobclickAgent").isEmpty())
        assertNull(shadowOf(app).nextStartedActivity)
        // A new start must show the dialog again, and the !! fails the test if it is absent.
        agreementDialog(start())!!
    }

    @Test
    fun agreeOpensTheMainScreenAndIsRemembered() {
        val activity = start()
        clickText(agreementDialog(activity)!!.requireView(), "同意")
        assertTrue(PrivacyPolicy.hasAgreedPrivacy())
        // Keeps only the two SDK tags, in log order, so the list proves that the SDK's start is
        // logged before its first event.
        val sdkLogs = ShadowLog.getLogs().map { it.tag }.filter { it == "UMConfigure" || it == "MobclickAgent" }
        assertEquals("the first event follows the SDK's start", listOf("UMConfigure", "MobclickAgent"), sdkLogs)
        assertEquals(FunTimeMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)

        val later = start()
        assertNull(agreementDialog(later))
        assertEquals(FunTimeMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
