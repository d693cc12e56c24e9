package com.lantania.ui.filtersheet.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatEditText
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import com.lantania.R
import com.lantania.model.app.BrowseFilter
import com.lantania.model.browse.SeriesContentType
import com.lantania.host.AppHost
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The home's filter sheet over the app's main screen: given a content type, it shows the home's
 * orders and the keyword search; a tapped order, or a searched keyword, reaches its view model,
 * and a pick closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
class HomeFilterSheetTest {
    @Test
    fun aTappedOrderOrKeywordReachesTheViewModel() {
        var closed = false
        val sheet = HomeFilterSheetFragment().apply {
            type = SeriesContentType.COMICS
            dismissCallback = { closed = true }
        }
        mainScreen().supportFragmentManager.beginTransaction().add(sheet, "homeFilter").commitNow()
        settle { sheet.view?.findViewById<RadioGroup>(R.id.radioGroup)?.childCount == 4 }
        val rows = sheet.requireView().requireViewById<RadioGroup>(R.id.radioGroup)
        assertTrue((rows.getChildAt(0) as RadioButton).isChecked)
        assertEquals(SeriesContentType.COMICS, sheet.viewModel.filter.value!!.type)

        rows.getChildAt(1).performClick()
        assertEquals(BrowseFilter.NEWEST, sheet.viewModel.filter.value!!.state.browseFilter)
        assertTrue(closed)

        // The last row opens the keyword sheet; its search filters by the keyword.
        rows.getChildAt(3).performClick()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val keywordSheet = ShadowDialog.getLatestDialog()
        keywordSheet.requireViewById<AppCompatEditText>(R.id.input_keyword).setText("harbor")
        keywordSheet.requireViewById<View>(R.id.btn_search).performClick()
        assertEquals(BrowseFilter("KEYWORD", "harbor"), sheet.viewModel.filter.value!!.state.browseFilter)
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
