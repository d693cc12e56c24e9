package com.lantania.ui.bottomsheet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.series2.SeriesFragmentBinding
import com.lantania.host.AppHost
import com.lantania.model.collection.Collection
import com.lantania.ui.series.SeriesFragment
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
import org.robolectric.shadows.ShadowLooper

/**
 * The series header's best collection (the series' selected collection, which the series screen loads)
 * opens BestCollectionSheet, which shows the collection's series.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BestCollectionSheetTest {
    companion object {
        @BeforeClass @JvmStatic fun signIn() { System.setProperty("app.host.session", "1:test-token-ada") }
        @AfterClass @JvmStatic fun signOut() { System.clearProperty("app.host.session") }
    }

    @Test
    fun theSeriesHeaderLoadsItsBestCollection() {
        val application = RuntimeEnvironment.getApplication()
        val fragment = start(Intent(Intent.ACTION_VIEW, Uri.parse("lantania://series/1001")).setPackage(application.packageName)) {
            find<SeriesFragment>(it)?.takeIf { f -> f.viewModel.headerState.value?.bestCollection != null }
        }!!
        assertEquals(3001L, fragment.viewModel.headerState.value!!.bestCollection!!.id.toLong())
        (fragment.binding as SeriesFragmentBinding).postHeaderLayout.binding.layoutBestCollection.performClick()
        settle { find<BestCollectionSheet>(fragment.requireActivity())?.let { it.view != null && list(it).childCount == 3 } == true }
        assertEquals(3, list(find<BestCollectionSheet>(fragment.requireActivity())!!).childCount)
    }

    private fun list(sheet: BestCollectionSheet) = sheet.requireView().findViewById<RecyclerView>(com.lantania.R.id.recycler_view)!!

    /** Starts the intent and the activities it starts in turn until [until] answers. */
    private fun <T> start(first: Intent, until: (Activity) -> T?): T? {
        val application = RuntimeEnvironment.getApplication()
        var intent: Intent? = first
        var found: T? = null
        while (intent != null && found == null) {
            val name = intent.component?.className ?: application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, intent).setup().get()
            settle { found = until(activity); found != null || activity.isFinishing }
            intent = shadowOf(application).nextStartedActivity
        }
        return found
    }

    private inline fun <reified T : Fragment> find(activity: Activity): T? =
        (activity as? FragmentActivity)?.let { find(T::class.java, it.supportFragmentManager.fragments) }

    private fun <T : Fragment> find(type: Class<T>, fragments: List<Fragment>): T? {
        for (fragment in fragments) {
            if (type.isInstance(fragment) && fragment.isResumed) return type.cast(fragment)
            find(type, fragment.childFragmentManager.fragments)?.let { return it }
        }
        return null
    }

    private fun settle(timeout: Long = 20_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeout
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }
}
