package com.lantania

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lantania.host.AppHost
import com.lantania.ui.episode.EpisodeActivity
import com.lantania.ui.purchase.InkShopActivity
import com.lantania.ui.series.SeriesActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** Jobs that open from the manifest's deep links, launched as AppHost launches them; the test reads what the screen shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenJobsTest {
    /**
     * Opens the link as AppHost does (the activity the manifest routes it to, then those it starts), then waits
     * up to 30 seconds for the screen to show every one of the texts.
     */
    private fun assertShows(link: String, expected: Class<out Activity>, vararg texts: String) {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        var screen: Activity? = null
        while (intent != null) {
            val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
            screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup().get()
            repeat(25) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            intent = shadowOf(app).nextStartedActivity
        }
        assertEquals(expected, screen!!.javaClass)
        val shown = mutableListOf<String>()
        fun collect(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotEmpty()) shown += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        val deadline = System.currentTimeMillis() + 30_000
        do {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            shown.clear()
            collect(screen.window.decorView)
        } while (!shown.containsAll(texts.toList()) && System.currentTimeMillis() < deadline)
        assertTrue(shown.toString(), shown.containsAll(texts.toList()))
    }

    @Test
    fun aSeriesShowsItsDetailsAndEpisodes() {
        assertShows("lantania://series/1001", SeriesActivity::class.java, "Moonlit Courier", "Mira Sol", "4 episodes", "The First Letter", "Return Address")
    }

    @Test
    fun anEpisodeOpensInTheReader() {
        assertShows("lantania://episode/10011", EpisodeActivity::class.java, "The First Letter", "Next")
    }

    @Test
    fun theInkShopListsItsInk() {
        assertShows("lantania://ink-shop", InkShopActivity::class.java, "30 Ink (30)", "$2.99", "100 Ink (110)", "$9.99")
    }
}
