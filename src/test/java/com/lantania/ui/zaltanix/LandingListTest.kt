package com.lantania.ui.zaltanix

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui.base2.Failure
import app.zaltanix.LandingFilterOptionViewState
import app.zaltanix.LoadState
import app.zaltanix.ZaltaNixFragment
import com.google.android.material.tabs.TabLayout
import com.lantania.R
import com.lantania.host.AppHost
import com.lantania.model.layout.CommonContent
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** Landing lists, opened from their deep links as the manifest routes them: the series they list, their genre tabs, and filter and sort changes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LandingListTest {
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun open(link: String): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup().get() as FragmentActivity
    }

    /** The fragments under the activity's nav host, and under theirs. */
    private fun FragmentActivity.fragments(): List<Fragment> {
        fun all(l: List<Fragment>): List<Fragment> = l + l.flatMap { all(it.childFragmentManager.fragments) }
        return all(supportFragmentManager.fragments)
    }

    private fun titles(list: List<*>?) = list.orEmpty().mapNotNull { (it as? CommonContent.ComicCard)?.title ?: (it as? CommonContent.NovelCard)?.title }

    @Test
    fun theOriginalsListShowsItsComicsAndReloadsOnAFilterChange() {
        val screen = open("lantania://landing/original")
        assertEquals(ZaltaNixActivity::class.java, screen.javaClass)
        var page: ZaltaNixFragment? = null
        waitFor { page = screen.fragments().filterIsInstance<ZaltaNixFragment>().firstOrNull(); titles(page?.adapter?.currentList).isNotEmpty() }
        assertEquals(listOf("Moonlit Courier", "Harbor Lights", "Paper Comets"), titles(page!!.adapter?.currentList))
        // the business-model sheet answers with the label the user picked
        page!!.childFragmentManager.setFragmentResult("req_key_bm_filter", bundleOf("arg.selected.radio.text" to "Paid"))
        waitFor { titles(page!!.adapter?.currentList) == listOf("Paper Comets") }
        assertEquals(listOf("Paper Comets"), titles(page!!.adapter?.currentList))
    }

    @Test
    fun aFailedRefreshStopsTheRefreshSpinnerOverTheErrorView() {
        val screen = open("lantania://landing/original")
        var page: ZaltaNixFragment? = null
        waitFor { page = screen.fragments().filterIsInstance<ZaltaNixFragment>().firstOrNull(); titles(page?.adapter?.currentList).isNotEmpty() }
        // the user pulled to refresh, and the reload failed
        page!!.binding!!.swipeRefresh.isRefreshing = true
        page!!.renderViewState(Failure(IOException("offline"), null, null))
        assertEquals(View.VISIBLE, page!!.binding!!.appBarBinding.rootLayout.visibility)
        assertEquals(false, page!!.binding!!.swipeRefresh.isRefreshing)
    }

    @Test
    fun aFilterAnswerWithNoGenresKeepsTheListsSeries() {
        val screen = open("lantania://landing/original")
        var page: ZaltaNixFragment? = null
        waitFor { page = screen.fragments().filterIsInstance<ZaltaNixFragment>().firstOrNull(); titles(page?.adapter?.currentList).isNotEmpty() }
        // the server's filter options offer no genre
        screen.fragments().filterIsInstance<ZaltaNixParentFragment>().single()
            .renderViewState(LandingFilterOptionViewState(LoadState.LOADED, CommonContent.FilterOptionContainer(genreTypeList = emptyList())))
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(listOf("Moonlit Courier", "Harbor Lights", "Paper Comets"), titles(page!!.adapter?.currentList))
    }

    @Test
    fun aSeriesLandingListShowsItsSeries() {
        val screen = open("lantania://series-landing/1001")
        assertEquals(SeriesZaltaNixActivity::class.java, screen.javaClass)
        var page: SeriesZaltaNixFragment? = null
        waitFor { page = screen.fragments().filterIsInstance<SeriesZaltaNixFragment>().firstOrNull(); titles(page?.adapter?.currentList).isNotEmpty() }
        assertEquals(listOf("Moonlit Courier", "Harbor Lights", "The Clockmaker's Ledger", "Paper Comets"), titles(page!!.adapter?.currentList))
    }

    @Test
    fun theGenreListsTabsListTheirGenresSeriesAndASortChoiceReordersIt() {
        val screen = open("lantania://landing/genre?category=COMIC")
        fun tabs(v: View): TabLayout? = v as? TabLayout ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tabs(g.getChildAt(it)) } }
        fun page(position: Int) = screen.fragments().filterIsInstance<ZaltaNixFragment>().firstOrNull { it.arguments?.getInt("position") == position }
        waitFor { titles(page(0)?.adapter?.currentList).isNotEmpty() }
        assertEquals(listOf("Moonlit Courier", "Harbor Lights", "Paper Comets"), titles(page(0)!!.adapter?.currentList))
        // the Romance tab lists Romance's series
        tabs(screen.window.decorView)!!.getTabAt(2)!!.select()
        waitFor { titles(page(2)?.adapter?.currentList).isNotEmpty() }
        assertEquals(listOf("Harbor Lights"), titles(page(2)!!.adapter?.currentList))
        // back on All genres, the sort button's sheet: Newest, then confirm
        tabs(screen.window.decorView)!!.getTabAt(0)!!.select()
        waitFor { page(0)?.binding?.subTabRightButton?.isShown == true }
        // the buttons drop a click within 500 ms of the last one
        Thread.sleep(600); ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        page(0)!!.binding!!.subTabRightButton.performClick()
        var sheet: Fragment? = null
        waitFor { sheet = page(0)!!.childFragmentManager.findFragmentByTag("CommonRadioButtonBottomSheet"); sheet?.view != null }
        sheet!!.requireView().findViewById<RadioGroup>(R.id.radioGroup)!!.let { group ->
            (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.first { it.text == "Newest" }.performClick()
        }
        Thread.sleep(600); ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        sheet!!.requireView().findViewById<View>(R.id.confirmButton)!!.performClick()
        waitFor { titles(page(0)!!.adapter?.currentList).firstOrNull() == "Paper Comets" }
        assertEquals(listOf("Paper Comets", "Moonlit Courier", "Harbor Lights"), titles(page(0)!!.adapter?.currentList))
    }
}
