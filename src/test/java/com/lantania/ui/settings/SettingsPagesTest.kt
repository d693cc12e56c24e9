package com.lantania.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import account.settings.SettingsProfileAction
import app.resources17.GeneralEventType
import app.resources17.SettingsMenu
import app.resources5.AppBadgeManager
import com.lantania.R
import com.lantania.data.repository.user.UserInfoRepository
import com.lantania.data.repository.user.UserRepository
import com.lantania.host.AppHost
import com.lantania.model.user.UserNotificationSettings
import com.lantania.ui.settings.general.SettingsGeneralFragment
import com.lantania.ui.settings.notification.SettingsNotificationFragment
import com.lantania.ui.settings.profile.SettingsProfileFragment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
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
 * The settings pages from `lantania://settings` with user 1 signed in: the home's rows open the
 * general, notification and profile pages, whose switches and save reach the preferences and the
 * server stand-in (Back returns to the home); the profile page opens change password and delete account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["com.lantania.ui.settings"]) // a sandbox of its own: the app boots once per sandbox
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsPagesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun signIn() {
            System.setProperty("app.host.session", "1:test-token-ada")
        }

        @JvmStatic
        @org.junit.AfterClass
        fun signOut() {
            System.clearProperty("app.host.session")
        }
    }

    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** Settles until [done] (the app's calls to the server run on other threads), 15 s at most. */
    private fun settleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    private fun openSettings(): SettingsActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://settings")).setPackage(RuntimeEnvironment.getApplication().packageName)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    private fun SettingsActivity.page(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_settings) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** Taps the settings home's row of [key] (the row calls the home view model's onMenuClick). */
    private fun SettingsActivity.tapHomeRow(key: GeneralEventType) {
        (page() as SettingsHomeFragment).viewModel.onMenuClick(SettingsMenu(key))
        settle()
    }

    /**
     * One activity through all pages (Compose's frame clock serves the first activity of a
     * sandbox only): each page is opened by its home row and left by its back.
     */
    @Test
    fun settingsPagesKeepWhatTheUserChanges() {
        val activity = openSettings()

        activity.tapHomeRow(GeneralEventType.GENERAL)
        val general = activity.page() as SettingsGeneralFragment
        val generalViewModel = ViewModelProvider(general, general.defaultViewModelProviderFactory)[settings.ui.SettingsViewModel::class.java]
        generalViewModel.onToggle(GeneralEventType.GENERAL_NSFW, false)
        val preferences = (generalViewModel.sessionUseCase.repository as AppBadgeManager).preferences
        assertFalse(preferences.getBoolean("nsfwFilterOption", true))
        // The system Back returns to the settings home.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(activity.page() is SettingsHomeFragment)

        activity.tapHomeRow(GeneralEventType.NOTIFICATION)
        val notification = activity.page() as SettingsNotificationFragment
        val notificationViewModel = ViewModelProvider(notification, notification.defaultViewModelProviderFactory)[app.settings2.StorageSettingsViewModel::class.java]
        settleUntil { notificationViewModel.notificationSettings.value != null }
        notificationViewModel.onToggle(GeneralEventType.NOTI_GIFTS, false)
        settleUntil { notificationViewModel.notificationSettings.value?.freeGifts == false }
        val repository = notificationViewModel.userSettingsUseCase.repository as UserInfoRepository
        val settings = runBlocking { repository.getUserNotificationSettings() }.getOrThrow() as UserNotificationSettings
        assertFalse(settings.freeGifts)
        notificationViewModel.close()
        settle()

        activity.tapHomeRow(GeneralEventType.PROFILE)
        val profile = activity.page() as SettingsProfileFragment
        profile.viewModel.onTextChanged(GeneralEventType.BIO, "Reads every night")
        settleUntil { profile.viewModel.userState.value != null }
        SettingsProfileAction(profile, 1).invoke()
        settleUntil { profile.viewModel.hasChanges.value == false }
        val component = (RuntimeEnvironment.getApplication() as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as app.di.AppComponent
        val user = runBlocking { (component.userRepository.get() as UserRepository).getUser(1, false, true) }.getOrThrow()
        assertEquals("Reads every night", user.bio)

        // Change password (and back again, so that the account keeps its password): the form
        // sends the current and the new password, the server takes them and the page closes.
        for ((current, new) in listOf("password1" to "password1-new", "password1-new" to "password1")) {
            profile.viewModel.onMenuClick(SettingsMenu(GeneralEventType.CHANGE_PASSWORD))
            settle()
            assertEquals(R.id.changePassword, profile.findNavControllerId())
            val form = (activity.page() as app.ui.base2.ViewBindingFragment<*>).requireBinding() as app.binding5.PasswordFormBinding
            settleUntil { form.inputLayout.visibility == android.view.View.VISIBLE }
            form.firstInput.setText(current)
            form.secondInput.setText(new)
            Thread.sleep(600)
            form.button.performClick()
            settleUntil { profile.findNavControllerId() == R.id.settingsProfile }
            assertEquals(R.id.settingsProfile, profile.findNavControllerId())
        }
        profile.viewModel.onMenuClick(SettingsMenu(GeneralEventType.DELETE_ACCOUNT))
        settle()
        assertEquals(R.id.deleteAccount, profile.findNavControllerId())

        // Delete: the confirmation, then (the account has a password) the password dialog; a
        // wrong password is refused by the server and the account stays.
        val delete = activity.page() as app.ui.base2.ViewBindingFragment<*>
        (delete.requireBinding() as app.binding5.CollapsingDescriptionBindingImpl).button.performClick()
        settle()
        assertEquals(R.id.deleteAccountConfirmDialog, profile.findNavControllerId())
        Thread.sleep(600) // the dialogs' buttons take one click per 500 ms of real time
        activity.dialogView().findViewById<android.view.View>(R.id.confirm)!!.performClick()
        // The dialog's dismiss runs at once, as on a device before the server answers.
        shadowOf(Looper.getMainLooper()).idle()
        settleUntil { profile.findNavControllerId() == R.id.deleteAccountPasswordConfirmDialog }
        assertEquals(R.id.deleteAccountPasswordConfirmDialog, profile.findNavControllerId())
        val passwordDialog = activity.dialogView()
        passwordDialog.findViewById<android.widget.EditText>(R.id.input_password)!!.setText("not-the-password")
        Thread.sleep(600)
        passwordDialog.findViewById<android.view.View>(R.id.confirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val deleteViewModel = ViewModelProvider(delete, delete.defaultViewModelProviderFactory)[account.settings.AccountLoadingViewModel::class.java]
        settleUntil { deleteViewModel.errorEvent.value != null }
        assertTrue(deleteViewModel.errorEvent.value != null)
        assertEquals(R.id.deleteAccount, profile.findNavControllerId())
        val kept = runBlocking { (component.userRepository.get() as UserRepository).getUser(1, false, true) }
        assertEquals(1L, kept.getOrThrow().id)
    }

    /** The toolbar's Up of the Language and Downloads pages returns to the settings home. */
    @Test
    fun languageAndDownloadsUpReturnToTheHome() {
        val activity = openSettings()
        for (key in listOf(GeneralEventType.LANGUAGE, GeneralEventType.DOWNLOAD)) {
            activity.tapHomeRow(key)
            assertFalse(activity.page() is SettingsHomeFragment)
            // A tap at the middle of the toolbar's Up reaches it (the list sits below the toolbar).
            val up = activity.page().requireView().first { it is androidx.appcompat.widget.Toolbar }!!.first { it is android.widget.ImageButton }!!
            val at = IntArray(2).also { up.getLocationInWindow(it) }
            for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
                activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + up.width / 2f, at[1] + up.height / 2f, 0))
            settle()
            assertTrue("up from $key", activity.page() is SettingsHomeFragment)
        }
    }

    private fun android.view.View.first(match: (android.view.View) -> Boolean): android.view.View? = if (match(this)) this
        else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).first(match) } }

    /** The view of the dialog that the settings graph shows on top. */
    private fun SettingsActivity.dialogView(): android.view.View {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_settings) as NavHostFragment
        val dialog = host.childFragmentManager.fragments.last { it is androidx.fragment.app.DialogFragment } as androidx.fragment.app.DialogFragment
        return dialog.requireView()
    }

    private fun Fragment.findNavControllerId(): Int? =
        androidx.navigation.fragment.NavHostFragment.findNavController(this).currentDestination?.id
}
