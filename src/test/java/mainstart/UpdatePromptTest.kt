package mainstart

import android.os.Looper
import android.widget.TextView
import com.lantania.R
import com.lantania.host.AppHost
import com.lantania.stub.backend.BackendServer
import com.lantania.ui.splash.SplashActivity
import com.google.gson.JsonObject
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
 * The forced update: when the app settings that the server sends require a newer version, the
 * start stops at the update message, and its button closes the app instead of opening the home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["mainstart"]) // a sandbox (and server store) of its own: the changed settings stay here
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdatePromptTest {

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun requiredNewerVersionStopsTheStart() {
        val app = RuntimeEnvironment.getApplication()
        val settings = BackendServer.appSettings()
        val published = settings.get("play_store_version")
        settings.add("play_store_version", JsonObject().apply {
            addProperty("version", "99.0.0")
            addProperty("mandatory", true)
        })
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()!!
            assertEquals(app.getString(R.string.dialog_update_body_mandatory),
                dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

            dialog.findViewById<android.view.View>(android.R.id.button1)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(splash.isFinishing)
            assertNull(shadowOf(app).nextStartedActivity)
        } finally {
            settings.add("play_store_version", published)
        }
    }
}
