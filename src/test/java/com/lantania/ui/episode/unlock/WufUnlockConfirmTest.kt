package com.lantania.ui.episode.unlock

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.resources20.EpisodeViewModel
import com.lantania.R
import com.lantania.host.AppHost
import com.lantania.stub.backend.BackendServer
import com.lantania.ui.episode.EpisodeActivity
import com.lantania.ui.episode.EpisodeFragment
import java.time.Instant
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * With Harbor Lights' wait-until-free timer run out, its locked episode opened by link asks to confirm the
 * wait-until-free unlock; confirm shows the episode's pages and the timer runs again, "Use ink" goes on to the
 * ink unlock sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["com.lantania.ui.episode.unlock.wuf"]) // a sandbox (and server store) of its own: the timer runs out here
class WufUnlockConfirmTest {
    companion object {
        @BeforeClass @JvmStatic fun signIn() { System.setProperty("app.host.session", "1:test-token-ada") }
        @AfterClass @JvmStatic fun signOut() { System.clearProperty("app.host.session") }
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun runOutTimerConfirmUnlocksAndRestarts() {
        val app = RuntimeEnvironment.getApplication()
        // The timer started two days ago, as a day-long timer has run out by now.
        BackendServer.startKeyTimer(1, 1002, Instant.now().minusSeconds(2 * 86400L).toString())
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://episode/10023")).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(EpisodeActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_episode) as NavHostFragment
        val fragments = { host.childFragmentManager.fragments }
        waitFor { fragments().any { it is UnlockConfirmSheet && it.dialog?.isShowing == true } }
        val sheet = fragments().filterIsInstance<UnlockConfirmSheet>().firstOrNull()
        assertNotNull("no confirmation: " + fragments(), sheet)
        assertTrue(sheet!!.dialog!!.isShowing)

        sheet.dialog!!.findViewById<View>(R.id.behavior_btn)!!.performClick()
        val viewModel = ViewModelProvider(fragments().filterIsInstance<EpisodeFragment>().first())[EpisodeViewModel::class.java]
        waitFor { viewModel.episode.value?.contents?.isNotEmpty() == true && viewModel.seriesKeyData.value?.isTimerRunning == true }
        assertTrue(viewModel.episode.value!!.contents.isNotEmpty())
        assertTrue(viewModel.seriesKeyData.value!!.isTimerRunning)
    }

    @Test
    fun useInkGoesOnToTheInkUnlockSheet() {
        val app = RuntimeEnvironment.getApplication()
        BackendServer.startKeyTimer(1, 1002, Instant.now().minusSeconds(2 * 86400L).toString())
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://episode/10024")).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(EpisodeActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_episode) as NavHostFragment
        val fragments = { host.childFragmentManager.fragments }
        waitFor { fragments().any { it is UnlockConfirmSheet && it.dialog?.isShowing == true } }
        val sheet = fragments().filterIsInstance<UnlockConfirmSheet>().firstOrNull()
        assertNotNull("no confirmation: " + fragments(), sheet)

        sheet!!.dialog!!.findViewById<View>(R.id.use_ink_btn)!!.performClick()
        waitFor { fragments().any { it is EpisodeUnlockSheet && it.dialog?.isShowing == true } }
        assertTrue("no ink unlock sheet: " + fragments(), fragments().any { it is EpisodeUnlockSheet && it.dialog?.isShowing == true })
        assertTrue(fragments().none { it is UnlockConfirmSheet && it.dialog?.isShowing == true })
    }
}
