package com.lantania.ui.auth.profile

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding2.ProfileEditBinding
import com.lantania.R
import com.lantania.data.repository.user.UserRepository
import com.lantania.host.AppHost
import com.lantania.ui.auth.AuthActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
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

/**
 * The profile step of the sign-up (the auth graph's signUpProfileScreen, where the age verification
 * leads once the account is made): the display name typed in and saved reaches the server, and
 * the step closes sign-up; once the settings have loaded, the form leaves its loading state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["com.lantania.ui.auth.profile"]) // a sandbox of its own: the app boots once per sandbox
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignUpProfileTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun signIn() {
            // The account that the sign-up has just made is signed in on the device.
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

    @Test
    fun savedDisplayNameReachesTheServer() {
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_auth) as NavHostFragment
        host.navController.navigate(R.id.signUpProfileScreen)
        settle()
        val page = host.childFragmentManager.primaryNavigationFragment as SignUpProfileFragment
        val binding = page.requireBinding() as ProfileEditBinding
        binding.bioInput.setText("Ada Reads")
        binding.saveButton.performClick()
        val deadline = System.currentTimeMillis() + 15_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }

        val component = (RuntimeEnvironment.getApplication() as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as app.di.AppComponent
        val user = runBlocking { (component.userRepository.get() as UserRepository).getUser(1, false, true) }.getOrThrow()
        assertEquals("Ada Reads", user.displayName)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theFormLeavesItsLoadingStateOnceTheSettingsLoad() {
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_auth) as NavHostFragment
        host.navController.navigate(R.id.signUpProfileScreen)
        settle()
        val page = host.childFragmentManager.primaryNavigationFragment as SignUpProfileFragment
        val binding = page.requireBinding() as ProfileEditBinding
        val deadline = System.currentTimeMillis() + 15_000
        while (binding.viewModel!!.viewState.value!!.loading && System.currentTimeMillis() < deadline) settle()
        settle()
        assertEquals(false, binding.viewModel!!.viewState.value!!.loading)
        assertEquals(View.GONE, binding.loadingLayout.visibility)
    }
}
