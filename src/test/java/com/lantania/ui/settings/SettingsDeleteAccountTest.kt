package com.lantania.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.resources17.GeneralEventType
import app.resources17.SettingsMenu
import com.lantania.R
import com.lantania.auth.SessionManager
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

/**
 * Delete account from `lantania://settings` with user 1 signed in: settings home, Profile, Delete
 * account, its confirmation and the password: the server deletes the account, the device is signed
 * out and the settings close onto the More tab's home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["com.lantania.ui.settings.profile"]) // a sandbox (and server store) of its own: user 1 is deleted
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsDeleteAccountTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun signIn() {
            System.setProperty("app.host.session", "1:test-token-ada")
        }

        @JvmStatic
        @AfterClass
        fun signOut() {
            System.clearProperty("app.host.session")
        }
    }

    private fun settleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        } while (!done() && System.currentTimeMillis() < deadline)
    }

    private fun SettingsActivity.host() = supportFragmentManager.findFragmentById(R.id.nav_host_settings) as NavHostFragment

    private fun SettingsActivity.page(): Fragment = host().childFragmentManager.primaryNavigationFragment!!

    private fun SettingsActivity.dialogView(): View =
        (host().childFragmentManager.fragments.last { it is DialogFragment } as DialogFragment).requireView()

    /** Taps [view]; the app's buttons take one tap per 500 ms of real time. */
    private fun tap(view: View) {
        Thread.sleep(600)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun deletedAccountEndsSignedOutOnTheMoreHome() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://settings")).setPackage(RuntimeEnvironment.getApplication().packageName)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        val navController = activity.host().navController
        settleUntil { activity.page() is SettingsHomeFragment }
        (activity.page() as SettingsHomeFragment).viewModel.onMenuClick(SettingsMenu(GeneralEventType.PROFILE))
        settleUntil { activity.page() is SettingsProfileFragment }
        (activity.page() as SettingsProfileFragment).viewModel.onMenuClick(SettingsMenu(GeneralEventType.DELETE_ACCOUNT))
        settleUntil { navController.currentDestination?.id == R.id.deleteAccount }

        tap(((activity.page() as app.ui.base2.ViewBindingFragment<*>).requireBinding() as app.binding5.CollapsingDescriptionBindingImpl).button)
        settleUntil { navController.currentDestination?.id == R.id.deleteAccountConfirmDialog }
        tap(activity.dialogView().findViewById(R.id.confirm)!!)
        settleUntil { navController.currentDestination?.id == R.id.deleteAccountPasswordConfirmDialog }
        activity.dialogView().findViewById<EditText>(R.id.input_password)!!.setText("password1")
        tap(activity.dialogView().findViewById(R.id.confirm)!!)
        settleUntil { activity.isFinishing }

        val component = (RuntimeEnvironment.getApplication() as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as app.di.AppComponent
        assertFalse((component.sessionManager.get() as SessionManager).isUserAuthorized)
        assertTrue(activity.isFinishing)
        // The main activity below takes the command when it resumes: the More tab's home.
        assertEquals(R.id.dest_more_home, activity.navCommand.commandId)
    }
}
