package com.lantania.ui.report

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lantania.R
import com.lantania.host.AppHost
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
import org.robolectric.shadows.ShadowToast

/**
 * The report screen for episode 10011 of series 1001: its sheet lists the server's report types,
 * a pick opens the confirm dialog, and its button sends the report; the screen then says so and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of its own: the app boots once per sandbox
class EpisodeReportActivityTest {
    private fun settleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        } while (!done() && System.currentTimeMillis() < deadline)
    }

    private fun texts(view: View): List<String> =
        (if (view is TextView) listOf(view.text.toString()) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    @Test
    fun aPickedReportIsSentAndTheScreenCloses() {
        val application = RuntimeEnvironment.getApplication()
        val intent = Intent(application, EpisodeReportActivity::class.java)
            .putExtra("seriesId", 1001L).putExtra("episodeId", 10011L)
        val activity = Robolectric.buildActivity(EpisodeReportActivity::class.java, intent).setup().get()
        fun sheet() = activity.supportFragmentManager.fragments.filterIsInstance<EpisodeReportSheet>().firstOrNull()
        settleUntil { (sheet()?.binding?.recyclerView?.childCount ?: 0) == 3 }

        val list = sheet()!!.binding.recyclerView
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Report Spam or advertising", "Report Harassment or hate", "Report Something else"), rows.flatMap { texts(it) }.filter { it.isNotEmpty() })
        Thread.sleep(600) // the rows take one tap per 500 ms
        rows[1].performClick()
        fun dialog() = activity.supportFragmentManager.fragments.filterIsInstance<EpisodeReportConfirmDialog>().firstOrNull()
        settleUntil { dialog()?.view != null }

        assertTrue(texts(dialog()!!.requireView()).any { "abuse" in it })
        Thread.sleep(600)
        dialog()!!.requireView().findViewById<View>(R.id.button)!!.performClick()
        settleUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(listOf("Report sent"), texts(ShadowToast.getLatestToast().view!!).filter { it.isNotEmpty() })
    }
}
