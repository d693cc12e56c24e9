package com.lantania.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.resources17.GeneralEventType
import app.resources17.SettingsMenu
import com.lantania.R
import com.lantania.host.AppHost
import com.lantania.ui.settings.download.SettingsDownloadFragment
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowToast

/**
 * Settings → Downloads with downloaded content on the device: the delete-all row deletes it and the
 * screen tells the user so (the view model's toast event).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["com.lantania.ui.settings"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsDownloadDeleteTest {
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

    private fun settleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    private fun SettingsActivity.page(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_settings) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** The text of the last toast (the app's toasts show their own view). */
    private fun toastText(view: android.view.View? = ShadowToast.getLatestToast()?.view): String? = when (view) {
        is android.widget.TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { toastText(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun deletingAllDownloadsSaysSo() {
        val app = RuntimeEnvironment.getApplication()
        app.filesDir.resolve("contents_v2/1001/10011").apply { mkdirs() }.resolve("page-1").writeBytes(ByteArray(2048) { 1 })
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://settings")).setPackage(app.packageName)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        settleUntil { activity.page() is SettingsHomeFragment }
        (activity.page() as SettingsHomeFragment).viewModel.onMenuClick(SettingsMenu(GeneralEventType.DOWNLOAD))
        settleUntil { activity.page() is SettingsDownloadFragment }
        val list = (activity.page() as SettingsDownloadFragment).requireBinding().recyclerView
        settleUntil { list.childCount == 2 }
        list.getChildAt(1).performClick() // the delete-all row, showing the downloaded size
        settleUntil { toastText() != null }
        assertEquals(app.getString(R.string.toast_delete_finished), toastText())
    }
}
