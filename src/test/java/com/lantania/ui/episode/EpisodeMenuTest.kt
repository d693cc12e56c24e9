package com.lantania.ui.episode

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.lantania.R
import com.lantania.host.AppHost
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The episode reader's menu, from the deep link as a user opens it: toolbar More opens the episode
 * menu sheet, and its Share item opens the system share sheet with the episode's text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of its own, as a fresh process: the app's static initializers run once
class EpisodeMenuTest {
    private fun settle() {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun shareFromTheEpisodeMenuOpensTheShareSheet() {
        val application = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://episode/10011")).setPackage(application.packageName)
        val activity = Robolectric.buildActivity(EpisodeActivity::class.java, link).setup().get()
        settle()
        activity.findViewById<View>(R.id.action_more)!!.performClick()
        settle()
        val sheet: Dialog = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.item_share)!!.performClick()
        settle()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(application).nextStartedActivity?.action)
    }

    /** Report: a report type from the sheet; the thanks dialog's OK closes it and leaves the reader open. */
    @Test
    fun theReportsOkReturnsToTheReader() {
        val application = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://episode/10011")).setPackage(application.packageName)
        val activity = Robolectric.buildActivity(EpisodeActivity::class.java, link).setup().get()
        settle()
        activity.findViewById<View>(R.id.action_more)!!.performClick()
        settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.item_report)!!.performClick()
        settle()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)
        list!!.getChildAt(0).performClick()
        settle()
        val thanks: Dialog = ShadowDialog.getLatestDialog()
        thanks.findViewById<View>(R.id.button)!!.performClick()
        settle()
        assertFalse(thanks.isShowing)
        assertEquals(R.id.episodeScreen, Navigation.findNavController(activity, R.id.nav_host_episode).currentDestination?.id)
        assertFalse(activity.isFinishing)
    }
}
