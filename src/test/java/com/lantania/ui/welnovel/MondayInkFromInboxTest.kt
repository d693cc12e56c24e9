package com.lantania.ui.welnovel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import com.lantania.model.marketing.WelnoVel
import com.lantania.model.marketing.WelnoVelStatus
import app.inbox.InboxGiftFragment
import com.lantania.host.AppHost
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
 * Monday ink, from the start (splash, home, the inbox tab): the gifts page shows its row; a tap on it
 * opens WelnoVelDialog (mondayInk), whose cookie claims the week's ink from the server stand-in.
 * The fortune cookie's row opens the same dialog, whose claim then shows as claimed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["com.lantania.ui.welnovel"]) // a sandbox of its own
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MondayInkFromInboxTest {
    companion object {
        @BeforeClass @JvmStatic fun signIn() { System.setProperty("app.host.session", "1:test-token-ada") }
        @AfterClass @JvmStatic fun signOut() { System.clearProperty("app.host.session") }
    }

    @Test
    fun theGiftRowOpensTheMondayInkDialog() {
        val application = RuntimeEnvironment.getApplication()
        // From the launcher (splash, which stores the app settings, then home), as the app starts.
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.packageName)
        var activity: Activity? = null
        while (intent != null) {
            val name = intent.component?.className ?: application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, intent).setup().get()
            settle { activity!!.isFinishing }
            intent = shadowOf(application).nextStartedActivity
        }
        activity!!.findViewById<android.view.View>(com.lantania.R.id.inbox)!!.performClick()
        val rows = { find<InboxGiftFragment>((activity as FragmentActivity).supportFragmentManager.fragments)?.view?.let { recyclerIn(it) } }
        val items = { (rows()?.adapter as? ListAdapter<*, *>)?.currentList.orEmpty() }
        settle { items().any { it is WelnoVelStatus } }
        val monday = items().indexOfFirst { it is WelnoVelStatus }
        rows()!!.scrollToPosition(monday)
        settle { rows()!!.findViewHolderForAdapterPosition(monday) != null }
        rows()!!.findViewHolderForAdapterPosition(monday)!!.itemView.performClick()

        var dialog: WelnoVelDialog? = null
        settle {
            dialog = find((activity as FragmentActivity).supportFragmentManager.fragments)
            dialog?.view != null
        }
        assertNotNull(dialog?.view)
        assertTrue(dialog!!.requireArguments().getBoolean("mondayInk"))

        // A tap on the cookie claims the week's ink by the status token (MarketingService).
        Thread.sleep(600) // the taps are debounced by 500 ms
        dialog!!.binding.imgCookie.performClick()
        settle { dialog!!.viewModel.claimResult.value != null }
        val claim = dialog!!.viewModel.claimResult.value!!.peekContent()
        assertEquals(3, claim.amount) // the settings' Monday ink maximum, credited once
        assertEquals(WelnoVelStatus.StatusCode.CLAIMED, claim.code) // the week's ink is now claimed, as the dialog shows
    }

    @Test
    fun aClaimedFortuneCookieShowsAsClaimed() {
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
        activity!!.findViewById<android.view.View>(com.lantania.R.id.inbox)!!.performClick()
        val rows = { find<InboxGiftFragment>((activity as FragmentActivity).supportFragmentManager.fragments)?.view?.let { recyclerIn(it) } }
        val items = { (rows()?.adapter as? ListAdapter<*, *>)?.currentList.orEmpty() }
        settle { items().any { it is WelnoVel } }
        val cookie = items().indexOfFirst { it is WelnoVel }
        rows()!!.scrollToPosition(cookie)
        settle { rows()!!.findViewHolderForAdapterPosition(cookie) != null }
        rows()!!.findViewHolderForAdapterPosition(cookie)!!.itemView.performClick()
        var dialog: WelnoVelDialog? = null
        settle {
            dialog = find((activity as FragmentActivity).supportFragmentManager.fragments)
            dialog?.view != null
        }
        Thread.sleep(600) // the taps are debounced by 500 ms
        dialog!!.binding.imgCookie.performClick()
        val claimed = activity.getString(com.lantania.R.string.dialog_monday_ink_body_claimed)
        settle { dialog!!.binding.tvMessage.text.startsWith(claimed) }
        // the dialog shows the claimed cookie, which takes no second tap; the gift list shows it claimed
        assertTrue(dialog!!.binding.tvMessage.text.toString(), dialog!!.binding.tvMessage.text.startsWith(claimed))
        assertFalse(dialog!!.binding.imgCookie.isEnabled)
        settle { (items().first { it is WelnoVel } as WelnoVel).status.statusCode == WelnoVelStatus.StatusCode.CLAIMED }
        assertEquals(WelnoVelStatus.StatusCode.CLAIMED, (items().first { it is WelnoVel } as WelnoVel).status.statusCode)
        // and so does its row: the claim button reads Claimed, no longer Get
        val button = { (rows()!!.findViewHolderForAdapterPosition(cookie) as? app.inbox.GiftViewHolder)?.binding?.claimButton?.text.toString() }
        settle { button() == activity.getString(com.lantania.R.string.claimed) }
        assertEquals(activity.getString(com.lantania.R.string.claimed), button())
    }

    private fun recyclerIn(view: android.view.View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) recyclerIn(view.getChildAt(i))?.let { return it }
        return null
    }

    private inline fun <reified T : Fragment> find(fragments: List<Fragment>): T? = all(fragments).firstOrNull { it is T } as T?

    private fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }
}
