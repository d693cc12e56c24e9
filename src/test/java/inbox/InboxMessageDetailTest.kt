package inbox

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lantania.host.AppHost
import com.lantania.ui.inbox.message.InboxMessageDetailFragment
import com.lantania.ui.main.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * Inbox messages: a tap on a message row of the inbox's messages page (InboxMessageItemBindingImpl ->
 * ActionToInboxMessage) opens the message detail screen, which loads the message from the server stand-in; its
 * remove action deletes the message and closes the screen, and the inbox's list (InboxResultListener) reloads without it.
 * A bare lantania://inbox link opens the inbox tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InboxMessageDetailTest {
    companion object {
        @BeforeClass @JvmStatic fun signIn() { System.setProperty("app.host.session", "1:test-token-ada") }
        @AfterClass @JvmStatic fun signOut() { System.clearProperty("app.host.session") }
    }

    @Test
    fun aTappedMessageOpensItsDetail() {
        val activity = open("lantania://inbox/message") {
            (it as? FragmentActivity)?.let { a -> find<InboxMessagesFragment>(a.supportFragmentManager.fragments) }?.viewModel?.messages?.value?.items?.isNotEmpty() == true
        }
        val list = find<InboxMessagesFragment>((activity as FragmentActivity).supportFragmentManager.fragments)
        val removed = list!!.viewModel.messages.value!!.items.first()
        val rows = recyclerIn(list!!.requireView())!!
        settle { rows.childCount > 0 }

        rows.getChildAt(0).performClick()

        var detail: InboxMessageDetailFragment? = null
        settle {
            detail = find((activity as FragmentActivity).supportFragmentManager.fragments)
            detail?.binding?.message != null
        }
        assertEquals("Welcome!", detail!!.binding!!.message!!.subject)
        assertEquals("Welcome!", detail!!.binding!!.subjectView.text.toString())

        // The toolbar's remove action deletes the message on the server and closes the screen.
        detail!!.binding!!.toolbar.menu.performIdentifierAction(com.lantania.R.id.action_remove, 0)
        settle { find<InboxMessageDetailFragment>((activity as FragmentActivity).supportFragmentManager.fragments) == null }
        assertEquals(null, find<InboxMessageDetailFragment>((activity as FragmentActivity).supportFragmentManager.fragments))

        // Back on the list, the messages page has reloaded without the removed message.
        settle { find<InboxMessagesFragment>((activity as FragmentActivity).supportFragmentManager.fragments)?.viewModel?.messages?.value?.items?.contains(removed) == false }
        assertEquals(false, find<InboxMessagesFragment>((activity as FragmentActivity).supportFragmentManager.fragments)!!.viewModel.messages.value!!.items.contains(removed))
    }

    @Test
    fun aBareInboxLinkOpensTheInboxTab() {
        val main = open("lantania://inbox") { (it as? MainActivity)?.binding?.bottomNavigation?.selectedItemId == com.lantania.R.id.inbox }
        // With no category the link opens the inbox at its first page (it threw on the missing path before).
        assertEquals(com.lantania.R.id.inbox, (main as MainActivity).binding.bottomNavigation.selectedItemId)
    }

    /** Starts the activity that [link] resolves to, then each activity that it starts in turn, until one settles with [done]; the last one started. */
    private fun open(link: String, done: (Activity) -> Boolean): Activity {
        val application = RuntimeEnvironment.getApplication()
        var intent: Intent? = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(application.packageName)
        var activity: Activity? = null
        while (intent != null && activity?.let(done) != true) {
            val name = intent.component?.className ?: application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
            @Suppress("UNCHECKED_CAST")
            val started = Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, intent).setup().get()
            settle { done(started) || started.isFinishing }
            activity = started
            intent = shadowOf(application).nextStartedActivity
        }
        return activity!!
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
