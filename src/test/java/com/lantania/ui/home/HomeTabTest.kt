package com.lantania.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.resources13.SectionFragment
import app.resources13.SubTabLandingFragment
import com.google.android.material.tabs.TabLayout
import com.lantania.R
import com.lantania.data.appRetrofit
import com.lantania.data.services
import com.lantania.host.AppHost
import com.lantania.model.layout.CommonContent
import com.lantania.model.layout.LandingType
import com.lantania.ui.main.MainActivity
import com.lantania.ui.series.SeriesActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The main screen's Home tab (nav_main's home graph: HomeFragment with MenuGroup.HOME): its
 * sections' cards open their series, the layout-reference sections load their items, and the
 * Ranking sub-tab (a landing sub-tab) lists its series, a genre sub-tab's sort button picks its sort; on a phone,
 * Continue reading shows each read series once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTabTest {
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

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun texts(view: View, into: MutableList<String> = mutableListOf()): List<String> {
        if (view.visibility != View.VISIBLE) return into
        if (view is TextView) into += view.text.toString()
        if (view is ViewGroup) (0 until view.childCount).forEach { texts(view.getChildAt(it), into) }
        return into
    }

    private fun FragmentActivity.fragments(): List<Fragment> {
        fun all(l: List<Fragment>): List<Fragment> = l + l.flatMap { all(it.childFragmentManager.fragments) }
        return all(supportFragmentManager.fragments)
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun startHome(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.fragments().filterIsInstance<SectionFragment>().any { it.adapter?.currentList.orEmpty().isNotEmpty() } }
        return activity
    }

    private fun comicsSection(activity: MainActivity) =
        activity.fragments().filterIsInstance<SectionFragment>().first { it.arguments?.getLong("subtab_id") == 101L }

    /** Taps the view as a finger would: the nearest ancestor that listens to clicks (or a tab). */
    private fun tap(view: View) {
        var clickable = view
        while (!clickable.hasOnClickListeners() && clickable !is TabLayout.TabView) clickable = clickable.parent as View
        clickable.performClick()
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun aSeriesCardOpensItsSeries() {
        val activity = startHome()
        val section = comicsSection(activity)
        val list = views(section.requireView()).filterIsInstance<RecyclerView>().first()
        val index = section.adapter!!.currentList.indexOfFirst { (it as? CommonContent.ComicCard)?.title == "Harbor Lights" }
        waitFor { list.scrollToPosition(index); list.findViewHolderForAdapterPosition(index) != null }
        val card = list.findViewHolderForAdapterPosition(index)!!.itemView
        // two cards a row, each about 1.5 times as high as wide: more than one row fits in the list
        assertTrue("${card.width}x${card.height} in ${list.width}x${list.height}",
            card.width < list.width / 2 && card.height in card.width * 3 / 2..card.width * 5 / 3 && card.height <= list.height / 2)
        tap(card)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SeriesActivity::class.java.name, started?.component?.className)
        assertEquals(1002L, started.getLongExtra("id", 0))
    }

    @Test
    fun theLayoutReferenceSectionsLoadTheirItems() {
        val activity = startHome()
        val section = comicsSection(activity)
        val list = views(section.requireView()).filterIsInstance<RecyclerView>().first()
        // scrolled to the end, where the reference container is bound: its sections load (and go first)
        waitFor {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            section.adapter!!.currentList.any { (it as? CommonContent.SectionTitle)?.title == "Top series" }
        }
        val index = section.adapter!!.currentList.indexOfFirst { (it as? CommonContent.SectionTitle)?.title == "Top series" }
        waitFor { list.scrollToPosition(index); "Top series" in texts(section.requireView()) }
        assertTrue(texts(section.requireView()).toString(), "Top series" in texts(section.requireView()))
    }

    @Test
    fun continueReadingShowsEachReadSeriesOnceOnAPhone() {
        runBlocking { services.provideSeriesService(appRetrofit()).run { markEpisodeAsRead(1001, 10011, false); markEpisodeAsRead(1002, 10021, false) } }
        val activity = startHome()
        val section = comicsSection(activity)
        val list = views(section.requireView()).filterIsInstance<RecyclerView>().first()
        waitFor {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            section.adapter!!.currentList.any { (it as? CommonContent.SectionTitle)?.title == "Continue reading" }
        }
        // the section's rows, with the phone row's cards: tablet-only cards are not among them
        val rows = section.adapter!!.currentList.filter { (it as? CommonContent)?.sectionId == 4L }
        assertTrue(rows.toString(), rows.any { it is CommonContent.CardContainer } &&
            section.adapter!!.currentList.none { (it as? CommonContent.Switchable)?.viewMode == CommonContent.ViewMode.TABLET })
        val titles = rows
            .flatMap { (it as? CommonContent.CardContainer)?.cardViewTypeList ?: listOf(it) }
            .mapNotNull { (it as? CommonContent.ComicCard)?.title ?: (it as? CommonContent.NovelCard)?.title }
        assertEquals(titles.toString(), 1, titles.count { it == "Moonlit Courier" })
        assertEquals(titles.toString(), 1, titles.count { it == "Harbor Lights" })
    }

    @Test
    fun theRankingSubTabListsItsSeries() {
        val activity = startHome()
        tap(views(activity.window.decorView).first { it is TextView && it.text.toString() == "Ranking" })
        var page: SubTabLandingFragment? = null
        waitFor {
            page = activity.fragments().filterIsInstance<SubTabLandingFragment>().firstOrNull()
            page?.contentAdapter?.currentList.orEmpty().any { it is CommonContent.ComicCard || it is CommonContent.NovelCard }
        }
        val titles = page?.contentAdapter?.currentList.orEmpty()
            .mapNotNull { (it as? CommonContent.ComicCard)?.title ?: (it as? CommonContent.NovelCard)?.title }
        assertEquals(listOf("Moonlit Courier", "Harbor Lights", "Paper Comets"), titles)
    }

    @Test
    fun aGenreSubTabsSortButtonPicksItsSort() {
        val activity = startHome()
        val page = SubTabLandingFragment().apply {
            arguments = bundleOf("subtab_id" to 104L, "static_landing_type" to LandingType.ENTIRE_GENRE, "common_section" to "home", "menu_title_text" to "Home")
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        waitFor { page.binding?.subTabRightButton?.text?.toString() == "Popular" }
        // the buttons drop a click within 500 ms of the last one
        Thread.sleep(600); ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        page.binding!!.subTabRightButton.performClick()
        var sheet: Fragment? = null
        waitFor { sheet = page.childFragmentManager.findFragmentByTag("CommonRadioButtonBottomSheet"); sheet?.view != null }
        sheet!!.requireView().findViewById<RadioGroup>(R.id.radioGroup)!!.let { group ->
            (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.first { it.text == "Newest" }.performClick()
        }
        Thread.sleep(600); ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        sheet!!.requireView().findViewById<View>(R.id.confirmButton)!!.performClick()
        waitFor { page.binding?.subTabRightButton?.text?.toString() == "Newest" }
        assertEquals("NEW", page.baseViewModel.sortOption)
        assertEquals("Newest", page.binding!!.subTabRightButton.text.toString())
    }
}
