package com.lantania.ui.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ImageButton
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.lantania.R
import com.lantania.host.AppHost
import com.lantania.ui.home.HomeFragment
import com.lantania.ui.library.LibraryFragment
import com.lantania.ui.library.recent.LibraryRecentFragment
import com.lantania.ui.main.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The home toolbar's search item (user 1 signed in) opens the search screen, whose home lists the server's trending series; a
 * submitted term lists the server's matching series and is kept as a recent search, listed under Recent searches when search opens again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchFromHomeTest {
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

    private fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun View.searchView(): SearchView? = this as? SearchView
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).searchView() } }

    private fun View.first(match: (View) -> Boolean): View? = if (match(this)) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).first(match) } }

    @Test
    fun theHomeSearchItemOpensSearchAndATermListsItsSeries() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.action_search) != null }
        activity.findViewById<View>(R.id.action_search)!!.performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        waitFor { (host.childFragmentManager.primaryNavigationFragment as? SearchFragment)?.view != null }
        val search = host.childFragmentManager.primaryNavigationFragment as SearchFragment
        // Before any typing, the search home lists the server's trending series.
        waitFor { "Harbor Lights" in search.requireView().texts() }
        assertTrue(search.requireView().texts().toString(), "Harbor Lights" in search.requireView().texts())
        val searchView = search.requireView().searchView()!!
        searchView.onActionViewExpanded()
        searchView.setQuery("harbor", true)
        waitFor { "Harbor Lights" in search.requireView().texts() }
        assertTrue(search.requireView().texts().toString(), "Harbor Lights" in search.requireView().texts())
        // The submitted term is kept as a recent search by the app's suggestions provider.
        val recent = activity.contentResolver.query(android.net.Uri.parse("content://com.lantania.data.content.SearchSuggestionProvider/suggestions"), null, null, null, null)!!
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("query")) else null }.toList() }
        assertTrue(recent.toString(), "harbor" in recent)
        // Search opened again lists the term under the recent-searches header.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        Thread.sleep(600) // the menu drops a click within 500 ms of the last one
        activity.findViewById<View>(R.id.action_search)!!.performClick()
        fun texts() = (host.childFragmentManager.primaryNavigationFragment as? SearchFragment)?.view?.texts().orEmpty()
        waitFor { "harbor" in texts() }
        assertTrue(texts().toString(), "Recent searches" in texts() && "Internal server" !in texts())
    }

    /** Back and the toolbar's Up leave a screen nested in the main host (search, the library's Recent) for the screen under it. */
    @Test
    fun backAndUpLeaveNestedScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        waitFor { activity.findViewById<View>(R.id.action_search) != null }
        activity.findViewById<View>(R.id.action_search)!!.performClick()
        waitFor { (shown() as? SearchFragment)?.view != null }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { shown() is HomeFragment }
        assertTrue("back from search: ${shown()}", shown() is HomeFragment)
        Thread.sleep(600) // the menu drops a click within 500 ms of the last one
        activity.findViewById<View>(R.id.action_search)!!.performClick()
        waitFor { (shown() as? SearchFragment)?.view != null }
        fun up() = (shown()!!.requireView().first { it is Toolbar } as ViewGroup).first { it is ImageButton }!!.performClick()
        up()
        waitFor { shown() is HomeFragment }
        assertTrue("up from search: ${shown()}", shown() is HomeFragment)
        // Library → Recent, then up to the library.
        activity.findViewById<View>(R.id.library)!!.performClick()
        val recent = activity.getString(R.string.library_menu_recent)
        waitFor { shown() is LibraryFragment && activity.window.decorView.texts().contains(recent) }
        var row = activity.window.decorView.first { it is TextView && it.text.toString() == recent }!!
        while (!row.isClickable) row = row.parent as View
        Thread.sleep(600)
        row.performClick()
        waitFor { (shown() as? LibraryRecentFragment)?.view != null }
        up()
        waitFor { shown() is LibraryFragment }
        assertTrue("up from recent: ${shown()}", shown() is LibraryFragment)
        assertFalse(activity.isFinishing)
    }
}
