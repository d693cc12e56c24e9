package com.lantania.ui.episode

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lantania.R
import com.lantania.host.AppHost
import com.lantania.ui.bottomsheet.EpisodeReportSheet
import com.lantania.ui.dialog.EpisodeReportConfirmDialog
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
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
import org.robolectric.shadows.ShadowDialog

/**
 * Reporting an episode as a reader does, signed in: the episode menu's Report item opens the sheet of
 * the server's report types, and a pick sends the report and shows its confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EpisodeMenuReportTest {
    companion object {
        @BeforeClass @JvmStatic fun signIn() { System.setProperty("app.host.session", "1:test-token-ada") }
        @AfterClass @JvmStatic fun signOut() { System.clearProperty("app.host.session") }
    }

    private fun settleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(30)
        } while (!done() && System.currentTimeMillis() < deadline)
    }

    /** The menu and the rows take one tap per 500 ms (of the looper's clock and of the wall clock). */
    private fun pause() {
        shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS)
        Thread.sleep(600)
    }

    private fun texts(view: View): List<String> =
        (if (view is TextView) listOf(view.text.toString()) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return activity.supportFragmentManager.fragments.flatMap { all(it) }
    }

    @Test
    fun aTypePickedFromTheEpisodeMenuIsReported() {
        val application = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://episode/10011")).setPackage(application.packageName)
        val activity = Robolectric.buildActivity(EpisodeActivity::class.java, link).setup().get() as FragmentActivity
        settleUntil { fragments(activity).any { it is EpisodeFragment && it.view != null } }
        activity.findViewById<View>(R.id.action_more)!!.performClick()
        settleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.item_report) != null }
        pause()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.item_report)!!.performClick()
        fun sheetList() = fragments(activity).filterIsInstance<EpisodeReportSheet>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.recycler_view)
        settleUntil { (sheetList()?.childCount ?: 0) == 3 }

        pause()
        sheetList()!!.getChildAt(0).performClick()
        fun confirm() = fragments(activity).filterIsInstance<EpisodeReportConfirmDialog>().firstOrNull()?.view
        settleUntil { confirm() != null }

        assertTrue(texts(confirm()!!).any { "(spam)" in it })
    }
}
