package announcement

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.binding.AnnouncementDialogBinding
import com.lantania.host.AppHost
import com.lantania.ui.main.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The home's announcement: on the first start (what's new is due in its own version only),
 * MainActivity loads the latest announcement from the server stand-in and shows it; its dismiss
 * button closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["com.lantania.ui.main"]) // a sandbox (and server store) of its own: the server shows its announcement once a device, and every start of the main screen loads it
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnnouncementDialogTest {

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun homeShowsTheLatestAnnouncement() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("dialog_announcement") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog_announcement") as AnnouncementDialog?
        assertNotNull(dialog)
        idleUntil { dialog!!.view != null }

        val binding = DataBindingUtil.getBinding<AnnouncementDialogBinding>(dialog!!.requireView())!!
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Welcome to the local server", binding.titleText.text.toString())

        binding.dismissButton.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("dialog_announcement") == null }
        assertNull(activity.supportFragmentManager.findFragmentByTag("dialog_announcement"))
    }
}
