package app.resources17

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import announcement.RateMeDialog
import com.lantania.R
import com.lantania.host.AppHost
import com.lantania.ui.settings.SettingsActivity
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
import org.robolectric.shadows.ShadowDialog

/**
 * The settings home's app rows (`lantania://settings`, user 1 signed in): "Rate us" shows the rate
 * dialog, whose yes opens the app's store page; "Terms policies" lists the terms and privacy
 * pages, and the first one opens the terms page; "Log out" asks for a confirmation, whose "Log out"
 * signs out and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["app.resources17.rate"]) // a sandbox of its own: Compose's frame clock serves a sandbox's first activity only
class SettingsHomeRateTermsTest {
    companion object {
        @JvmStatic @BeforeClass fun signIn() { System.setProperty("app.host.session", "1:test-token-ada") }
        @JvmStatic @AfterClass fun signOut() { System.clearProperty("app.host.session") }
    }

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }

    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    /**
     * Taps the home's row whose text starts with [title], as a user's tap does (its click action),
     * scrolling the list down first while the row is below the fold.
     */
    private fun SettingsActivity.tapRow(title: String) {
        val owner = window.decorView.composeRoot()!!.semanticsOwner
        fun row() = owner.getAllSemanticsNodes(true)
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith(title) } == true }
        if (row() == null) {
            owner.getAllSemanticsNodes(true).first { SemanticsActions.ScrollBy in it.config }
                .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 2000f)
            settle()
        }
        row()!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    @Test
    fun rateTermsAndLogOutRowsShowTheirDialogs() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://settings")).setPackage(RuntimeEnvironment.getApplication().packageName)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        settle()
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_settings) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

        activity.tapRow("Rate us")
        val rate = ShadowDialog.getLatestDialog()
        assertTrue(rate is RateMeDialog && rate.isShowing)
        rate.findViewById<View>(R.id.btn_yes)!!.performClick()
        settle()
        assertTrue(!rate.isShowing)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals("market://details?id=" + activity.packageName, store.dataString)

        activity.tapRow("Terms policies")
        val terms = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(terms.isShowing)
        val list = terms.listView
        assertTrue(list.adapter.count >= 3)
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        settle()
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(page.dataString!!.endsWith("/terms"))

        activity.tapRow("Log out")
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(confirm.isShowing)
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        val deadline = System.currentTimeMillis() + 15_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) settle()
        assertTrue(activity.isFinishing)
    }
}
