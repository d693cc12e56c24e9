package com.lantania.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lantania.R
import com.lantania.host.AppHost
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The main screen's Community tab (nav_main's community graph: HomeFragment with MenuGroup.COMMUNITY)
 * shows the server's community menu (menu/list?menuGroup=2) and its sub-tab's section
 * ("New from the community", layout 201), not the home menu's sections.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommunityTabTest {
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

    private fun texts(view: View, into: MutableList<String> = mutableListOf()): List<String> {
        if (view.visibility != View.VISIBLE) return into
        if (view is TextView) into += view.text.toString()
        if (view is ViewGroup) (0 until view.childCount).forEach { texts(view.getChildAt(it), into) }
        return into
    }

    @Test
    fun communityTabShowsTheCommunitySections() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 30_000
        fun waitFor(done: () -> Boolean) {
            while (!done() && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
        }
        waitFor { activity.findViewById<View>(R.id.community) != null }
        activity.findViewById<View>(R.id.community)!!.performClick()
        waitFor { "New from the community" in texts(activity.window.decorView) }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), "New from the community" in shown)
        assertTrue(shown.toString(), "Community" in shown)
        assertFalse(shown.toString(), "Popular comics" in shown)
    }
}
