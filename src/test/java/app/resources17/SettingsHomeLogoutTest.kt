package app.resources17

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent
import com.lantania.R
import com.lantania.auth.SessionManager
import com.lantania.data.api.service.UserService
import com.lantania.data.appRetrofit
import com.lantania.data.signedIn
import com.lantania.host.AppHost
import com.lantania.ui.settings.SettingsActivity
import com.lantania.ui.settings.SettingsHomeFragment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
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

/**
 * Log-out from the settings home (`lantania://settings`, user 1 signed in): the confirmed log-out
 * tells the server, ends the app's session and closes the screen to home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["app.resources17"]) // a sandbox (and server store) of its own: the log-out ends user 1's tokens
class SettingsHomeLogoutTest {
    companion object {
        @JvmStatic @BeforeClass fun signIn() { System.setProperty("app.host.session", "1:test-token-ada") }
        @JvmStatic @AfterClass fun signOut() { System.clearProperty("app.host.session") }
    }

    private fun settleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    private fun serverKnowsToken(): Boolean =
        runCatching { runBlocking { appRetrofit(signedIn()).create(UserService::class.java).fetchInviteCodeData() } }.isSuccess

    @Test
    fun logOutEndsTheSessionAndLeavesForHome() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://settings")).setPackage(RuntimeEnvironment.getApplication().packageName)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        settleUntil { (activity.supportFragmentManager.findFragmentById(R.id.nav_host_settings) as NavHostFragment).childFragmentManager.primaryNavigationFragment != null }
        val home = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_settings) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as SettingsHomeFragment
        val session = ((RuntimeEnvironment.getApplication() as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as AppComponent)
            .sessionManager.get() as SessionManager
        assertTrue(session.isUserAuthorized)
        assertTrue(serverKnowsToken())

        // The log-out row asks for a confirmation, whose "Log out" calls logout().
        home.viewModel.onMenuClick(SettingsMenu(GeneralEventType.LOGOUT))
        home.viewModel.logout()
        settleUntil { activity.isFinishing }

        assertFalse(session.isUserAuthorized)
        assertFalse(serverKnowsToken())
        assertTrue(activity.isFinishing)
    }
}
