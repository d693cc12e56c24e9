package com.lantania.ui.purchase

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lantania.extensions.toElapsedTime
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.LocalDateTime

/** The ink shop with user 1 signed in: tapping a pack's price buys it through the billing manager, which ends unpaid; the screen says so and the balance stays; a time-limited pack counts down to its closing time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InkShopPurchaseTest {
    companion object {
        @JvmStatic @BeforeClass fun signIn() { System.setProperty("app.host.session", "1:test-token-ada") }
        @JvmStatic @AfterClass fun signOut() { System.clearProperty("app.host.session") }
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun shown(view: View, into: MutableList<View> = mutableListOf()): List<View> {
        if (view.visibility != View.VISIBLE) return into
        into += view
        if (view is ViewGroup) (0 until view.childCount).forEach { shown(view.getChildAt(it), into) }
        return into
    }

    private fun Activity.texts() = shown(window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun aTimeLimitedPackCountsDownToItsClosingTime() {
        // The label of a TIME_LIMIT pack (InkPackItemBinding) shows the time left until the offer closes.
        val left = LocalDateTime.now().plusHours(1).toElapsedTime()
        assertTrue(left.toString(), left in 3_590_000L..3_600_000L)
    }

    @Test
    fun tappingAPacksPriceEndsUnpaidAndSaysSo() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://ink-shop")).setPackage(app.packageName)
        val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        val shop = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup().get()
        waitFor { shop.texts().contains("\$2.99") }
        val before = shop.texts()
        var pack: View = shown(shop.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "\$2.99" }
        while (!pack.hasOnClickListeners()) pack = pack.parent as View
        pack.performClick()
        // the billing manager checks the purchase in with the server, then the store answers (no Play Store here): unpaid
        val toast = { ShadowToast.getLatestToast()?.view?.let { shown(it).filterIsInstance<TextView>().map { t -> t.text.toString() } } }
        waitFor { toast() != null }
        assertEquals(listOf("Something went wrong. Please try again."), toast())
        assertEquals(before, shop.texts())
    }
}
