package com.lantania.ui.transaction

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lantania.data.api.post.CoinPurchaseRequest
import com.lantania.data.api.post.SupportBody
import com.lantania.data.api.post.UnlockBody
import com.lantania.data.appRetrofit
import com.lantania.data.newReader
import com.lantania.data.services
import com.lantania.host.AppHost
import com.lantania.stub.backend.BackendServer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Transactions of a reader who bought 30 ink, tipped creator 2 (Mira Sol) 25 of it and unlocked an episode of Harbor Lights
 * with a key of 3: the header shows the 2 left, the Series tab the series, the Creators tab the tip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransactionBalanceTest {
    companion object {
        @JvmStatic @BeforeClass fun signIn(): Unit = runBlocking {
            val reader = newReader()
            val purchases = services.providePurchaseService(appRetrofit(reader))
            BackendServer.billingPaid = true
            try {
                val purchase = purchases.checkInPurchase(1)
                purchases.buyCoin(CoinPurchaseRequest(purchase.inAppPurchaseId, 1, developerPayload = purchase.developerPayload))
            } finally {
                BackendServer.billingPaid = false
            }
            services.provideSupportService(appRetrofit(reader)).supportCreator(2, SupportBody(25, "For the lantern keeper"))
            services.provideUserService(appRetrofit(reader)).requestUnlock(1002, UnlockBody(1, false))
            services.provideSeriesService(appRetrofit(reader)).unlockEpisode(1002, 10023)
            System.setProperty("app.host.session", "${reader.userId}:${reader.authToken}")
        }
        @JvmStatic @AfterClass fun signOut() { System.clearProperty("app.host.session") }
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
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
    fun theHeaderShowsTheBalanceAndTheTabsTheSeriesAndTheTip() {
        val activity = Robolectric.buildActivity(TransactionActivity::class.java).setup().get()
        waitFor { activity.texts().contains("Ink balance") && activity.texts().contains("-25") }
        assertEquals(activity.texts().toString(), listOf("2", "Purchased 2 · Bonus 0"), activity.texts().drop(activity.texts().indexOf("Ink balance") + 1).take(2))
        // the Series and Creators tabs' pages, as their tabs select them (without the tab's smooth scroll, which
        // Robolectric's paused looper can end with the page's list never laid out)
        val pager = shown(activity.window.decorView).filterIsInstance<androidx.viewpager2.widget.ViewPager2>().single()
        pager.setCurrentItem(1, false)
        waitFor { activity.texts().contains("Harbor Lights") }
        assertTrue(activity.texts().toString(), activity.texts().contains("Harbor Lights"))
        pager.setCurrentItem(2, false)
        waitFor { activity.texts().contains("Mira Sol") }
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Mira Sol", "25")))
    }
}
