package com.lantania.ui.redeemcode

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lantania.data.appRetrofit
import com.lantania.data.services
import com.lantania.host.AppHost
import com.lantania.ui.episode.EpisodeActivity
import com.lantania.ui.episode.unlock.EpisodeUnlockSheet
import androidx.navigation.fragment.NavHostFragment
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * `lantania://redeem?code=WELCOME10` with user 1 signed in: the screen's view model (hiltViewModel on
 * the nav entry, from the app's graph) claims the code on the server, the ink lands in the balance
 * and the screen says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["com.lantania.ui.redeemcode"]) // a sandbox of its own: the app boots once per sandbox
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RedeemCodeActivityTest {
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

    /** The text of the last toast (the app's toasts are custom views). */
    private fun toastText(view: View? = ShadowToast.getLatestToast()?.view): CharSequence? =
        if (view is TextView) view.text else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { toastText(g.getChildAt(it)) } }

    /** A code the server doesn't know: the screen shows the server's own answer (a text toast). */
    @Test
    fun anUnknownCodeShowsTheServersMessage() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://redeem?code=NO-SUCH-CODE")).setPackage(RuntimeEnvironment.getApplication().packageName)
        Robolectric.buildActivity(RedeemCodeActivity::class.java, intent).setup()
        val deadline = System.currentTimeMillis() + 15_000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        assertEquals("This code doesn't exist.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRedeemLinkClaimsTheCodeThroughTheScreensViewModel() {
        val users = services.provideUserService(appRetrofit())
        val before = runBlocking { users.getUserBalance().currentBalance }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://redeem?code=WELCOME10")).setPackage(RuntimeEnvironment.getApplication().packageName)
        Robolectric.buildActivity(RedeemCodeActivity::class.java, intent).setup()
        // The claim runs on other threads; the toast comes back on the main thread.
        val deadline = System.currentTimeMillis() + 15_000
        while (toastText() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        assertEquals("Code redeemed", toastText().toString())
        assertEquals(before + 10, runBlocking { users.getUserBalance().currentBalance })
        assertTrue(runBlocking { users.getInkTransactions(0) }.transactions.any { it.description == "Redeem code WELCOME10" && it.amount == 10 })
    }

    /** After a redeem, a locked episode's unlock sheet shows the balance with the redeemed ink, not the one from before. */
    @Test
    fun theUnlockSheetAfterARedeemShowsTheNewBalance() {
        val app = RuntimeEnvironment.getApplication()
        // The app starts as a user starts it (splash, then home: the balance is synced there).
        var start: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        while (start != null) {
            val name = start.component?.className ?: app.packageManager.resolveActivity(start, 0)!!.activityInfo.name
            Robolectric.buildActivity(Class.forName(name).asSubclass(android.app.Activity::class.java), start).setup()
            repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
            start = shadowOf(app).nextStartedActivity
        }
        ShadowToast.reset()
        Robolectric.buildActivity(RedeemCodeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("lantania://redeem?code=SPRING5")).setPackage(app.packageName)).setup()
        waitFor { toastText() != null }
        assertEquals("Code redeemed", toastText().toString())
        val balance = runBlocking { services.provideUserService(appRetrofit()).getUserBalance().currentBalance }

        val episode = Robolectric.buildActivity(EpisodeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("lantania://episode/10042")).setPackage(app.packageName)).setup().get()
        val host = episode.supportFragmentManager.findFragmentById(com.lantania.R.id.nav_host_episode) as NavHostFragment
        waitFor { host.childFragmentManager.fragments.any { it is EpisodeUnlockSheet && it.binding != null } }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<EpisodeUnlockSheet>().first()
        waitFor { sheet.binding!!.balance.text.toString() == balance.toString() }
        assertEquals(balance.toString(), sheet.binding!!.balance.text.toString())
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }
}
