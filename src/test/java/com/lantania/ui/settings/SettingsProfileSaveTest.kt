package com.lantania.ui.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import account.settings.AccountSettingsViewModel
import account.settings.SettingsProfileAction
import app.resources17.GeneralEventType
import app.resources17.SettingsMenu
import com.lantania.R
import com.lantania.host.AppHost
import com.lantania.ui.settings.profile.SettingsProfileFragment
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The profile settings' save closes the keyboard (profileSavedEvent). */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["com.lantania.ui.settings"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsProfileSaveTest {
    companion object {
        @BeforeClass @JvmStatic fun signIn() { System.setProperty("app.host.session", "1:test-token-ada") }
        @AfterClass @JvmStatic fun signOut() { System.clearProperty("app.host.session") }
    }

    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }

    @Test
    fun savingTheProfileClosesTheKeyboard() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://settings")).setPackage(RuntimeEnvironment.getApplication().packageName)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        settle()
        fun page(): Fragment =
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_settings) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        (page() as SettingsHomeFragment).viewModel.onMenuClick(SettingsMenu(GeneralEventType.PROFILE))
        settle()
        val profile = page() as SettingsProfileFragment
        profile.viewModel.onTextChanged(GeneralEventType.BIO, "Reads on the train")
        settle()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(activity.window.decorView, 0)
        assertTrue(shadowOf(imm).isSoftInputVisible)
        SettingsProfileAction(profile, 1).invoke()
        settle()
        assertFalse(shadowOf(imm).isSoftInputVisible)
    }

    /** A user name or email edit saves the profile too: an empty website stays empty, not "http://". */
    @Test
    fun anEmptyWebsiteIsSavedEmpty() {
        assertEquals("", AccountSettingsViewModel.withHttpScheme(""))
    }
}
