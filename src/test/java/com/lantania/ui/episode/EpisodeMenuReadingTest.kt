package com.lantania.ui.episode

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lantania.R
import com.lantania.host.AppHost
import java.util.concurrent.TimeUnit
import listeners.ToastMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

/**
 * The episode menu's reading items, signed in, from the deep link as a user opens the menu (toolbar
 * More): private reading and infinity reading change the reader's state, one-tap is turned off at the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EpisodeMenuReadingTest {
    companion object {
        @BeforeClass @JvmStatic fun signIn() { System.setProperty("app.host.session", "1:test-token-ada") }
        @AfterClass @JvmStatic fun signOut() { System.clearProperty("app.host.session") }
    }

    private fun settle() {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun readingItemsOfTheEpisodeMenuChangeTheReader() {
        val application = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://episode/10011")).setPackage(application.packageName)
        val activity = Robolectric.buildActivity(EpisodeActivity::class.java, link).setup().get()
        settle()
        val tap = { item: Int ->
            activity.findViewById<View>(R.id.action_more)!!.performClick()
            settle()
            ShadowDialog.getLatestDialog().findViewById<View>(item)!!.performClick()
            settle()
        }
        val viewModel = (activity as FragmentActivity).supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<EpisodeFragment>().first().viewModel
        val privateBefore = viewModel.seriesData.value!!.privateReading
        tap(R.id.private_reading_text)
        assertEquals(!privateBefore, viewModel.seriesData.value!!.privateReading)
        tap(R.id.infinity_reading_text)
        assertEquals(true, viewModel.settingsData.value!!.infinityReading)
        tap(R.id.item_disable_one_tap)
        assertEquals(R.string.toast_one_tap_turned_off, (viewModel.errorEvent.value!!.peekContent() as ToastMessage).msgResId)
    }
}
