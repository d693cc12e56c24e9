package com.lantania.ui.transaction

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lantania.data.api.service.RedeemCodeService
import com.lantania.data.appRetrofit
import com.lantania.host.AppHost
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** Transaction history with user 1 signed in: ink the user has received shows as a row of the Ink page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransactionListTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun signIn() {
            System.setProperty("app.host.session", "1:test-token-ada")
        }

        @JvmStatic
        @AfterClass
        fun signOut() {
            System.clearProperty("app.host.session")
        }
    }

    private fun shown(view: View, into: MutableList<View> = mutableListOf()): List<View> {
        if (view.visibility != View.VISIBLE) return into
        into += view
        if (view is ViewGroup) (0 until view.childCount).forEach { shown(view.getChildAt(it), into) }
        return into
    }

    @Test
    fun theInkPageListsTheUsersTransactions() {
        runBlocking { appRetrofit().create(RedeemCodeService::class.java).claimRedeemCode("WELCOME10") }
        val activity = Robolectric.buildActivity(TransactionActivity::class.java).setup().get()
        val texts = { shown(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() } }
        val deadline = System.currentTimeMillis() + 30_000
        while (texts().none { it.contains("WELCOME10") } && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(texts().toString(), texts().any { it.contains("WELCOME10") })
    }
}
