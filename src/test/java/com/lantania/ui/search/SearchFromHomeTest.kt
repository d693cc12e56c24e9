package com.lantania.ui.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.NavHostFragment
import com.lantania.R
import com.lantania.host.AppHost
import com.lantania.ui.main.MainActivity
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

/** The home toolbar's search item (user 1 signed in) opens the search screen; a submitted term lists the server's matching series and
 * is kept as a recent search. */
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

    @Test
    fun theHomeSearchItemOpensSearchAndATermListsItsSeries() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.action_search) != null }
        activity.findViewById<View>(R.id.action_search)!!.performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        waitFor { (host.childFragmentManager.primaryNavigationFragment as? SearchFragment)?.view != null }
        val search = host.childFragmentManager.primaryNavigationFragment as SearchFragment
        val searchView = search.requireView().searchView()!!
        searchView.onActionViewExpanded()
        searchView.setQuery("harbor", true)
        waitFor { "Harbor Lights" in search.requireView().texts() }
        assertTrue(search.requireView().texts().toString(), "Harbor Lights" in search.requireView().texts())
        // The submitted term is kept as a recent search by the app's suggestions provider.
        val recent = activity.contentResolver.query(android.net.Uri.parse("content://com.lantania.data.content.SearchSuggestionProvider/suggestions"), null, null, null, null)!!
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("query")) else null }.toList() }
        assertTrue(recent.toString(), "harbor" in recent)
    }
}
