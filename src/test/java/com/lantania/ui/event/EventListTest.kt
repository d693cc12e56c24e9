package com.lantania.ui.event

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.lantania.R
import com.lantania.host.AppHost
import com.lantania.model.layout.CommonContent
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** `lantania://events`: the events list screen shows the server's event card (6201). */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class, instrumentedPackages = ["com.lantania.ui.event"]) // a sandbox of its own: the app boots once per sandbox
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventListTest {
    @Test
    fun deepLinkListsTheEvents() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://events")).setPackage(app.packageName)
        assertEquals(EventListActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(EventListActivity::class.java, intent).setup().get()
        val screen = { (activity.supportFragmentManager.findFragmentById(R.id.nav_host_event_list) as NavHostFragment).childFragmentManager.primaryNavigationFragment as? EventListFragment }
        val events = { screen()?.adapter?.currentList.orEmpty().filterIsInstance<CommonContent.EventCard>().map { it.id } }
        val deadline = System.currentTimeMillis() + 15_000
        while (events().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        assertEquals(listOf(6201L), events())
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
        assertTrue(activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!.childCount > 0)
    }
}
