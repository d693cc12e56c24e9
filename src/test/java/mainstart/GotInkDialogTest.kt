package mainstart

import android.content.Intent
import android.os.Looper
import android.view.View
import app.di.AppComponent
import com.lantania.R
import com.lantania.auth.SessionManager
import com.lantania.data.appRetrofit
import com.lantania.data.di.PreferenceModule
import com.lantania.data.newReader
import com.lantania.data.services
import com.lantania.host.AppHost
import com.lantania.model.app.InviteCodeReward
import com.lantania.ui.dialog.GotInkDialog
import com.lantania.ui.main.MainActivity
import com.lantania.ui.splash.SplashActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Got ink: after another reader used the user's friend code, the user's next start carries the
 * invite-code reward in its init data, opens the main screen with it, and the main screen shows the
 * got-ink dialog; its OK closes it back to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["mainstart"]) // a sandbox (and server store) of its own: the home that this start loads takes the announcement that AnnouncementDialogTest waits for
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GotInkDialogTest {

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun inviteRewardOfTheStartShowsGotInk() {
        val app = RuntimeEnvironment.getApplication()
        val session = ((app as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as AppComponent)
            .sessionManager.get() as SessionManager
        runBlocking { session.updateSession(1, "test-token-ada") }
        runBlocking { services.provideUserService(appRetrofit(newReader())).redeemInviteCode("FRIEND1") }
        // What's new was seen on an earlier start.
        PreferenceModule().provideSharedPreference(app).edit().putString("whatsNew", "7.13.1").commit()

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: Intent? = null
        idleUntil { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        @Suppress("DEPRECATION")
        val reward = next!!.getParcelableExtra<InviteCodeReward>("key:invite-code")
        assertTrue(reward != null && reward.reward > 0)

        val activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idleUntil { activity.navController.currentDestination?.id == R.id.gotInkDialog }
        assertEquals(R.id.gotInkDialog, activity.navController.currentDestination?.id)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
        idleUntil { host.childFragmentManager.fragments.any { it is GotInkDialog && it.view != null } }
        val dialog = host.childFragmentManager.fragments.first { it is GotInkDialog } as GotInkDialog
        val window = dialog.requireDialog()
        assertTrue(window.isShowing)

        // OK closes the dialog and leaves the main screen.
        dialog.requireView().findViewById<View>(R.id.btn_ok)!!.performClick()
        idleUntil { activity.navController.currentDestination?.id != R.id.gotInkDialog }
        assertFalse(window.isShowing)
        assertEquals(R.id.homeScreen, activity.navController.currentDestination?.id)
        assertFalse(activity.isFinishing)
    }
}
