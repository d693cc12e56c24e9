package com.lantania.ui.help

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lantania.R
import com.lantania.data.TapasUrl
import com.lantania.host.AppHost
import com.lantania.ui.purchase.InkShopFragment
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Help from the ink shop's help popup: the help screen asks its web view for the help centre page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
class HelpScreenTest {
    private fun settle() = repeat(25) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun fragments(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    @Test
    fun helpAsksItsWebViewForTheHelpCentre() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://ink-shop")).setPackage(app.packageName)
        val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        val screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup().get()
        settle()
        screen.findViewById<View>(R.id.action_help)!!.performClick()
        settle()
        val shop = fragments((screen as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<InkShopFragment>().single()
        views(shop.welcomePopup!!.contentView).filterIsInstance<TextView>().first { it.text.toString() == "Help" }.performClick()
        settle()

        val help = fragments(screen.supportFragmentManager.fragments).filterIsInstance<HelpFragment>().single()
        val webView = views(help.requireView()).filterIsInstance<WebView>().single()
        assertEquals(TapasUrl.HELP_CENTER, shadowOf(webView).lastLoadedUrl)
    }
}
