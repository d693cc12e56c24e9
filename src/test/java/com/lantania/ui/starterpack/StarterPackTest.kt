package com.lantania.ui.starterpack

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.lantania.R
import com.lantania.host.AppHost
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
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
 * `lantania://starter-pack` with user 1 signed in: the starter pack screen shows the server's
 * explore pack (its series) and premium pack (its title and series).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["com.lantania.ui.starterpack"]) // a sandbox of its own: the app boots once per sandbox
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StarterPackTest {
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

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun deepLinkShowsTheExploreAndPremiumPacks() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://starter-pack")).setPackage(RuntimeEnvironment.getApplication().packageName)
        val activity = Robolectric.buildActivity(StarterPackActivity::class.java, intent).setup().get()
        val screen = { (activity.supportFragmentManager.findFragmentById(R.id.nav_host_starterpack) as NavHostFragment).childFragmentManager.primaryNavigationFragment as? StarterPackFragment }
        val explore = { screen()?.childFragmentManager?.findFragmentById(R.id.frag_container)?.view }
        val premium = { screen()?.childFragmentManager?.findFragmentById(R.id.content_container)?.view }
        settleUntil { "Moonlit Courier" in texts(explore()) && "Premium pack" in texts(premium()) }

        assertTrue(texts(explore()).toString(), texts(explore()).containsAll(listOf("Moonlit Courier", "Fantasy")))
        assertTrue(texts(premium()).toString(), texts(premium()).any { "Paper Comets" in it })
    }
}
