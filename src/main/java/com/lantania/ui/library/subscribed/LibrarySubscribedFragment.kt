/*
 * Shows the user's subscribed series as a paged, swipe-refreshable list with a filter sheet and an
 * edit mode, all driven by LibraryViewModel. initView builds the adapter and subscribes it to the
 * view model's filterInput, so every load state posted there reaches the list. Refresh, the retry
 * button and onResume all reload or post into that same stream. The toolbar's edit and done items
 * set the view model's editMode flag, which the adapter also holds.
 */
package com.lantania.ui.library.subscribed

import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.get
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.lantania.analytics.Screen
import com.lantania.extensions.init
import com.lantania.extensions.initPagedScrolling
import seriesdata.SeriesDataHolder
import app.di.UiSuccess
import dagger.hilt.android.AndroidEntryPoint
import app.series.databinding.FilterSheetBinding
import app.resources2.FilterContentFragment
import app.resources2.HiltFilterSheetFragment
import com.lantania.R
import app.navigation.NavigationViewModel
import app.ui.adapter.ItemCallback
import subscribed.LibraryEventHandler
import app.library.LibrarySeriesAdapter
import app.library.LibraryViewModel
import analytics.Pageview
import com.lantania.extensions.toCustomProps
import tracking.PageViewEvent

@AndroidEntryPoint
class LibrarySubscribedFragment : HiltFilterSheetFragment<FilterSheetBinding, LibraryEventHandler>(), ItemCallback {

    override fun getScreen() = Screen.LIBRARY_BOOKMARK
    override val titleRes: Int = R.string.subscribed
    override val menuResId: Int = R.menu.library_editable
    override val isSwipeEnabled = true

    private val navViewModel: NavigationViewModel by activityViewModels()
    override val viewModel: LibraryViewModel by viewModels()
    override val filterFragment: FilterContentFragment<*> = LibraryEventHandler()

    lateinit var adapter: LibrarySeriesAdapter

    override val screenName: String
        get() = "library_subscribed_screen"

    override val description: String
        get() = "library_subscribed"

    override val label: String
        get() = "library"

    override fun initView(binding: FilterSheetBinding, savedInstanceState: Bundle?) {
        super.initView(binding, savedInstanceState)
        // The adapter is handed the same editMode holder that the menu handlers set, so the edit
        // flag is shared rather than passed to the adapter on each change.
        adapter = LibrarySeriesAdapter(
            viewLifecycleOwner,
            SeriesDataHolder(requireContext()),
            viewModel.editMode,
            viewModel
        )
        binding.recyclerView.init(adapter)
        binding.recyclerView.initPagedScrolling(this)
        // The status layout's button reloads from the first page, the same call a swipe refresh
        // makes.
        binding.statusLayout.setButtonClickListener {
            viewModel.loadFirstPage()
        }
        // The observer is bound to the view lifecycle, so each new view gets its own observer and
        // a destroyed view stops receiving load states.
        viewModel.filterInput.observe(viewLifecycleOwner) { result ->
            adapter.submitLoadState(result)
        }
    }

    override fun onViewHolderBound(viewHolder: RecyclerView.ViewHolder) {
        // The position is read again inside the callback instead of being captured here, so the
        // notify targets wherever the holder sits when the callback runs.
        val seriesId = adapter.getItemId(viewHolder.bindingAdapterPosition)
        viewModel.selectSeriesById(seriesId) {
            adapter.notifyItemChanged(viewHolder.bindingAdapterPosition)
        }
    }

    override fun onMenuItemClick(menuItem: MenuItem) {
        val toolbar = requireBinding.toolbar
        when (menuItem.itemId) {
            R.id.action_edit -> {
                val menu = toolbar.menu
                // Each tap inverts every menu item's visibility, so the edit and done items swap
                // only while exactly one of them is visible; an item visible in both modes would
                // be hidden by the first tap.
                repeat(menu.size()) {
                    menu[it].isVisible = !menu[it].isVisible
                }
                viewModel.editMode.value = true
            }

            R.id.action_done -> {
                val menu = toolbar.menu
                repeat(menu.size()) {
                    menu[it].isVisible = !menu[it].isVisible
                }
                viewModel.editMode.value = false
            }
        }
    }

    override fun onRefresh() {
        viewModel.loadFirstPage()
    }

    override fun onResume() {
        super.onResume()
        val vm = viewModel
        val seriesList = vm.seriesList
        // Skipped when the list is empty, so resuming before anything has loaded posts no empty
        // success state.
        if (seriesList.isNotEmpty()) {
            // Refresh each item's state from the current set of ids
            val updated = seriesList.map { series ->
                series.copy(bookmarked = vm.bookmarkedIds.contains(series.id))
            }
            // The copies are built before clear(), because clearing first would leave nothing to
            // map; the same list object is then refilled in place. Example: a series with id 7
            // comes back bookmarked only if 7 is in bookmarkedIds.
            seriesList.clear()
            seriesList.addAll(updated)
            // Posting the refreshed list as a success state sends it through the initView observer
            // to the adapter.
            vm.filterInput.value = UiSuccess(seriesList)
        }
    }

    override fun trackPageView(event: PageViewEvent) {
        // Custom props are built from the view model at send time, so they reflect its state when
        // the page view fires.
        sendAnalyticsEvent(Pageview(event.section, event.page, event.actionName, customProps = viewModel.buildTiaraProps().toCustomProps()))
    }
}
