package com.lantania.ui.webevent

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.lantania.R
import com.lantania.host.AppHost
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * `lantania://event/<id>`: the web-view event screen asks its web view for the event's page, and
 * drops its loading layer once the page has finished; a form resubmission sends only the user's answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebViewEventTest {
    companion object {
        @JvmStatic @BeforeClass fun signIn() { System.setProperty("app.host.session", "1:test-token-ada") }
        @JvmStatic @AfterClass fun signOut() { System.clearProperty("app.host.session") }
    }

    private fun open(): Pair<WebViewEventActivity, WebView> {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://event/42")).setPackage(app.packageName)
        assertEquals(WebViewEventActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(WebViewEventActivity::class.java, intent).setup().get()
        val screen = { (activity.supportFragmentManager.findFragmentById(R.id.nav_host_web_view_event) as NavHostFragment).childFragmentManager.primaryNavigationFragment as? WebViewEventFragment }
        val deadline = System.currentTimeMillis() + 15_000
        while (screen()?.webView == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        return activity to screen()!!.webView!!
    }

    @Test
    fun deepLinkLoadsTheEventPage() {
        val (activity, webView) = open()
        // the event's page, as the platform was asked to load it
        val url = shadowOf(webView).lastLoadedUrl
        assertEquals("42", Uri.parse(url).lastPathSegment)
        assertTrue(webView.settings.userAgentString.endsWith(" WEBVIEW/32404/1")) // the page learns the signed-in reader
        val loading = activity.findViewById<View>(R.id.loadingLayout)!!
        assertEquals(View.VISIBLE, loading.visibility)
        // Robolectric's web view loads nothing: finish the page as the platform would
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(View.GONE, loading.visibility)
    }

    @Test
    fun thePageLearnsTheAppAndDeviceWithTheReader() {
        val (_, webView) = open()
        val agent = webView.settings.userAgentString
        assertTrue(agent, agent.contains(" comicapp/") && agent.endsWith(",AndroidDevice/mobile WEBVIEW/32404/1"))
    }

    @Test
    fun resubmittingAFormSendsOnlyTheUsersAnswer() {
        val (_, webView) = open()
        val sent = mutableListOf<Int>()
        val page = Handler(Looper.getMainLooper()) { sent += it.what; true }
        // the page asks whether to send its form again: 0 is "don't resend", 1 is "resend"
        shadowOf(webView).webViewClient.onFormResubmission(webView, page.obtainMessage(0), page.obtainMessage(1))
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(1), sent)
    }
}
