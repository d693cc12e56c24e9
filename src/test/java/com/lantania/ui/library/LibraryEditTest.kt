package com.lantania.ui.library

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lantania.R
import com.lantania.host.AppHost
import com.lantania.ui.main.MainActivity
import java.util.concurrent.TimeUnit
import library2.LibraryMenuAdapter
import library2.LibraryMenuViewHolder
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * The library home's Edit with user 1 signed in: the shelves turn to their reorder state, a
 * shelf unchecked and one dragged down stay so after Done, also when the tab is left and reopened;
 * a pull to refresh ends its spinner.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibraryEditTest {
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

    private fun MainActivity.shelves(): RecyclerView? =
        shown(window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is LibraryMenuAdapter }

    /** The shelves' rows top to bottom, as shown. */
    private fun RecyclerView.rows(): List<LibraryMenuViewHolder> =
        (0 until childCount).map { getChildAt(it) }.filter { it.visibility == View.VISIBLE }
            .sortedBy { it.top }.map { getChildViewHolder(it) as LibraryMenuViewHolder }

    private fun RecyclerView.titles(): List<String> = rows().map { it.binding.titleView.text.toString() }

    private fun RecyclerView.touch(action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, x, y, 0)
        dispatchTouchEvent(event)
        event.recycle()
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    }

    @Test
    fun editHidesAnUncheckedShelfAndKeepsADraggedOrder() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.library) != null }
        activity.findViewById<View>(R.id.library)!!.performClick()
        waitFor { (activity.shelves()?.childCount ?: 0) == 7 }
        val shelves = activity.shelves()!!
        val before = shelves.titles()
        assertEquals(7, before.size)

        Thread.sleep(600)
        activity.findViewById<View>(R.id.action_edit)!!.performClick()
        waitFor { shelves.rows().all { it.binding.badgeView.visibility == View.VISIBLE } }
        assertTrue("the rows show their drag handle and check box", shelves.rows().all {
            it.binding.badgeView.visibility == View.VISIBLE && it.binding.checkBox.visibility == View.VISIBLE && it.binding.checkBox.isChecked
        })

        // Uncheck the fifth shelf; drag the first one's handle down past the second.
        val unchecked = before[4]
        shelves.rows()[4].binding.checkBox.performClick()
        val first = shelves.rows()[0]
        val handle = first.binding.badgeView
        val x = first.itemView.left + handle.left + handle.width / 2f
        val y = first.itemView.top + handle.top + handle.height / 2f
        shelves.touch(MotionEvent.ACTION_DOWN, x, y)
        for (step in 1..7) shelves.touch(MotionEvent.ACTION_MOVE, x, y + step * first.itemView.height / 5f)
        shelves.touch(MotionEvent.ACTION_UP, x, y + first.itemView.height * 1.4f)
        waitFor { shelves.titles().take(2) == listOf(before[1], before[0]) }
        assertEquals(listOf(before[1], before[0]), shelves.titles().take(2))

        Thread.sleep(600)
        activity.findViewById<View>(R.id.action_edit)!!.performClick()
        val expected = listOf(before[1], before[0]) + before.drop(2).filter { it != unchecked }
        waitFor { shelves.titles() == expected }
        assertEquals(expected, shelves.titles())
        assertTrue("Done ends the reorder state", shelves.rows().none { it.binding.badgeView.visibility == View.VISIBLE })

        Thread.sleep(600)
        activity.findViewById<View>(R.id.home)!!.performClick()
        waitFor { activity.shelves() == null }
        Thread.sleep(600)
        activity.findViewById<View>(R.id.library)!!.performClick()
        waitFor { activity.shelves()?.titles() == expected }
        assertEquals(expected, activity.shelves()!!.titles())
    }

    @Test
    fun aPullToRefreshEndsItsSpinner() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.library) != null }
        activity.findViewById<View>(R.id.library)!!.performClick()
        fun all(l: List<Fragment>): List<Fragment> = l + l.flatMap { all(it.childFragmentManager.fragments) }
        var library: LibraryFragment? = null
        waitFor {
            library = all(activity.supportFragmentManager.fragments).filterIsInstance<LibraryFragment>().firstOrNull()
            library?.libraryViewModel?.pagination?.value?.hasNext == false
        }
        val model = library!!.libraryViewModel
        // the user pulls the list down (the refresh layout's listener is the view model); user 1
        // has no subscriptions, so the load of updated series fails
        model.onRefresh()
        waitFor { model.isRefreshing.value == false }
        assertEquals(false, model.isRefreshing.value)
    }
}
