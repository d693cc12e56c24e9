package com.lantania.ui.intro

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lantania.R
import com.lantania.data.internal.TapasSharedPreference
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The new-user intro page: it welcomes the user, ends the first launch, and its OK button closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the page needs no graph
class IntroFragmentTest {
    @Test
    fun theIntroWelcomesAndOkClosesIt() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val intro = IntroFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, intro).commitNow()
        val deadline = System.currentTimeMillis() + 10_000
        while (TapasSharedPreference(app).isFirstLaunch && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        val welcome = app.getString(R.string.format_exclamation_mark, app.getString(R.string.welcome_to_tapas))
        assertEquals(welcome, intro.requireView().requireViewById<TextView>(R.id.title).text.toString())
        assertFalse(TapasSharedPreference(app).isFirstLaunch)

        Thread.sleep(600) // the app's click debounce (500 ms, shared by every view)
        intro.requireView().requireViewById<android.view.View>(R.id.btn_ok).performClick()
        assertTrue(activity.isFinishing)
    }
}
