package com.lantania.ui.inbox

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.lantania.host.AppHost
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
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
 * The inbox's Activity page, from the start (splash, home, the inbox tab, a tap on its Activity tab):
 * it lists the activity log that the server stand-in holds for user 1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InboxActivityPageTest {
    companion object {
        @BeforeClass @JvmStatic fun signIn() { System.setProperty("app.host.session", "1:test-token-ada") }
        @AfterClass @JvmStatic fun signOut() { System.clearProperty("app.host.session") }
    }

    @Test
    fun theActivityTabListsTheActivityLog() {
        val application = RuntimeEnvironment.getApplication()
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.packageName)
        var activity: Activity? = null
        while (intent != null) {
            val name = intent.component?.className ?: application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, intent).setup().get()
            settle { activity!!.isFinishing }
            intent = shadowOf(application).nextStartedActivity
        }
        activity!!.findViewById<View>(com.lantania.R.id.inbox)!!.performClick()
        val inbox = { all((activity as FragmentActivity).supportFragmentManager.fragments).firstOrNull { it is InboxFragment }?.view }
        settle { inbox()?.let { shown(it) }.orEmpty().any { it is TabLayout } }
        shown(inbox()!!).filterIsInstance<TabLayout>().first().getTabAt(2)!!.view.performClick()
        val texts = {
            all((activity as FragmentActivity).supportFragmentManager.fragments).firstOrNull { it is app.fragment.InboxActivityLogFragment }?.view
                ?.let { shown(it) }.orEmpty().filterIsInstance<TextView>().map { it.text.toString() }
        }
        settle { texts().any { it.contains("Mira Sol replied to your comment.") } }
        assertTrue(texts().toString(), texts().any { it.contains("Mira Sol replied to your comment.") })
    }

    private fun shown(view: View, into: MutableList<View> = mutableListOf()): List<View> {
        if (view.visibility != View.VISIBLE) return into
        into += view
        if (view is ViewGroup) (0 until view.childCount).forEach { shown(view.getChildAt(it), into) }
        return into
    }

    private fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }
}
