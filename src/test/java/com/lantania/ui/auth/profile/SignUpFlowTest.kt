package com.lantania.ui.auth.profile

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.button.MaterialButton
import app.ui.binding2.ProfileEditBinding
import com.lantania.R
import com.lantania.auth.SessionManager
import com.lantania.data.repository.user.UserRepository
import com.lantania.host.AppHost
import com.lantania.ui.auth.AuthActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
 * The e-mail sign-up from AuthActivity, as a user goes: the auth home's "Sign up" link, e-mail and
 * password, the birth date (age verification): the server makes the account, the device is signed
 * in to it and the profile step (SignUpProfileFragment) opens, saves the display name to the server
 * and closes the sign-up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["com.lantania.ui.auth.verification"]) // a sandbox of its own: the app boots once per sandbox
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignUpFlowTest {
    companion object {
        @JvmStatic
        @org.junit.BeforeClass
        fun signedOut() {
            // A new user: no account on the device.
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

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Taps [view] as a user does; the app's buttons take one tap per 500 ms of real time. */
    private fun tap(view: View) {
        Thread.sleep(600)
        view.performClick()
    }

    @Test
    fun emailSignUpReachesTheProfileStep() {
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_auth) as NavHostFragment
        val navController = host.navController
        fun linkText() = views(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text is Spanned && it.text.toString().startsWith("Log in or Sign up") }
        settleUntil { linkText() != null }

        // The auth home's "Sign up" link (the second link of "Log in or Sign up with email").
        val links = linkText()!!
        (links.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }[1].onClick(links)
        settleUntil { navController.currentDestination?.id == R.id.signUpScreen }

        val fields = views(activity.window.decorView).filterIsInstance<EditText>()
        fields[0].setText("new.reader@example.com")
        fields[1].setText("secret123")
        fun signUpButton() = views(activity.window.decorView).filterIsInstance<MaterialButton>().first { it.text.toString() == "Sign up" }
        settleUntil { signUpButton().isEnabled }
        tap(signUpButton())
        settleUntil { navController.currentDestination?.id == R.id.ageVerificationScreen }

        tap(activity.findViewById(R.id.birthPickerButton)!!)
        settleUntil { navController.currentDestination?.id == R.id.open_date_picker_sheet }
        val sheet = host.childFragmentManager.fragments.last() as DialogFragment
        sheet.requireView().findViewById<DatePicker>(R.id.picker)!!.updateDate(1990, 4, 12)
        tap(sheet.requireView().findViewById(R.id.confirmButton)!!)
        settleUntil { navController.currentDestination?.id == R.id.ageVerificationScreen }
        tap(activity.findViewById(R.id.submitButton)!!)
        settleUntil { navController.currentDestination?.id == R.id.signUpProfileScreen }
        assertEquals(R.id.signUpProfileScreen, navController.currentDestination?.id)

        val page = host.childFragmentManager.primaryNavigationFragment as SignUpProfileFragment
        // The profile step saves the new user's display name.
        val binding = page.requireBinding() as ProfileEditBinding
        settleUntil { binding.viewModel?.user != null } // the new user reaches the profile step from the local store
        binding.bioInput.setText("New Reader")
        tap(binding.saveButton)
        // Done closes the sign-up: the screen it started from shows again.
        settleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        val component = (RuntimeEnvironment.getApplication() as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as app.di.AppComponent
        val session = component.sessionManager.get() as SessionManager
        assertTrue(session.isUserAuthorized)
        val user = runBlocking { (component.userRepository.get() as UserRepository).getUser(session.userId, false, true) }.getOrThrow()
        assertEquals("new.reader@example.com", user.email)
        assertEquals("New Reader", user.displayName)
    }
}
