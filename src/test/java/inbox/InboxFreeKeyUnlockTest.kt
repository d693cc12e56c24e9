package inbox

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.resources20.EpisodeViewModel
import com.lantania.R
import com.lantania.host.AppHost
import com.lantania.model.inbox.InboxMessage
import com.lantania.ui.episode.EpisodeActivity
import com.lantania.ui.episode.EpisodeFragment
import com.lantania.ui.episode.unlock.UnlockConfirmSheet
import com.lantania.ui.inbox.message.InboxMessageDetailFragment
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
import org.robolectric.shadows.ShadowLooper

/**
 * The inbox's free-key message: Get on its detail claims the gift for its series (Harbor Lights) as a free ticket;
 * the series' locked episode then asks to confirm the free ticket, and confirm opens it with its pages. A sandbox (and server store) of its own: the claim would
 * take InboxMessageRepositoryTest's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["inbox"])
class InboxFreeKeyUnlockTest {
    companion object {
        @BeforeClass @JvmStatic fun signIn() { System.setProperty("app.host.session", "1:test-token-ada") }
        @AfterClass @JvmStatic fun signOut() { System.clearProperty("app.host.session") }
    }

    @Test
    fun claimedFreeKeyUnlocksALockedEpisodeByItsTicket() {
        val application = RuntimeEnvironment.getApplication()
        var intent: Intent? = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://inbox/message")).setPackage(application.packageName)
        var list: InboxMessagesFragment? = null
        var activity: Activity? = null
        while (intent != null && list == null) {
            val name = intent.component?.className ?: application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, intent).setup().get()
            settle {
                list = (activity as? FragmentActivity)?.let { find<InboxMessagesFragment>(it.supportFragmentManager.fragments) }
                (list?.viewModel?.messages?.value?.items?.isNotEmpty() == true) || activity!!.isFinishing
            }
            intent = shadowOf(application).nextStartedActivity
        }
        val items = list!!.viewModel.messages.value!!.items
        val rows = recyclerIn(list!!.requireView())!!
        val row = items.indexOfFirst { (it as? InboxMessage)?.subject == "A free key for Harbor Lights" }
        rows.scrollToPosition(row)
        settle { rows.findViewHolderForAdapterPosition(row) != null }
        rows.findViewHolderForAdapterPosition(row)!!.itemView.performClick()

        var detail: InboxMessageDetailFragment? = null
        settle {
            detail = find((activity as FragmentActivity).supportFragmentManager.fragments)
            detail?.binding?.message != null
        }
        Thread.sleep(600) // the buttons drop a click within 500 ms of the last one (the row's)
        detail!!.binding!!.giftLayout.claimButton.performClick()
        settle { detail!!.baseViewModel.claimedEvents.value != null }
        assertEquals(7003L, detail!!.baseViewModel.claimedEvents.value!!.peekContent())

        val episode = Robolectric.buildActivity(
            EpisodeActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("lantania://episode/10023")).setPackage(application.packageName)
        ).setup().get()
        val host = episode.supportFragmentManager.findFragmentById(R.id.nav_host_episode) as NavHostFragment
        settle { host.childFragmentManager.fragments.any { it is UnlockConfirmSheet && it.dialog?.isShowing == true } }
        val confirm = host.childFragmentManager.fragments.filterIsInstance<UnlockConfirmSheet>().single()
        assertEquals("episodeFreeTicketSheet", confirm.args.tutorialKey)
        Thread.sleep(600)
        confirm.dialog!!.findViewById<android.view.View>(R.id.behavior_btn)!!.performClick()
        val viewModel = ViewModelProvider(host.childFragmentManager.fragments.filterIsInstance<EpisodeFragment>().first())[EpisodeViewModel::class.java]
        settle { viewModel.episode.value?.contents?.isNotEmpty() == true }
        assertTrue(viewModel.episode.value!!.contents.isNotEmpty())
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
