package com.lantania.ui.library

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lantania.R
import com.lantania.host.AppHost
import com.lantania.ui.library.liked.LibraryLikedEpisodeFragment
import com.lantania.ui.main.MainActivity
import com.lantania.ui.widget.StatusLayout
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The library tab with user 1 signed in (who has liked no episode): the empty liked-episodes
 * list's button takes the user to the home tab (NavigationViewModel.positionEvents, which
 * MainActivity turns into a tab selection).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryEmptyListTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun signIn() {
            System.setProperty("app.host.session", "1:test-token-ada")
        }

        @JvmStatic
        @AfterClass
        fun signOut() {
            System.clearProperty("app.host.session")
        }
    }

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

    @Test
    fun anEmptyLibraryListsButtonOpensTheHomeTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.library) != null }
        val tabs = shown(activity.window.decorView).filterIsInstance<BottomNavigationView>().first()
        activity.findViewById<View>(R.id.library)!!.performClick()
        val liked = activity.getString(R.string.liked_episodes)
        waitFor { shown(activity.window.decorView).any { it is TextView && it.text.toString() == liked } }
        var row: View = shown(activity.window.decorView).first { it is TextView && it.text.toString() == liked }
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment is LibraryLikedEpisodeFragment }
        var button: View? = null
        waitFor {
            button = shown(activity.window.decorView).filterIsInstance<StatusLayout>()
                .flatMap { shown(it) }.firstOrNull { it is TextView && it.isClickable && it.text.isNotEmpty() }
            button != null
        }
        assertNotNull("the empty list shows its button", button)
        assertEquals(R.id.library, tabs.selectedItemId)
        button!!.performClick()
        waitFor { tabs.selectedItemId == R.id.home }
        assertEquals(R.id.home, tabs.selectedItemId)
    }
}
