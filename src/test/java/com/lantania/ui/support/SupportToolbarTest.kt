package com.lantania.ui.support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.parcel.SortMenuSheet
import com.lantania.R
import com.lantania.host.AppHost
import com.lantania.ui.profile.ProfileActivity
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * The support screen's toolbar: Sort narrows the creator's messages to the reader's own and back to all; Help
 * shows the help popup. Ada is signed in: the stand-in holds her message and Mira Sol's to Tomas Vale.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SupportToolbarTest {
    companion object {
        @JvmStatic @BeforeClass fun signIn() { System.setProperty("app.host.session", "1:test-token-ada") }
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

    private fun texts(view: View) = shown(view).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }
    private fun Activity.texts() = texts(window.decorView)

    @Test
    fun sortShowsMyMessagesOrAllAndHelpShowsThePopup() {
        val app = RuntimeEnvironment.getApplication()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("lantania://user/3")).setPackage(app.packageName)).setup().get()
        waitFor { profile.texts().contains("Tomas Vale") }
        shown(profile.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Support" }.performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val support = Robolectric.buildActivity(SupportActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val ada = "The comets made my week!"
        val mira = "From one creator to another: lovely skies."
        waitFor { support.texts().containsAll(listOf(ada, mira)) }
        assertTrue(support.texts().toString(), support.texts().containsAll(listOf(ada, mira)))
        val fragments = { support.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments } }
        // Sort: "My messages" shows only Ada's, "All" both again
        for ((choice, expected) in listOf("My messages" to listOf(ada), "All" to listOf(ada, mira))) {
            Thread.sleep(600) // the app's click debounce drops a tap within 500 ms of the last one
            shown(support.window.decorView).first { it.id == R.id.action_filter }.performClick()
            waitFor { fragments().any { it is SortMenuSheet && it.dialog != null } }
            val sheet = fragments().filterIsInstance<SortMenuSheet>().first().requireDialog().window!!.decorView
            var row: View = shown(sheet).filterIsInstance<TextView>().first { it.text.toString() == choice }
            while (!row.hasOnClickListeners()) row = row.parent as View
            Thread.sleep(600)
            row.performClick()
            waitFor { expected.all { it in support.texts() } && listOf(ada, mira).filter { it in support.texts() } == expected }
            assertEquals(support.texts().toString(), expected, listOf(ada, mira).filter { it in support.texts() })
        }
        // Help: the help popup with its Learn more
        Thread.sleep(600)
        shown(support.window.decorView).first { it.id == R.id.action_help }.performClick()
        val supportFragment = fragments().filterIsInstance<SupportFragment>().first()
        waitFor { supportFragment.popupWindow?.isShowing == true }
        assertTrue(texts(supportFragment.popupWindow!!.contentView).toString(), texts(supportFragment.popupWindow!!.contentView).contains("Learn more"))
    }
}
