package com.lantania.ui.episode.unlock

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import app.res.EpisodeUnlockSheetViewState
import app.resources20.EpisodeViewModel
import androidx.lifecycle.ViewModelProvider
import com.lantania.R
import com.lantania.data.api.post.EarnBody
import com.lantania.data.appRetrofit
import com.lantania.data.services
import kotlinx.coroutines.runBlocking
import com.lantania.host.AppHost
import com.lantania.ui.episode.EpisodeActivity
import com.lantania.ui.episode.EpisodeFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** A locked episode opened by its link shows the unlock sheet; unlocking with ink shows the episode's pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["com.lantania.ui.episode.unlock"]) // a sandbox (and server store) of its own: series 1002 must have no free episode claimed (InboxMessageRepositoryTest claims one)
class EpisodeUnlockSheetTest {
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
    fun lockedEpisodeOpensSheetAndInkUnlockShowsPages() {
        val app = RuntimeEnvironment.getApplication()
        // Ink for one key of the series (3), earned as a user earns it (the reward route of the stand-in).
        runBlocking { services.provideApplicationService(appRetrofit()).confirmFreeReward("video", EarnBody(amount = 5)) }
        // The app starts as a user starts it (splash, then home: the balance is synced there), then the link opens.
        var start: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        while (start != null) {
            val name = start.component?.className ?: app.packageManager.resolveActivity(start, 0)!!.activityInfo.name
            Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), start).setup()
            repeat(25) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
            start = shadowOf(app).nextStartedActivity
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://episode/10023")).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(EpisodeActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_episode) as NavHostFragment
        val fragments = { host.childFragmentManager.fragments }
        waitFor { fragments().any { it is EpisodeUnlockSheet && it.dialog?.isShowing == true } }
        val sheet = fragments().filterIsInstance<EpisodeUnlockSheet>().firstOrNull()
        assertNotNull("no unlock sheet: " + fragments(), sheet)
        assertTrue(sheet!!.dialog!!.isShowing)

        waitFor { (sheet.viewModel.state.value as EpisodeUnlockSheetViewState).balance >= 3 }
        sheet.binding!!.btnUnlock.performClick()
        val episodeScreen = fragments().filterIsInstance<EpisodeFragment>().first()
        val viewModel = ViewModelProvider(episodeScreen)[EpisodeViewModel::class.java]
        waitFor { viewModel.episode.value?.contents?.isNotEmpty() == true }
        assertTrue(fragments().none { it is EpisodeUnlockSheet && it.dialog?.isShowing == true })
        assertTrue(viewModel.episode.value!!.contents.isNotEmpty())
    }
}
