package com.lantania.ui.episode.unlock

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.res.EpisodeUnlockSheetViewState
import app.resources20.EpisodeViewModel
import com.lantania.R
import com.lantania.data.api.post.EarnBody
import com.lantania.data.appRetrofit
import com.lantania.data.services
import com.lantania.host.AppHost
import com.lantania.ui.episode.EpisodeActivity
import com.lantania.ui.episode.EpisodeFragment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

/** Reading on into a locked episode shows the unlock sheet; unlocking it shows that episode's pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["com.lantania.ui.episode.unlock.next"]) // a sandbox (and server store) of its own: episode 10023 must still be locked (EpisodeUnlockSheetTest unlocks it)
class NextEpisodeUnlockTest {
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
    fun nextLockedEpisodeUnlockedInSheetIsShown() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { services.provideApplicationService(appRetrofit()).confirmFreeReward("video", EarnBody(amount = 5)) }
        var start: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        while (start != null) {
            val name = start.component?.className ?: app.packageManager.resolveActivity(start, 0)!!.activityInfo.name
            Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), start).setup()
            repeat(25) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
            start = shadowOf(app).nextStartedActivity
        }
        // Episode 10022 is free; the next one, 10023, is locked.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://episode/10022")).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(EpisodeActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_episode) as NavHostFragment
        val fragments = { host.childFragmentManager.fragments }
        val episodeScreen = fragments().filterIsInstance<EpisodeFragment>().first()
        val viewModel = ViewModelProvider(episodeScreen)[EpisodeViewModel::class.java]
        waitFor { viewModel.episode.value?.id == 10022L && viewModel.episode.value!!.contents.isNotEmpty() }
        assertEquals(10022L, viewModel.episode.value?.id)

        viewModel.onSkip()
        waitFor { fragments().any { it is EpisodeUnlockSheet && it.dialog?.isShowing == true } }
        val sheet = fragments().filterIsInstance<EpisodeUnlockSheet>().firstOrNull()
        assertNotNull("no unlock sheet: " + fragments(), sheet)
        waitFor { (sheet!!.viewModel.state.value as EpisodeUnlockSheetViewState).balance >= 3 }
        sheet!!.binding!!.btnUnlock.performClick()

        waitFor { viewModel.episode.value?.id == 10023L && viewModel.episode.value!!.contents.isNotEmpty() }
        assertEquals(10023L, viewModel.episode.value?.id)
        assertTrue(viewModel.episode.value!!.contents.isNotEmpty())
    }
}
