package com.lantania.ui.onboarding

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import app.di.AppComponent
import com.lantania.R
import com.lantania.auth.SessionManager
import com.lantania.data.api.service.MarketingService
import com.lantania.data.appRetrofit
import com.lantania.host.AppHost
import com.lantania.ui.widget.MissionStatusBar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The new user home (lantania://new-user), signed in: its mission section shows the account's
 * mission status as the server answers it, and the recommendation list below shows the series; Close collapses
 * the mission section for good.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["com.lantania.ui.onboarding"]) // a sandbox of its own: the app boots once per sandbox
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewUserHomeStartTest {

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsTheMissionStatusAndTheRecommendedSeries() {
        val app = RuntimeEnvironment.getApplication() as dagger.hilt.internal.GeneratedComponentManager<*>
        val session = (app.generatedComponent() as AppComponent).sessionManager.get() as SessionManager
        runBlocking { session.updateSession(1, "test-token-ada") }
        val status = runBlocking { appRetrofit().create(MarketingService::class.java).getMissionStatus() }

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://new-user"))
        val controller = Robolectric.buildActivity(NewUserHomeActivity::class.java, link).setup()
        val activity = controller.get()
        val progress = { activity.findViewById<MissionStatusBar>(R.id.status_layout)?.findViewById<ProgressBar>(R.id.progress) }
        settle(30_000) { progress()?.max == status.missionTotalCount && "Paper Comets" in texts(activity.window.decorView) }

        assertEquals(status.missionTotalCount, progress()!!.max)
        assertEquals(status.missionCompletedCount, progress()!!.progress)
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), "Paper Comets" in shown && "Recommendation for you" in shown)

        // Close collapses the mission section, and it stays collapsed when the screen resumes and refreshes the status.
        activity.findViewById<View>(R.id.btn_dismiss)!!.performClick()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.status_layout)!!.visibility)
        controller.pause().resume()
        settle(2_000) { false } // the status refresh that resume starts
        assertEquals(View.GONE, activity.findViewById<View>(R.id.status_layout)!!.visibility)
    }

    /** Runs the main looper, and lets the stand-in's answers arrive, until [done] holds or [millis] have passed. */
    private fun settle(millis: Long, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }
}
