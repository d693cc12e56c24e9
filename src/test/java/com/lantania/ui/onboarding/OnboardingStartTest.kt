package com.lantania.ui.onboarding

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lantania.host.AppHost
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertSame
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
 * The onboarding (a com.lantania.base.BaseActivity, the dagger-android generation) starts on the
 * app's Application: its fields come from the Application's injector, the graph's analytics helper
 * among them, and the genre page shows the genres.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["com.lantania.ui.onboarding"]) // a sandbox of its own: the app boots once per sandbox
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingStartTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun startsWithTheGraphsFieldsAndShowsGenres() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }

        val component = (RuntimeEnvironment.getApplication() as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as app.di.AppComponent
        assertSame(component.analyticsHelper.get(), activity.analyticsHelper)
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), "Genres" in shown && "Fantasy" in shown)
    }
}
