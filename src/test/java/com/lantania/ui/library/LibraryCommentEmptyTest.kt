package com.lantania.ui.library

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lantania.R
import com.lantania.data.newReader
import com.lantania.host.AppHost
import com.lantania.ui.library.comment.LibraryCommentFragment
import com.lantania.ui.main.MainActivity
import com.lantania.ui.widget.StatusLayout
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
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
 * The library's comment history of a reader who has written no comment: the page shows its empty
 * state (RepositoryUseCase kind 11's failureIfNoResults) instead of a blank list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryCommentEmptyTest {
    companion object {
        @JvmStatic @BeforeClass fun signIn() { newReader().let { System.setProperty("app.host.session", "${it.userId}:${it.authToken}") } }
        @JvmStatic @AfterClass fun signOut() { System.clearProperty("app.host.session") }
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
    fun anEmptyCommentHistoryShowsItsEmptyState() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.library) != null }
        activity.findViewById<View>(R.id.library)!!.performClick()
        val comments = activity.getString(R.string.comments)
        waitFor { shown(activity.window.decorView).any { it is TextView && it.text.toString() == comments } }
        var row: View = shown(activity.window.decorView).first { it is TextView && it.text.toString() == comments }
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment is LibraryCommentFragment }
        val empty = activity.getString(R.string.status_no_comments_title)
        waitFor { shown(activity.window.decorView).filterIsInstance<StatusLayout>().flatMap { shown(it) }.any { it is TextView && it.text.toString() == empty } }
        assertTrue("the empty comment history shows its empty state",
            shown(activity.window.decorView).filterIsInstance<StatusLayout>().flatMap { shown(it) }.any { it is TextView && it.text.toString() == empty })
    }
}
