package announcement

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.binding.AnnouncementSubAdBinding
import com.lantania.data.di.PreferenceModule
import com.lantania.host.AppHost
import com.lantania.model.app.Announcement
import com.lantania.model.marketing.SubAdCampaign
import com.lantania.ui.main.MainActivity
import com.lantania.model.app.LinkPath
import com.lantania.model.LinkType
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.threeten.bp.OffsetDateTime

/**
 * A sub-ad campaign's announcement: MainActivity.showAnnouncement opens SubAdCampaignAnnouncementDialog, which
 * its Hilt base attaches and injects; its dismiss button closes it through the MainViewModel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["announcement"]) // a sandbox (and server store) of its own: its start sees the home's announcement
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubAdCampaignAnnouncementDialogTest {

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun subAdCampaignAnnouncementOpensAndDismisses() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceModule().provideSharedPreference(app).edit().putString("whatsNew", "7.13.1").commit()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        shadowOf(Looper.getMainLooper()).idle()
        // An announcement of a sub-ad campaign, as the home hands it to showAnnouncement.
        val campaign = SubAdCampaign(5, 7201, 30, "Watch and earn", "promo-7201", 0)
        activity.showAnnouncement(
            Announcement(
                9, "Sub-ad", "", "", "Close", null, LinkPath(LinkType.NONE),
                OffsetDateTime.parse("2030-12-31T00:00:00Z"), campaign
            )
        )

        idleUntil { (fm.findFragmentByTag("dialog_subAdCampaign") as SubAdCampaignAnnouncementDialog?)?.view != null }
        val dialog = fm.findFragmentByTag("dialog_subAdCampaign") as SubAdCampaignAnnouncementDialog?
        assertNotNull(dialog)
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DataBindingUtil.getBinding<AnnouncementSubAdBinding>(dialog!!.requireView())!!
        assertEquals("Watch and earn", binding.titleText.text.toString())

        binding.dismissButton.performClick()
        idleUntil { fm.findFragmentByTag("dialog_subAdCampaign") == null }
        assertNull(fm.findFragmentByTag("dialog_subAdCampaign"))
    }
}
