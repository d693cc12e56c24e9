package download

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.parcel.MenuBottomSheet
import com.lantania.host.AppHost
import com.lantania.ui.library.downloaded.DownloadedEpisodeFragment
import com.lantania.ui.library.downloaded.DownloadedSeriesFragment
import com.lantania.ui.series.SeriesFragment
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
 * The downloaded episodes page: a swiped episode's files are deleted, and when its series has no download left,
 * the page goes back to the downloaded series.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DownloadedEpisodeBackTest {
    companion object {
        @BeforeClass @JvmStatic fun signIn() { System.setProperty("app.host.session", "1:test-token-ada") }
        @AfterClass @JvmStatic fun signOut() { System.clearProperty("app.host.session") }
    }

    @Test
    fun deletingADownloadDeletesItsFilesAndTheLastGoesBackToTheDownloadedSeries() {
        val application = RuntimeEnvironment.getApplication()
        val series = start(Intent(Intent.ACTION_VIEW, Uri.parse("lantania://series/1001")).setPackage(application.packageName)) {
            find<SeriesFragment>(it)?.takeIf { f -> f.viewModel.episodes.isNotEmpty() }
        }!!
        val settled = System.currentTimeMillis() + 3_000
        settle { System.currentTimeMillis() > settled }
        // Two episodes downloaded: their files under the series' folder.
        val downloaded = series.viewModel.episodes.take(2).map { it.id }
        val files = downloaded.map { File(application.filesDir, "contents_v2/1001/$it") }
        for (id in downloaded) {
            series.downloadEpisode(series.viewModel.episodes.first { it.id == id })
            settle(60_000) { series.viewModel.episodes.first { it.id == id }.downloadStatus == com.lantania.model.DownloadStatus.DOWNLOADED }
        }
        assertTrue(files.all { it.isDirectory })

        // Library → Downloaded → the series: its two episodes.
        val main = start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.packageName)) {
            it.findViewById<View>(com.lantania.R.id.library)?.let { _ -> it }
        } as FragmentActivity
        main.findViewById<View>(com.lantania.R.id.library)!!.performClick()
        settle { textView(main.window.decorView, "Downloaded") != null }
        tap(textView(main.window.decorView, "Downloaded")!!)
        settle { find<DownloadedSeriesFragment>(main)?.view?.let { firstRow(it) } != null }
        tap(firstRow(find<DownloadedSeriesFragment>(main)!!.requireView())!!)
        settle { find<DownloadedEpisodeFragment>(main)?.view?.let { firstRow(it) } != null }

        // Swipe one episode away: its files go, the other's stay; then the last: none is left, so the page goes
        // back to the downloaded series.
        val episodes = find<DownloadedEpisodeFragment>(main)!!
        val list = recycler(episodes.requireView())!!
        episodes.onItemSwiped(list.getChildViewHolder(list.getChildAt(0)))
        settle { list.childCount < 3 } // two rows and the footer before
        assertEquals(1, files.count { it.exists() })
        episodes.onItemSwiped(list.getChildViewHolder(list.getChildAt(0)))
        settle { find<DownloadedSeriesFragment>(main) != null }
        assertNull(find<DownloadedEpisodeFragment>(main))
        assertNotNull(find<DownloadedSeriesFragment>(main))
        assertTrue(files.none { it.exists() })
    }

    /** The downloaded series page's more menu: its Delete all downloads entry deletes every download and empties the page. */
    @Test
    fun deleteAllDownloadsFromTheMoreMenuDeletesEveryDownload() {
        val application = RuntimeEnvironment.getApplication()
        val series = start(Intent(Intent.ACTION_VIEW, Uri.parse("lantania://series/1001")).setPackage(application.packageName)) {
            find<SeriesFragment>(it)?.takeIf { f -> f.viewModel.episodes.isNotEmpty() }
        }!!
        val settled = System.currentTimeMillis() + 3_000
        settle { System.currentTimeMillis() > settled }
        val episode = series.viewModel.episodes.first()
        val files = File(application.filesDir, "contents_v2/1001/${episode.id}")
        series.downloadEpisode(episode)
        settle(60_000) { series.viewModel.episodes.first().downloadStatus == com.lantania.model.DownloadStatus.DOWNLOADED }
        assertTrue(files.isDirectory)

        val main = start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.packageName)) {
            it.findViewById<View>(com.lantania.R.id.library)?.let { _ -> it }
        } as FragmentActivity
        main.findViewById<View>(com.lantania.R.id.library)!!.performClick()
        settle { textView(main.window.decorView, "Downloaded") != null }
        tap(textView(main.window.decorView, "Downloaded")!!)
        settle { find<DownloadedSeriesFragment>(main)?.view?.let { firstRow(it) } != null }
        val downloads = find<DownloadedSeriesFragment>(main)!!
        val toolbar = downloads.requireView().findViewById<Toolbar>(com.lantania.R.id.toolbar)!!
        downloads.onMenuItemClick(toolbar.menu.findItem(com.lantania.R.id.action_more)!!)
        var menu: MenuBottomSheet? = null
        settle {
            menu = downloads.childFragmentManager.findFragmentByTag(MenuBottomSheet::class.java.simpleName) as? MenuBottomSheet
            menu?.view != null
        }
        Thread.sleep(600) // rows drop a click within 500 ms of the last one
        tap(textView(menu!!.requireView(), application.getString(com.lantania.R.string.delete_all_downloads))!!)
        settle { !files.exists() && (downloads.viewModel.getLifecycleOwner().value as? List<*>)?.isEmpty() == true }
        assertFalse(files.exists())
        assertEquals(emptyList<Any>(), downloads.viewModel.getLifecycleOwner().value)
    }

    private fun recycler(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) recycler(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Starts the intent and the activities it starts in turn until [until] answers. */
    private fun <T> start(first: Intent, until: (Activity) -> T?): T? {
        val application = RuntimeEnvironment.getApplication()
        var intent: Intent? = first
        var found: T? = null
        while (intent != null && found == null) {
            val name = intent.component?.className ?: application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, intent).setup().get()
            settle { found = until(activity); found != null || activity.isFinishing }
            intent = shadowOf(application).nextStartedActivity
        }
        return found
    }

    private inline fun <reified T : Fragment> find(activity: Activity): T? =
        (activity as? FragmentActivity)?.let { find(T::class.java, it.supportFragmentManager.fragments) }

    private fun <T : Fragment> find(type: Class<T>, fragments: List<Fragment>): T? {
        for (fragment in fragments) {
            if (type.isInstance(fragment) && fragment.isResumed) return type.cast(fragment)
            find(type, fragment.childFragmentManager.fragments)?.let { return it }
        }
        return null
    }

    private fun textView(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) textView(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun firstRow(view: View): View? {
        if (view is RecyclerView) return view.getChildAt(0)
        if (view is ViewGroup) for (i in 0 until view.childCount) firstRow(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Taps the view as a user does: the nearest clickable view that holds it. */
    private fun tap(view: View) {
        var target: View = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
    }

    private fun settle(timeout: Long = 20_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeout
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }
}
