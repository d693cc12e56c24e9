package announcement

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
import claim.ClaimSource
import claim.EarningItem
import com.lantania.host.AppHost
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Invite code: after the start (splash, which stores the app settings), `lantania://free-ink` opens the ink
 * shop's Earn page; a tap on its invite code item fetches the user (UserService) and InviteCodeDialog shows
 * the user's own code and the reward it gives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["announcement"]) // a sandbox of its own
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InviteCodeDialogTest {
    companion object {
        @BeforeClass @JvmStatic fun signIn() { System.setProperty("app.host.session", "1:test-token-ada") }
        @AfterClass @JvmStatic fun signOut() { System.clearProperty("app.host.session") }
    }

    @Test
    fun theInviteItemShowsTheUsersCodeAndReward() {
        val application = RuntimeEnvironment.getApplication()
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.packageName)
        while (intent != null) {
            val name = intent.component?.className ?: application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
            @Suppress("UNCHECKED_CAST")
            val started = Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, intent).setup().get()
            settle { started.isFinishing }
            intent = shadowOf(application).nextStartedActivity
        }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://free-ink")).setPackage(application.packageName)
        @Suppress("UNCHECKED_CAST")
        val shop = Robolectric.buildActivity(Class.forName(application.packageManager.resolveActivity(link, 0)!!.activityInfo.name) as Class<out Activity>, link).setup().get() as FragmentActivity
        val rows = { find<InkEarnFragment>(shop.supportFragmentManager.fragments)?.view?.let { recyclerIn(it) } }
        val items = { (rows()?.adapter as? ListAdapter<*, *>)?.currentList.orEmpty() }
        settle { items().any { it is EarningItem && it.type == ClaimSource.INVITE_CODE } }
        val invite = items().indexOfFirst { it is EarningItem && it.type == ClaimSource.INVITE_CODE }
        settle { rows()!!.findViewHolderForAdapterPosition(invite) != null }
        clickable(rows()!!.findViewHolderForAdapterPosition(invite)!!.itemView)!!.performClick()

        settle { ShadowDialog.getLatestDialog() is InviteCodeDialog }
        val dialog = ShadowDialog.getLatestDialog() as InviteCodeDialog
        assertEquals("FRIEND1", dialog.data.referrerCode) // user 1's own code, from UserService
        assertEquals(5, dialog.data.rewardAmount) // the app settings' friend code reward
        val shown = texts(dialog.window!!.decorView)
        assertTrue(shown.toString(), shown.any { "FRIEND1" in it })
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
