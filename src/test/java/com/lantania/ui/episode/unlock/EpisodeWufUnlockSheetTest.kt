package com.lantania.ui.episode.unlock

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.preferences.ThemePreferences
import com.lantania.data.TapasKeyChain
import com.lantania.data.di.PreferenceModule
import com.lantania.host.AppHost
import databinding.SheetEpisodeWufUnlockBinding
import flags.FeatureFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The wait-until-free sheet shows its period in hours; turning its switch off stops the unlock use
 * case's wait-until-free confirmation (the flag it reads), and confirm closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
class EpisodeWufUnlockSheetTest {

    @Test
    fun switchOffStopsTheConfirmationAndConfirmCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = EpisodeWufUnlockSheet().apply { arguments = bundleOf("isWufActive" to true, "seconds" to 7200, "minutes" to 5) }
        sheet.show(activity.supportFragmentManager, "wuf")
        ShadowLooper.idleMainLooper()
        val binding = SheetEpisodeWufUnlockBinding.bind(sheet.requireView())
        assertEquals(View.VISIBLE, binding.wufHours.visibility)
        assertTrue(binding.wufHours.text.startsWith(activity.getString(com.lantania.R.string.wuf_hr, 2)))

        val flags = FeatureFlags().apply { preference = ThemePreferences(activity, PreferenceModule().provideSharedPreference(activity)) }
        assertTrue(flags.isEnabled(TapasKeyChain.KEY_EPISODE_WUF_SHEET))
        binding.wufSwitch.performClick()
        assertFalse(flags.isEnabled(TapasKeyChain.KEY_EPISODE_WUF_SHEET))

        Thread.sleep(600) // the app's click debounce (500 ms, shared by every view)
        binding.confirm.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(sheet.dialog == null || !sheet.dialog!!.isShowing)
    }
}
