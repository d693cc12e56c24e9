package mainstart

import android.os.Looper
import androidx.work.WorkInfo
import com.lantania.data.di.PreferenceModule
import com.lantania.host.AppHost
import com.lantania.ui.main.MainActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Leaving the main screen (back twice) enqueues DiskCleanWorker, which keeps the three newest files
 * of the viewer's image cache (cache/content/<dir>/) and deletes the rest and the folders left empty.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["mainstart"]) // a sandbox (and server store) of its own: the home that this start loads takes the announcement that AnnouncementDialogTest waits for
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiskCleanWorkerTest {

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun exitCleansTheViewerImageCache() {
        val app = RuntimeEnvironment.getApplication()
        val content = File(app.cacheDir, "content")
        val now = System.currentTimeMillis()
        // Five cached images in two episodes' folders, the three newest in folder "2".
        val files = listOf("1/a", "1/b", "2/c", "2/d", "2/e").mapIndexed { i, path ->
            File(content, path).apply {
                parentFile!!.mkdirs()
                writeText(path)
                setLastModified(now - 10_000L * (5 - i))
            }
        }
        // What's new was seen on an earlier start.
        PreferenceModule().provideSharedPreference(app).edit().putString("whatsNew", "7.13.1").commit()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)

        val work = { activity.workManager.getWorkInfosForUniqueWork("DiskCleanWorker").get() }
        idleUntil { work().singleOrNull()?.state == WorkInfo.State.SUCCEEDED }
        assertEquals(WorkInfo.State.SUCCEEDED, work().single().state)
        assertEquals(listOf(false, false, true, true, true), files.map { it.exists() })
        assertFalse(File(content, "1").exists())
        assertTrue(File(content, "2").exists())
    }
}
