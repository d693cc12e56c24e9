package com.lantania.ui.filtersheet.library

import android.app.Activity
import android.content.Intent
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import com.lantania.R
import com.lantania.data.Sort
import com.lantania.host.AppHost
import java.util.concurrent.TimeUnit
import librarysort.LibrarySortViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The library's sort sheet over the app's main screen: it shows the order it was given, and a tapped order reaches its view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
class LibrarySortSheetTest {
    @Test
    fun aTappedOrderReachesTheViewModel() {
        val sheet = LibrarySortSheetFragment().apply { sortType = 1 }
        mainScreen().supportFragmentManager.beginTransaction().add(sheet, "librarySort").commitNow()
        settle { sheet.view?.findViewById<RadioGroup>(R.id.radioGroup)?.childCount == 3 }
        val rows = sheet.requireView().requireViewById<RadioGroup>(R.id.radioGroup)
        val viewModel = sheet.viewModel as LibrarySortViewModel
        assertTrue((rows.getChildAt(1) as RadioButton).isChecked)
        assertEquals(Sort.CREATED, viewModel.sort.value)

        rows.getChildAt(2).performClick()
        assertEquals(2, viewModel.sortType)
        assertEquals(Sort.TITLE, viewModel.sort.value)
    }

    /** Starts the app as its launcher does, up to its main screen. */
    private fun mainScreen(): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        var start: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        var activity: Activity? = null
        while (start != null) {
            val name = start.component?.className ?: app.packageManager.resolveActivity(start, 0)!!.activityInfo.name
            activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), start).setup().get()
            settle(10_000) { activity.isFinishing || shadowOf(app).peekNextStartedActivity() != null }
            start = shadowOf(app).nextStartedActivity
        }
        return activity as FragmentActivity
    }

    private fun settle(millis: Long = 20_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }
}
