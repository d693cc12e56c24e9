package com.lantania

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.lantania.host.AppHost
import com.lantania.ui.main.MainActivity
import com.lantania.ui.splash.SplashActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The start: the manifest's Application builds its graph, and the launcher runs the app's init against the server stand-in, then opens the home; a deferred deep link is taken even after the splash was left and came back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of its own, as a fresh process: the app's static initializers run once
class StartTest {
    @Test
    fun splashInitOpensTheHome() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val application = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            next = application.nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun aDeferredDeepLinkThatArrivesAfterTheSplashCameBackIsTaken() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // the user leaves the splash screen and comes back before the init finishes
        splash.pause().stop().restart().start().resume()
        RuntimeEnvironment.getApplication().getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE)
            .edit().putString("deeplink", "lantania://series/1").commit()
        assertEquals(Uri.parse("lantania://series/1"), splash.get().deeplinkUri)
    }
}
