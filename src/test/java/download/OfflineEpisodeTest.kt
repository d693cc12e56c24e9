package download

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lantania.host.AppHost
import com.lantania.ui.episode.OfflineEpisodeActivity
import com.lantania.ui.library.downloaded.DownloadedEpisodeFragment
import com.lantania.ui.library.downloaded.DownloadedSeriesFragment
import com.lantania.ui.series.SeriesFragment
import com.lantania.ui.widget.ComicContentView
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
 * Read downloaded episodes offline: an episode downloaded from the series screen is opened from the library
 * (Downloaded → its series → the episode) in OfflineEpisodeActivity, whose pages load from the stored files.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfflineEpisodeTest {
    companion object {
        @BeforeClass @JvmStatic fun signIn() { System.setProperty("app.host.session", "1:test-token-ada") }
        @AfterClass @JvmStatic fun signOut() { System.clearProperty("app.host.session") }
    }

    @Test
    fun aDownloadedEpisodeIsReadFromItsStoredFiles() {
        val application = RuntimeEnvironment.getApplication()
        // Download the series' first episode from the series screen.
        val series = start(Intent(Intent.ACTION_VIEW, Uri.parse("lantania://series/1001")).setPackage(application.packageName)) {
            find<SeriesFragment>(it)?.takeIf { f -> f.viewModel.episodes.isNotEmpty() }
        }!!
        val settled = System.currentTimeMillis() + 3_000
        settle { System.currentTimeMillis() > settled }
        val episode = series.viewModel.episodes.first()
        series.downloadEpisode(episode)
        val stored = application.filesDir.resolve("contents_v2/1001/${episode.id}")
        settle(60_000) { series.viewModel.episodes.first().downloadStatus == com.lantania.model.DownloadStatus.DOWNLOADED }
        val files = stored.listFiles().orEmpty().filter { it.length() > 0 }
        assertTrue("pages stored in $stored", files.isNotEmpty())

        // Library → Downloaded → the series → the episode.
        val main = start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.packageName)) {
            it.findViewById<View>(com.lantania.R.id.library)?.let { _ -> it }
        } as FragmentActivity
        main.findViewById<View>(com.lantania.R.id.library)!!.performClick()
        settle { textView(main.window.decorView, "Downloaded") != null }
        tap(textView(main.window.decorView, "Downloaded")!!)
        settle { find<DownloadedSeriesFragment>(main)?.view?.let { firstRow(it) } != null }
        tap(firstRow(find<DownloadedSeriesFragment>(main)!!.requireView())!!)
        settle { find<DownloadedEpisodeFragment>(main)?.view?.let { firstRow(it) } != null }
        tap(firstRow(find<DownloadedEpisodeFragment>(main)!!.requireView())!!)
        settle { shadowOf(application).peekNextStartedActivity() != null }
        val offline = shadowOf(application).nextStartedActivity
        assertEquals(OfflineEpisodeActivity::class.java.name, offline.component?.className)

        // The reader shows the episode's pages, each loaded from its stored file.
        val reader = Robolectric.buildActivity(OfflineEpisodeActivity::class.java, offline).setup().get()
        settle { pages(reader.window.decorView).let { p -> p.isNotEmpty() && p.all(::showsItsFile) } }
        val pages = pages(reader.window.decorView)
        assertEquals(files.map { it.absolutePath }.sorted(), pages.map { it.image!!.fileUrl }.sorted())
        assertTrue("pages show their stored files", pages.all(::showsItsFile))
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

    /** The page shows the picture decoded from its stored file (not the loading pattern or the retry icon). */
    private fun showsItsFile(page: ComicContentView): Boolean {
        val shown = (page.drawable as? BitmapDrawable)?.bitmap ?: return false
        val bytes = java.io.File(page.image!!.fileUrl).readBytes()
        val stored = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return false
        return shown.width == stored.width && shown.height == stored.height && shown.getPixel(0, 0) == stored.getPixel(0, 0)
    }

    private fun pages(view: View): List<ComicContentView> = when (view) {
        is ComicContentView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { pages(view.getChildAt(it)) }
        else -> emptyList()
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
