/*
 * Shows a paged, filterable list of liked episodes, with the same loading path as the other
 * library screens but no edit mode. initView builds the adapter from the view-lifecycle owner and
 * the view model, then sets up paged scrolling on the recycler view. Each filterInput value from
 * the view model reaches the adapter as its load state. Refresh reloads from the first page, and
 * page views carry properties built by the view model.
 */
package com.lantania.ui.library.liked

import analytics.Pageview
import com.lantania.extensions.toCustomProps
import tracking.PageViewEvent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.lantania.analytics.Screen
import com.lantania.extensions.init
import com.lantania.extensions.initPagedScrolling
import dagger.hilt.android.AndroidEntryPoint
import app.series.databinding.FilterSheetBinding
import app.resources2.FilterContentFragment
import app.resources2.HiltFilterSheetFragment
import app.resources2.ScreenIndex as LibraryScreenInfo
import com.lantania.R
import app.ui.adapter.ItemCallback
import app.comments.LibraryAdapter
import app.episode.HiltFragmentBase
import app.episode.LibraryViewModel
import app.navigation.NavigationViewModel

@AndroidEntryPoint
class LibraryLikedEpisodeFragment : HiltFilterSheetFragment<FilterSheetBinding, HiltFragmentBase>(), ItemCallback {

    private val screenInfo = LibraryScreenInfo(9)

    override fun getScreen() = Screen.LIBRARY_LIKE
    override val titleRes: Int = R.string.liked_episodes
    /**
     * This getter returns 0 on every read. The fragment handles no menu clicks.
     */
    override val menuResId: Int
        get() = 0

    private val libraryViewModel: NavigationViewModel by activityViewModels()
    override val viewModel: LibraryViewModel by viewModels()
    override val filterFragment: FilterContentFragment<*> = HiltFragmentBase()
    private lateinit var adapter: LibraryAdapter

    override fun initView(binding: FilterSheetBinding, savedInstanceState: Bundle?) {
        super.initView(binding, savedInstanceState)
        // The adapter is created once the view exists because it needs viewLifecycleOwner. Unlike
        // the free-episode screen, it gets no pendingEvents flag.
        adapter = LibraryAdapter(viewLifecycleOwner, viewModel)
        with(binding) {
            // The status button goes home through the activity-scoped NavigationViewModel.
            statusLayout.setButtonClickListener { libraryViewModel.navigateToHome() }
            recyclerView.init(adapter)
            recyclerView.initPagedScrolling(this@LibraryLikedEpisodeFragment)
        }
        // This observer is tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel.filterInput.observe(viewLifecycleOwner) {
            adapter.submitLoadState(it)
        }
    }

    override val screenName: String = "library_liked_screen"

    override val description: String = "library_liked"

    override val label: String = "library"

    /**
     * Always reports non-empty, whatever the list holds.
     */
    override fun isEmpty(): Boolean = false

    override fun onRefresh() {
        // Refresh restarts paging from the first page.
        viewModel.loadFirstPage()
    }

    override fun trackPageView(event: PageViewEvent) {
        // The event fields pass through unchanged, with custom properties added from the view
        // model.
        sendAnalyticsEvent(Pageview(event.section, event.page, event.actionName, customProps = viewModel.buildTiaraProps().toCustomProps()))
    }
}
