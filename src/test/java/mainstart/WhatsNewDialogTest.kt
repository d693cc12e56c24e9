package mainstart

import android.os.Looper
import announcement.WhatsNewDialog
import com.lantania.R
import com.lantania.data.di.PreferenceModule
import com.lantania.host.AppHost
import com.lantania.ui.main.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * What's new: the first start of this version shows the dialog over the main screen; "Got it"
 * closes it, stores the version (so the next start loads the home) and opens the inbox tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WhatsNewDialogTest {

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun firstStartOfTheVersionShowsWhatsNew() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tag = WhatsNewDialog::class.simpleName
        idleUntil { (activity.supportFragmentManager.findFragmentByTag(tag) as WhatsNewDialog?)?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as WhatsNewDialog?
        assertNotNull(dialog)

        dialog!!.requireView().findViewById<android.view.View>(R.id.btnGotIt)!!.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag(tag) == null }
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(tag))
        assertEquals(R.id.inbox, activity.binding.bottomNavigation.selectedItemId)
        assertFalse(activity.mainViewModel.whatsNewHelper.shouldShowWhatsNew())
        assertEquals("7.13.1", PreferenceModule().provideSharedPreference(app).getString("whatsNew", null))
    }
}
