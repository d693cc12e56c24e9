package com.lantania.ui.more

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.lantania.R
import com.lantania.host.AppHost
import com.lantania.ui.main.MainActivity
import com.lantania.ui.more.news.NewsDetailFragment
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The More tab (user 1 signed in): its News row lists the server's notices, and a notice opens its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["com.lantania.ui.more"]) // a sandbox of its own: Compose's frame clock serves a sandbox's first activity only
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoreNewsTest {
    companion object {
        @JvmStatic @BeforeClass fun signIn() { System.setProperty("app.host.session", "1:test-token-ada") }
        @JvmStatic @AfterClass fun signOut() { System.clearProperty("app.host.session") }
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun View.composeRoots(): List<ViewRootForTest> = if (this is ViewRootForTest) listOf(this)
        else if (this is ViewGroup && visibility == View.VISIBLE) (0 until childCount).flatMap { getChildAt(it).composeRoots() } else emptyList()

    /** The click action of the shown row whose text is [title], as a user's tap runs it (the screen laid out as a frame draws it). */
    private fun MainActivity.row(title: String) = window.decorView.composeRoots().onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == title } == true && SemanticsActions.OnClick in n.config }
        ?.config?.get(SemanticsActions.OnClick)?.action

    @Test
    fun theMoreTabsNewsListsTheNoticesAndOneOpensItsPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.more) != null }
        activity.findViewById<View>(R.id.more)!!.performClick()
        waitFor { activity.row("News") != null }
        activity.row("News")!!.invoke()
        waitFor { activity.row("Welcome to the local server") != null }
        assertTrue(activity.row("New episodes every Monday") != null)
        Thread.sleep(600) // the app's click debounce drops a tap within 500 ms of the last one
        activity.row("Welcome to the local server")!!.invoke()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        waitFor { (host.childFragmentManager.primaryNavigationFragment as? NewsDetailFragment)?.view != null }
        val page = (host.childFragmentManager.primaryNavigationFragment as NewsDetailFragment).requireView().findViewById<WebView>(R.id.body)
        waitFor { shadowOf(page).lastLoadedUrl != null }
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.endsWith("/notices/1"))
    }
}
