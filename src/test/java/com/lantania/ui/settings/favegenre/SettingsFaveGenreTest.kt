package com.lantania.ui.settings.favegenre

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.CheckedTextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.resources17.GeneralEventType
import app.resources17.SettingsMenu
import com.lantania.R
import com.lantania.data.repository.recommendation.FavoriteGenreRepository
import com.lantania.host.AppHost
import com.lantania.ui.settings.SettingsActivity
import com.lantania.ui.settings.SettingsHomeFragment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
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

/**
 * `lantania://settings` with user 1 signed in → the favourite genres row: the page lists the
 * server's genres with the user's picks, and a tap on a genre saves the pick on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["com.lantania.ui.settings.favegenre"]) // a sandbox of its own: the app boots once per sandbox
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsFaveGenreTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun signIn() {
            System.setProperty("app.host.session", "1:test-token-ada")
        }

        @JvmStatic
        @AfterClass
        fun signOut() {
            System.clearProperty("app.host.session")
        }
    }

    /** Settles until [done] (the server calls run on other threads), 15 s at most. */
    private fun settleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        } while (!done() && System.currentTimeMillis() < deadline)
    }

    private fun SettingsActivity.page(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_settings) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    @Test
    fun favouriteGenresRowShowsThePicksAndSavesATap() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://settings")).setPackage(RuntimeEnvironment.getApplication().packageName)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        settleUntil { activity.page() is SettingsHomeFragment }
        (activity.page() as SettingsHomeFragment).viewModel.onMenuClick(SettingsMenu(GeneralEventType.RECOMMEND))
        settleUntil { (activity.page() as? SettingsFaveGenreFragment)?.binding?.recyclerView?.childCount ?: 0 > 0 }

        val page = activity.page() as SettingsFaveGenreFragment
        val list = page.requireBinding().recyclerView
        val fantasy = (0 until list.childCount).map { list.getChildAt(it) as CheckedTextView }.first { it.text == "Fantasy" }
        assertFalse(fantasy.isChecked)

        fantasy.performClick()
        settleUntil { fantasy.isChecked }
        assertTrue(fantasy.isChecked)
        val component = (RuntimeEnvironment.getApplication() as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as app.di.AppComponent
        val repository = component.favoriteGenreRepository.get() as FavoriteGenreRepository
        val saved = runBlocking { repository.getFavoriteGenreList() }.getOrThrow().filter { it.selected }.map { it.name }
        assertEquals(listOf("Fantasy"), saved)
    }
}
