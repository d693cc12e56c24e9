package com.lantania.ui.episode.unlock

import androidx.appcompat.app.AppCompatActivity
import app.preferences.ThemePreferences
import com.lantania.data.TapasKeyChain
import com.lantania.data.di.PreferenceModule
import com.lantania.host.AppHost
import databinding.SheetEpisodeFreeTicketUnlockBinding
import flags.FeatureFlags
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Turning the free-ticket sheet's switch off stops the unlock use case's free-ticket confirmation; cancel closes the sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
class EpisodeFreeTicketUnlockSheetTest {

    @Test
    fun switchOffStopsTheConfirmationAndCancelCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = EpisodeFreeTicketUnlockSheet()
        sheet.show(activity.supportFragmentManager, "freeTicket")
        ShadowLooper.idleMainLooper()
        val binding = SheetEpisodeFreeTicketUnlockBinding.bind(sheet.requireView())

        val flags = FeatureFlags().apply { preference = ThemePreferences(activity, PreferenceModule().provideSharedPreference(activity)) }
        assertTrue(flags.isEnabled(TapasKeyChain.KEY_EPISODE_FREE_PASS_SHEET))
        binding.ticketSwitch.performClick()
        assertFalse(flags.isEnabled(TapasKeyChain.KEY_EPISODE_FREE_PASS_SHEET))

        Thread.sleep(600) // the app's click debounce (500 ms, shared by every view)
        binding.cancel.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(sheet.dialog == null || !sheet.dialog!!.isShowing)
    }
}
