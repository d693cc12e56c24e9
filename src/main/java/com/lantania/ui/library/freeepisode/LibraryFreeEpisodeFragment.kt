/*
 * Shows a paged, filterable library list that the user can switch into an edit mode from the
 * toolbar. initView builds the adapter and wires the recycler view for paged scrolling. It then
 * passes every filterInput value from the view model to the adapter as its load state. Toolbar
 * edit and done clicks swap the menu items and write the view model's pendingEvents flag, which
 * the adapter also holds. onRefresh restarts loading from the first page, and page views carry
 * extra properties built by the view model.
 */
package com.lantania.ui.library.freeepisode

import analytics.Pageview
import com.lantania.extensions.toCustomProps
import tracking.PageViewEvent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.forEach
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.lantania.analytics.Screen
import com.lantania.extensions.init
import com.lantania.extensions.initPagedScrolling
import dagger.hilt.android.AndroidEntryPoint
import app.series.databinding.FilterSheetBinding
import library.HiltInjectableFragment
import library.LibraryViewModel
import library.LibraryListAdapter
import app.resources2.FilterContentFragment
import app.resources2.HiltFilterSheetFragment
import app.resources2.ScreenIndex as LibraryScreenInfo
import com.lantania.R
import app.ui.adapter.ItemCallback
import app.navigation.NavigationViewModel

@AndroidEntryPoint
class LibraryFreeEpisodeFragment : HiltFilterSheetFragment<FilterSheetBinding, HiltInjectableFragment>(), ItemCallback {

    private val screenInfo = LibraryScreenInfo(7)

    override fun getScreen(): Screen = Screen.LIBRARY_FREE_EP
    override val titleRes: Int = R.string.library_free_tickets
    override val menuResId: Int = R.menu.library_editable

    private val libraryViewModel: NavigationViewModel by activityViewModels()
    override val viewModel: LibraryViewModel by viewModels()
    override val filterFragment: FilterContentFragment<*> = HiltInjectableFragment()
    private lateinit var adapter: LibraryListAdapter

    override fun initView(binding: FilterSheetBinding, savedInstanceState: Bundle?) {
        super.initView(binding, savedInstanceState)
        // The adapter is built here rather than at construction because it needs
        // viewLifecycleOwner. Being lateinit, any use before initView throws.
        adapter = LibraryListAdapter(viewLifecycleOwner, viewModel.pendingEvents, viewModel)
        with(binding) {
            // The status button navigates through the activity-scoped NavigationViewModel, so the
            // host activity handles going home.
            statusLayout.setButtonClickListener { libraryViewModel.navigateToHome() }
            recyclerView.init(adapter)
            recyclerView.initPagedScrolling(this@LibraryFreeEpisodeFragment)
        }
        // Binding the observer to viewLifecycleOwner stops updates once the view is destroyed. The
        // next initView then feeds the new adapter.
        viewModel.filterInput.observe(viewLifecycleOwner) {
            adapter.submitLoadState(it)
        }
    }

    override fun onMenuItemClick(menuItem: MenuItem) {
        val toolbar = requireBinding.toolbar
        when (menuItem.itemId) {
            // Edit and done actions swap visibility when the edit mode changes
            R.id.action_edit -> {
                // Inverting every item only swaps edit and done if exactly one of them is visible
                // beforehand.
                toolbar.menu.forEach { it.isVisible = !it.isVisible }
                // This is the same pendingEvents holder given to the adapter in initView. True
                // marks edit mode on.
                viewModel.pendingEvents.value = true
            }
            R.id.action_done -> {
                toolbar.menu.forEach { it.isVisible = !it.isVisible }
                // False turns edit mode back off for the adapter.
                viewModel.pendingEvents.value = false
            }
        }
    }

    override val screenName: String = "library_free_episodes_screen"

    override val description: String = "library_free_episodes"

    override val label: String = "library"

    /**
     * Reports a non-empty screen whatever the list holds.
     */
    override fun isEmpty(): Boolean = false

    override fun onRefresh() {
        viewModel.loadFirstPage()
    }

    override fun trackPageView(event: PageViewEvent) {
        // Section, page and action name pass through unchanged. Only the custom properties come
        // from the view model.
        sendAnalyticsEvent(Pageview(event.section, event.page, event.actionName, customProps = viewModel.buildTiaraProps().toCustomProps()))
    }
}
