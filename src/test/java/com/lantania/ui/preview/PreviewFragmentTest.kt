package com.lantania.ui.preview

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.lantania.R
import com.lantania.host.AppHost
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The episode preview of series 1001 (no route opens it: a test host navigates to it): the pager
 * pages the series' four episodes from the server, from the position asked, and the sheet lists them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["com.lantania.ui.preview"]) // a sandbox of its own: the app boots once per sandbox
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreviewFragmentTest {

    /** A bare host: a navigation host whose only destination is the preview, started with [args]. */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_Tapas)
            super.onCreate(savedInstanceState)
            val host = NavHostFragment()
            supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            val graph = host.navController.createGraph(startDestination = "preview") { fragment<PreviewFragment>("preview") }
            host.navController.setGraph(graph, bundleOf("id" to 1001L, "position" to 1))
        }
    }

    private fun settleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        } while (!done() && System.currentTimeMillis() < deadline)
    }

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun previewPagesTheSeriesEpisodesFromThePositionAsked() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val preview = { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment as? PreviewFragment }
        val pager = { preview()?.binding?.pager }
        settleUntil { (pager()?.adapter?.itemCount ?: 0) > 0 && pager()?.currentItem == 1 }

        assertEquals(4, pager()!!.adapter!!.itemCount)
        assertEquals(1, pager()!!.currentItem)
        val sheet = preview()!!.childFragmentManager.findFragmentById(R.id.preview_list_fragment)!!.view
        settleUntil { "Return Address" in texts(sheet) }
        val titles = texts(sheet)
        assertEquals(titles.toString(), true, titles.containsAll(listOf("The First Letter", "Bridges at Midnight", "The Lantern Keeper", "Return Address")))
    }
}
