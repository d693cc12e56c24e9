package com.lantania.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.lantania.R
import com.lantania.data.api.post.CreateAccountBySocialBody
import com.lantania.data.appRetrofit
import com.lantania.data.services
import com.lantania.host.AppHost
import com.lantania.ui.main.MainActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import androidx.navigation.fragment.NavHostFragment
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Signed out, More -> "Sign up or log in" -> "Continue with google": the sign-in screen answers with
 * the code of an account the server knows (that account is signed in, and after log-out the auth
 * home offers it in its row until Remove -> Delete), or with a code that it does not know.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["com.lantania.ui.auth"]) // a sandbox of its own: Compose's frame clock serves a sandbox's first activity only
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoogleSignInTest {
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

    private fun View.composeRoots(): List<ViewRootForTest> = if (this is ViewRootForTest) listOf(this)
        else if (this is ViewGroup && visibility == View.VISIBLE) (0 until childCount).flatMap { getChildAt(it).composeRoots() } else emptyList()

    /** The click action of the shown Compose row whose text is [title] (the screen laid out as a frame draws it). */
    private fun Activity.row(title: String) = window.decorView.composeRoots().onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == title } == true && SemanticsActions.OnClick in n.config }
        ?.config?.get(SemanticsActions.OnClick)?.action

    private fun shown(view: View): List<View> = if (view.visibility != View.VISIBLE) emptyList()
        else listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { shown(view.getChildAt(it)) } else emptyList()

    /** The shown view of [activity], or else of the latest dialog, whose text is [text]. */
    private fun text(activity: Activity, text: String) = (shown(activity.window.decorView) + (ShadowDialog.getLatestDialog()?.window?.decorView?.let { shown(it) } ?: emptyList()))
        .filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    /** Taps as a user does: the app's buttons take one tap per 500 ms. */
    private fun tap(view: View?) { Thread.sleep(600); view!!.performClick() }

    /** The screen that the row [title] of [from] starts. */
    private fun open(from: Activity, title: String): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.clearNextStartedActivities()
        waitFor { from.row(title) != null }
        Thread.sleep(600)
        from.row(title)!!.invoke()
        waitFor { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /** The auth home opened from More, after its "Continue with google" has started the sign-in screen. */
    private fun continueWithGoogle(main: MainActivity): Activity {
        waitFor { main.findViewById<View>(R.id.more) != null }
        main.findViewById<View>(R.id.more)!!.performClick()
        val auth = open(main, "Sign up or log in")
        waitFor { text(auth, "Continue with google") != null }
        tap(text(auth, "Continue with google"))
        return auth
    }

    /** The sign-in screen's answer: an account with the server auth code [code]. */
    private fun answer(auth: Activity, code: String) {
        val account = GoogleSignInAccount.zab("""{"id":"g93","expirationTime":"0","grantedScopes":[],"obfuscatedIdentifier":"g93","serverAuthCode":"$code"}""")
        shadowOf(auth).receiveResult(shadowOf(auth).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
    }

    @Test
    fun aKnownGoogleAccountSignsInAndIsKeptForTheAuthHome() {
        // The account that an earlier Google sign-up made with this server auth code.
        val joined = runBlocking { services.provideAuthService(appRetrofit()).createAccountBySocial("google", CreateAccountBySocialBody("google-code-g93", null, "1990-05-12")) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val auth = continueWithGoogle(main)
        answer(auth, "google-code-g93")
        waitFor { auth.isFinishing && main.row("google${joined.userId}") != null }
        assertTrue(main.row("google${joined.userId}") != null)

        val settings = open(main, "Settings")
        waitFor { settings.row("Log out") != null }
        settings.row("Log out")!!.invoke()
        waitFor { settings.row("Log out"); text(settings, "Logout confirm body") != null }
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1))
        waitFor { settings.isFinishing }

        // Signed out, the auth home offers the kept account; Remove -> Delete forgets it.
        val home = open(main, "Sign up or log in")
        waitFor { text(home, "Remove") != null }
        assertTrue(text(home, "Remove") != null)
        tap(text(home, "Remove"))
        waitFor { text(home, "Delete") != null }
        tap(text(home, "Delete"))
        waitFor { text(home, "Remove") == null }
        assertEquals(null, text(home, "Remove"))
        assertTrue(text(home, "Continue with google") != null)
    }

    @Test
    fun anUnknownGoogleCodeShowsTheServersMessageAndStays() {
        val auth = continueWithGoogle(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        answer(auth, "unknown-code")
        val toast = { ShadowToast.getLatestToast()?.view?.let { shown(it) }?.filterIsInstance<TextView>()?.firstOrNull()?.text?.toString() }
        waitFor { toast() != null }
        assertEquals("No account is linked to this sign-in.", toast())
        assertFalse(auth.isFinishing)
        val host = (auth as AuthActivity).supportFragmentManager.findFragmentById(R.id.nav_host_auth) as NavHostFragment
        assertEquals(R.id.authHomeScreen, host.navController.currentDestination?.id)
    }
}
