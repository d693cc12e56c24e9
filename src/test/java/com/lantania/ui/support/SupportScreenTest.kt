package com.lantania.ui.support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.lantania.data.api.post.CoinPurchaseRequest
import com.lantania.data.appRetrofit
import com.lantania.data.newReader
import com.lantania.data.services
import com.lantania.host.AppHost
import com.lantania.stub.backend.BackendServer
import kotlinx.coroutines.runBlocking
import com.lantania.ui.profile.ProfileActivity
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
import org.robolectric.shadows.ShadowLooper

/**
 * Support a creator: the Support button of a creator's profile opens the creator's support screen; the reader
 * writes a tip there, twice, which the creator's messages, goal and supporters then show, and the writer shows
 * the reader's balance each time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SupportScreenTest {
    companion object {
        /** A reader of its own (no other test's balance changes), with 60 ink bought while billing answers paid. */
        @JvmStatic @BeforeClass fun signIn(): Unit = runBlocking {
            val reader = newReader()
            val purchases = services.providePurchaseService(appRetrofit(reader))
            BackendServer.billingPaid = true
            try {
                repeat(2) {
                    val purchase = purchases.checkInPurchase(1)
                    purchases.buyCoin(CoinPurchaseRequest(purchase.inAppPurchaseId, 1, developerPayload = purchase.developerPayload))
                }
            } finally {
                BackendServer.billingPaid = false
            }
            System.setProperty("app.host.session", "${reader.userId}:${reader.authToken}")
        }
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

    private fun Activity.texts() = shown(window.decorView).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }

    @Test
    fun theProfilesSupportButtonOpensTheSupportScreenWhereATipIsSent() {
        val app = RuntimeEnvironment.getApplication()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("lantania://user/2")).setPackage(app.packageName)).setup().get()
        waitFor { profile.texts().contains("Mira Sol") }
        shown(profile.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Support" }.performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SupportActivity::class.java.name, intent.component?.className)
        val support = Robolectric.buildActivity(SupportActivity::class.java, intent).setup().get()
        waitFor { support.texts().contains("Support Mira Sol") }
        assertTrue(support.texts().toString(), support.texts().contains("Love the couriers!"))
        // a first visit shows the tutorial; its button closes it
        val tutorial = support.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DialogFragment>().first()
        waitFor { shown(tutorial.requireDialog().window!!.decorView).any { it is TextView && it.text.toString() == "OK" } }
        shown(tutorial.requireDialog().window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == "OK" }.performClick()
        waitFor { tutorial.dialog == null }
        // the bar at the bottom opens the message writer, which shows the balance the server holds
        // (the profile was opened by its link, so no start synced it), twice: 60 ink, then 35
        for ((balance, text) in listOf("60" to "For the lantern keeper", "35" to "And for the couriers")) {
            Thread.sleep(600) // the app's click debounce drops a tap within 500 ms of the last one
            var bar: View = shown(support.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Support Mira Sol" }
            while (!bar.hasOnClickListeners()) bar = bar.parent as View
            bar.performClick()
            waitFor { shown(support.window.decorView).filterIsInstance<EditText>().size == 2 && support.texts().contains(balance) }
            assertTrue(support.texts().toString(), support.texts().contains(balance))
            val (amount, message) = shown(support.window.decorView).filterIsInstance<EditText>()
            amount.setText("25")
            message.setText(text)
            Thread.sleep(600)
            shown(support.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Send" && it.isEnabled }.performClick()
            waitFor { shown(support.window.decorView).none { it is EditText } && support.texts().contains(text) }
            assertTrue(support.texts().toString(), support.texts().contains(text))
        }
        // the support home shows the creator's ink as the server holds it (5 + 25 + 25)
        assertTrue(support.texts().toString(), support.texts().contains("55 / 500 ink"))
        // the supporters list: one row a supporter, with their ink (5, and the reader's 25 + 25)
        Thread.sleep(600)
        shown(support.window.decorView).first { it is com.lantania.ui.widget.SupporterGroupView }.performClick()
        val rows = { shown(support.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().lastOrNull()?.let { shown(it) }.orEmpty()
            .filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() } }
        waitFor { rows().size == 4 }
        assertEquals(listOf("Ada Reader", "5"), rows().take(2))
        assertEquals("50", rows()[3])
    }
}
