package download

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.di.AppComponent
import com.lantania.TapasApplication
import com.lantania.data.repository.download.DownloadRepository
import com.lantania.host.AppHost
import com.lantania.model.DownloadStatus
import com.lantania.ui.series.SeriesFragment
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
import org.robolectric.shadows.ShadowLooper

/**
 * Downloads: the series screen's download (the notice's confirm button, SeriesFragment.downloadEpisode) goes through
 * the view model's use case (DispatchingUseCase kind 6) to DownloadScheduler, whose WorkManager runs
 * EpisodeDownloadWorker against the server stand-in; the episode then stands downloaded on the device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EpisodeDownloadTest {
    companion object {
        @BeforeClass @JvmStatic fun signIn() { System.setProperty("app.host.session", "1:test-token-ada") }
        @AfterClass @JvmStatic fun signOut() { System.clearProperty("app.host.session") }
    }

    @Test
    fun aDownloadedEpisodeIsStoredWithItsContent() {
        val application = RuntimeEnvironment.getApplication()
        // The deep link's activity (the URL-scheme trampoline) starts the series screen.
        var intent: Intent? = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://series/1001")).setPackage(application.packageName)
        var fragment: SeriesFragment? = null
        while (intent != null && fragment == null) {
            val name = intent.component?.className ?: application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, intent).setup().get()
            settle { (activity as? FragmentActivity)?.let { fragment = findSeries(it.supportFragmentManager.fragments) }; fragment?.viewModel?.episodes?.isNotEmpty() == true || activity.isFinishing }
            intent = shadowOf(application).nextStartedActivity
        }
        // The screen settles (its episode list is loaded again as WorkManager's download list first comes in).
        val settled = System.currentTimeMillis() + 3_000
        settle { System.currentTimeMillis() > settled }
        val episode = fragment!!.viewModel.episodes.first()

        fragment!!.downloadEpisode(episode)

        val repository = ((application as TapasApplication).component.generatedComponent() as AppComponent).downloadRepository.get()
        var downloaded = false
        settle {
            downloaded = runBlocking { contentOf(repository, episode.id) }
            downloaded
        }
        assertTrue("episode ${episode.id} downloaded", downloaded)
        val stored = runBlocking { repository.getDownloadedEpisodeList(1001).getOrThrow() }
        assertEquals(listOf(episode.id), stored.map { it.id })
        // The series screen's row shows the episode downloaded.
        settle { fragment!!.viewModel.episodes.first().downloadStatus == DownloadStatus.DOWNLOADED }
        assertEquals(DownloadStatus.DOWNLOADED, fragment!!.viewModel.episodes.first().downloadStatus)
    }

    private suspend fun contentOf(repository: DownloadRepository, episodeId: Long): Boolean =
        repository.getDownloadedEpisodeContent(episodeId).getOrNull()?.let { content ->
            content.imageContents.isNotEmpty() && content.imageContents.all { java.io.File(it.fileUrl).length() > 0 }
        } ?: false

    private fun findSeries(fragments: List<Fragment>): SeriesFragment? {
        for (fragment in fragments) {
            if (fragment is SeriesFragment) return fragment
            findSeries(fragment.childFragmentManager.fragments)?.let { return it }
        }
        return null
    }

    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }
}
