package com.lantania.ui.onboarding

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lantania.R
import com.lantania.host.AppHost
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The favourite-genre step: picking a genre shows its keywords (item_favo_genre's keyword list). */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["com.lantania.ui.onboarding"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingKeywordsTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }

    @Test
    fun pickingAGenreShowsItsKeywords() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        idle()
        activity.findViewById<View>(R.id.genre_button)!!.performClick()
        idle()
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), "Quests" in shown && "Magic" in shown)
    }
}
