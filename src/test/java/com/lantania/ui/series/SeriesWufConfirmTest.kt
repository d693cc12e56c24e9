package com.lantania.ui.series

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.res.EpisodeUnlockSheetViewState
import com.lantania.R
import com.lantania.data.api.post.EarnBody
import com.lantania.data.appRetrofit
import com.lantania.data.services
import com.lantania.host.AppHost
import com.lantania.stub.backend.BackendServer
import com.lantania.ui.episode.EpisodeActivity
import com.lantania.ui.episode.unlock.EpisodeUnlockSheet
import com.lantania.ui.episode.unlock.UnlockConfirmSheet
import java.time.Instant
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * On Harbor Lights' series screen, with its wait-until-free timer run out, a locked episode tapped asks to confirm
 * the wait-until-free unlock; confirm with "Don't show again" opens the episode without asking again, and the
 * next locked episode opens without the confirmation; "Use ink" goes on to the ink unlock sheet, whose unlock spends
 * the episode's price and opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["com.lantania.ui.series.wuf"]) // a sandbox (and server store) of its own: the timer runs out here
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SeriesWufConfirmTest {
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

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The clickable row that shows the text. */
    private fun row(activity: SeriesActivity, text: String): View? {
        var v: View? = views(activity.window.decorView).firstOrNull { it is TextView && it.text.toString() == text } ?: return null
        while (v != null && !v.isClickable) v = v.parent as? View
        return v
    }

    /** Opens the series by its link, with the timer run out, taps the episode and returns the activity. */
    private fun tapEpisode(title: String): SeriesActivity {
        BackendServer.startKeyTimer(1, 1002, Instant.now().minusSeconds(2 * 86400L).toString())
        val app = RuntimeEnvironment.getApplication()
        // The link opens as AppHost opens it: the activity the manifest routes it to, then those it starts.
        var intent: Intent? = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://series/1002")).setPackage(app.packageName)
        var screen: Activity? = null
        while (intent != null) {
            val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
            screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup().get()
            waitFor { shadowOf(app).peekNextStartedActivity() != null || screen is SeriesActivity }
            intent = shadowOf(app).nextStartedActivity
        }
        val activity = screen as SeriesActivity
        waitFor { row(activity, title) != null }
        assertNotNull("no $title", row(activity, title))
        Thread.sleep(600)
        row(activity, title)!!.performClick()
        return activity
    }

    private fun confirmSheet(activity: SeriesActivity) =
        fragments(activity.supportFragmentManager).filterIsInstance<UnlockConfirmSheet>().firstOrNull { it.dialog?.isShowing == true }

    @Test
    fun confirmOpensTheEpisodeAndDontShowAgainStopsTheNextConfirmation() {
        val first = tapEpisode("Storm Warning")
        waitFor { confirmSheet(first) != null }
        val sheet = confirmSheet(first)
        assertNotNull("no confirmation", sheet)
        sheet!!.dialog!!.findViewById<CheckBox>(R.id.dont_show_check_box)!!.isChecked = true
        Thread.sleep(600) // the buttons drop a click within 500 ms of the last one (the episode row's)
        sheet.dialog!!.findViewById<View>(R.id.behavior_btn)!!.performClick()
        waitFor { shadowOf(first).peekNextStartedActivity() != null }
        val opened = shadowOf(first).nextStartedActivity
        assertEquals(EpisodeActivity::class.java.name, opened?.component?.className)
        assertEquals(10023L, opened!!.extras!!.getLong("episodeId"))
        assertTrue("asked again", confirmSheet(first) == null)

        val next = tapEpisode("Calm Water")
        waitFor { shadowOf(next).peekNextStartedActivity() != null || confirmSheet(next) != null }
        assertTrue("asked again after don't show again", confirmSheet(next) == null)
        assertEquals(10024L, shadowOf(next).nextStartedActivity?.extras?.getLong("episodeId"))
    }

    @Test
    fun useInkOpensTheInkUnlockSheetWhoseUnlockSpendsThePrice() {
        // JUnit's order runs this first: it leaves Storm Warning locked (the episode screen spends the key bought here).
        // Ink for one key of the series (3), earned as a user earns it.
        runBlocking { services.provideApplicationService(appRetrofit()).confirmFreeReward("video", EarnBody(amount = 5)) }
        val activity = tapEpisode("Storm Warning")
        waitFor { confirmSheet(activity) != null }
        Thread.sleep(600)
        confirmSheet(activity)!!.dialog!!.findViewById<View>(R.id.use_ink_btn)!!.performClick()
        val inkSheet = { fragments(activity.supportFragmentManager).filterIsInstance<EpisodeUnlockSheet>().firstOrNull { it.dialog?.isShowing == true } }
        waitFor { inkSheet() != null }
        val sheet = inkSheet()
        assertNotNull("no ink unlock sheet", sheet)
        val balance = { (sheet!!.viewModel.state.value as EpisodeUnlockSheetViewState).balance }
        waitFor { balance() >= 3 }
        val before = balance()
        sheet!!.binding!!.btnUnlock.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(10023L, shadowOf(activity).nextStartedActivity?.extras?.getLong("episodeId"))
        assertEquals(before - 3, runBlocking { services.provideUserService(appRetrofit()).getUserBalance().currentBalance })
    }
}
