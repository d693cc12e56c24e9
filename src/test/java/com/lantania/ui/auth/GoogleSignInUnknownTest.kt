package com.lantania.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.lantania.R
import com.lantania.host.AppHost
import com.lantania.ui.main.MainActivity
import com.lantania.ui.splash.SplashActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** A new user signs in with a Google account that the server does not know: its message shows on the auth home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["app.auth"]) // a sandbox of its own: Compose's frame clock serves a sandbox's first activity only
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoogleSignInUnknownTest {
    companion object {
        @JvmStatic @BeforeClass fun signedOut() { System.clearProperty("app.host.session") }
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    /** The click action of the More tab's row whose text is [title]. */
    private fun MainActivity.row(title: String) = window.decorView.all().filterIsInstance<ViewRootForTest>().onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == title } == true && SemanticsActions.OnClick in n.config }
        ?.config?.get(SemanticsActions.OnClick)?.action

    @Test
    fun anUnknownGoogleCodeShowsTheServersMessageAndStays() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: Intent? = null
        waitFor { next = shadowOf(app).nextStartedActivity; next != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitFor { main.findViewById<View>(R.id.more) != null }
        main.findViewById<View>(R.id.more)!!.performClick()
        waitFor { main.row("Sign up or log in") != null }
        main.row("Sign up or log in")!!.invoke()
        waitFor { next = shadowOf(app).nextStartedActivity; next != null }
        val auth = Robolectric.buildActivity(AuthActivity::class.java, next).setup().get()
        val google = { auth.window.decorView.all().filterIsInstance<Button>().firstOrNull { it.text.toString() == "Continue with google" } }
        waitFor { google() != null }
        Thread.sleep(600) // the app's click debounce drops a tap within 500 ms of the last one
        google()!!.performClick()
        val signIn = shadowOf(auth).nextStartedActivity!!

        // The sign-in screen's answer: an account whose server auth code the server has not seen.
        val account = GoogleSignInAccount.zab("""{"expirationTime":"0","grantedScopes":[],"obfuscatedIdentifier":"g","serverAuthCode":"unknown-code"}""")
        shadowOf(auth).receiveResult(signIn, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        val toast = { ShadowToast.getLatestToast()?.view?.all()?.filterIsInstance<TextView>()?.firstOrNull()?.text?.toString() }
        waitFor { toast() != null }
        assertEquals("No account is linked to this sign-in.", toast())
        assertFalse(auth.isFinishing)
        val host = auth.supportFragmentManager.findFragmentById(R.id.nav_host_auth) as NavHostFragment
        assertEquals(R.id.authHomeScreen, host.navController.currentDestination?.id)
    }
}
