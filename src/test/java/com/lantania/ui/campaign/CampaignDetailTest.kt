package com.lantania.ui.campaign

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ads.InkEarnFragment
import com.lantania.host.AppHost
import com.lantania.model.ads.AdCampaign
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
 * Ad campaign detail: `lantania://free-ink` opens the ink shop's Earn page, which lists the server's
 * ad campaigns after its own items; a tap on one opens CampaignDetailActivity on that campaign.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["com.lantania.ui.campaign"]) // a sandbox of its own
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CampaignDetailTest {
    companion object {
        @BeforeClass @JvmStatic fun signIn() { System.setProperty("app.host.session", "1:test-token-ada") }
        @AfterClass @JvmStatic fun signOut() { System.clearProperty("app.host.session") }
    }

    @Test
    fun anEarnPageCampaignOpensItsDetail() {
        val application = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://free-ink")).setPackage(application.packageName)
        @Suppress("UNCHECKED_CAST")
        val shop = Robolectric.buildActivity(Class.forName(application.packageManager.resolveActivity(link, 0)!!.activityInfo.name) as Class<out Activity>, link).setup().get() as FragmentActivity
        val rows = { find<InkEarnFragment>(shop.supportFragmentManager.fragments)?.view?.let { recyclerIn(it) } }
        val items = { (rows()?.adapter as? ListAdapter<*, *>)?.currentList.orEmpty() }
        settle { items().any { it is AdCampaign } }
        val index = items().indexOfFirst { it is AdCampaign }
        assertEquals(6001L, (items()[index] as AdCampaign).id)
        rows()!!.scrollToPosition(index)
        settle { rows()!!.findViewHolderForAdapterPosition(index) != null }
        clickable(rows()!!.findViewHolderForAdapterPosition(index)!!.itemView)!!.performClick()
        settle { shadowOf(application).peekNextStartedActivity() != null }

        val next = shadowOf(application).nextStartedActivity!!
        assertEquals(CampaignDetailActivity::class.java.name, next.component!!.className)
        val detail = Robolectric.buildActivity(CampaignDetailActivity::class.java, next).setup().get()
        settle { "Try the puzzle app" in texts(detail.window.decorView) }
        assertTrue(texts(detail.window.decorView).toString(), "Try the puzzle app" in texts(detail.window.decorView))
    }

    private fun clickable(view: View): View? {
        if (view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) clickable(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun recyclerIn(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) recyclerIn(view.getChildAt(i))?.let { return it }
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
