package com.lantania.ui.onboarding

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.lantania.R
import com.lantania.host.AppHost
import com.lantania.ui.main.MainActivity
import com.lantania.ui.recommendation.RecommendationsFragment
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The onboarding to its end: a genre picked, Next lists the series of the picked genre (their
 * covers shown), the toolbar's restart goes back to the genres, and Back from there opens home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["com.lantania.ui.recommendation"]) // a sandbox (and server store) of its own: the device's favourite genres change
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingRecommendationsTest {

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun settleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        } while (!done() && System.currentTimeMillis() < deadline)
    }

    @Test
    fun recommendationsListTheSeriesAndTheOnboardingEndsHome() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_onboarding) as NavHostFragment).navController
        settleUntil { activity.findViewById<View>(R.id.genre_button) != null }
        activity.findViewById<View>(R.id.genre_button)!!.performClick() // Fantasy
        fun next() = views(activity.window.decorView).filterIsInstance<MaterialButton>().first { it.text.toString().equals("Next", true) }
        settleUntil { next().isEnabled }
        Thread.sleep(600)
        next().performClick()
        settleUntil { navController.currentDestination?.id == R.id.recommendationsScreen }

        val page = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_onboarding) as NavHostFragment).childFragmentManager.primaryNavigationFragment as RecommendationsFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        settleUntil { list.childCount > 0 }
        assertEquals(listOf("Moonlit Courier"), page.viewModel.seriesList.value?.map { it.title })
        assertTrue(list.getChildAt(0).findViewById<View>(R.id.cover_view)!!.width > 0)

        Thread.sleep(600) // the toolbar's items take one tap per 500 ms of real time
        page.requireView().findViewById<MaterialToolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_restart, 0)
        settleUntil { navController.currentDestination?.id == R.id.favoriteGenreScreen }
        assertEquals(R.id.favoriteGenreScreen, navController.currentDestination?.id)

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
