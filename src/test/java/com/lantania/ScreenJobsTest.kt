package com.lantania

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.di.AppComponent
import com.lantania.auth.SessionManager
import com.lantania.host.AppHost
import com.lantania.ui.auth.AuthActivity
import com.lantania.ui.episode.EpisodeActivity
import com.lantania.ui.profile.ProfileActivity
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

/** Jobs as a user starts them: activities launched as AppHost launches them; the tests read and touch what the screen shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenJobsTest {
    private fun settle() = repeat(25) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }

    /** Lets the main looper run until done() holds, for at most 30 seconds. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun shown(view: View, into: MutableList<View> = mutableListOf()): List<View> {
        if (view.visibility != View.VISIBLE) return into
        into += view
        if (view is ViewGroup) (0 until view.childCount).forEach { shown(view.getChildAt(it), into) }
        return into
    }

    private fun Activity.texts() = shown(window.decorView).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }

    /**
     * Opens the link as AppHost does (the activity the manifest routes it to, then those it starts) and waits
     * for the screen to show every one of the texts.
     */
    private fun assertShows(link: String, expected: Class<out Activity>, vararg texts: String) {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        var screen: Activity? = null
        while (intent != null) {
            val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
            screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup().get()
            settle()
            intent = shadowOf(app).nextStartedActivity
        }
        assertEquals(expected, screen!!.javaClass)
        waitFor { screen.texts().containsAll(texts.toList()) }
        assertTrue(screen.texts().toString(), screen.texts().containsAll(texts.toList()))
    }

    @Test
    fun aSeriesShowsItsDetailsAndEpisodes() {
        assertShows("lantania://series/1001", SeriesActivity::class.java, "Moonlit Courier", "Mira Sol", "4 episodes", "The First Letter", "The Lantern Keeper")
    }

    @Test
    fun anEpisodeOpensInTheReader() {
        assertShows("lantania://episode/10011", EpisodeActivity::class.java, "The First Letter", "Next")
    }

    @Test
    fun aCreatorsProfileShowsWhoTheyAre() {
        assertShows("lantania://user/2", ProfileActivity::class.java, "Mira Sol", "I draw couriers and clocks.", "Series")
    }

    @Test
    fun aCreatorsProfileListsTheirSeries() {
        assertShows("lantania://user/2", ProfileActivity::class.java, "Moonlit Courier", "The Clockmaker's Ledger")
    }

    @Test
    fun theInkShopListsItsInk() {
        assertShows("lantania://ink-shop", InkShopActivity::class.java, "30 Ink (30)", "$2.99", "100 Ink (110)", "$9.99")
    }

    @Test
    fun logInWithEmailOpensTheSessionAndClosesTheScreen() {
        val screen = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        settle()
        // "Log in" is the first link of the line under the buttons.
        val links = shown(screen.window.decorView).filterIsInstance<TextView>().first { it.text.startsWith("Log in or") }
        (links.text as Spanned).getSpans(0, links.text.length, ClickableSpan::class.java).first().onClick(links)
        settle()
        val (email, password) = shown(screen.window.decorView).filterIsInstance<EditText>()
        email.setText("reader@example.com")
        password.setText("password1")
        shown(screen.window.decorView).filterIsInstance<TextView>().last { it.text.toString() == "Log in" }.performClick()
        waitFor { screen.isFinishing }
        val app = RuntimeEnvironment.getApplication() as TapasApplication
        assertEquals(1L, ((app.generatedComponent() as AppComponent).sessionManager.get() as SessionManager).userId)
        assertTrue(screen.isFinishing)
    }
}
