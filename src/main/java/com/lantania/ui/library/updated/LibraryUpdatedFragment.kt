/*
 * Shows the library's updated series as a paged, swipe-refreshable list with a filter sheet,
 * backed by LibraryUpdatesViewModel. initView subscribes the adapter to filterInput, and onRefresh
 * reloads the first page into that same stream. The toolbar's edit and done items set
 * viewModel.listFilter, which the adapter also holds. When a row is bound, its series is looked up
 * by id and is either selected or reported as a general error.
 */
package com.lantania.ui.library.updated

import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import library.LibraryListAdapter
import com.lantania.analytics.Screen
import com.lantania.extensions.init
import com.lantania.extensions.initPagedScrolling
import com.lantania.util.Event
import dagger.hilt.android.AndroidEntryPoint
import app.series.databinding.FilterSheetBinding
import app.resources2.FilterContentFragment
import app.resources2.HiltFilterSheetFragment
import com.lantania.R
import toast.Message
import app.ui.adapter.ItemCallback
import analytics.Pageview
import com.lantania.extensions.toCustomProps
import tracking.PageViewEvent
import app.library2.HiltFragmentBase
import app.library2.LibraryUpdatesViewModel

@AndroidEntryPoint
class LibraryUpdatedFragment : HiltFilterSheetFragment<FilterSheetBinding, HiltFragmentBase>(), ItemCallback {

    override fun getScreen() = Screen.LIBRARY_UPDATED
    override val titleRes: Int = R.string.updated
    override val menuResId: Int = R.menu.library_editable
    override val isSwipeEnabled = true

    override val viewModel: LibraryUpdatesViewModel by viewModels()
    override val filterFragment: FilterContentFragment<*> = HiltFragmentBase()

    lateinit var adapter: LibraryListAdapter

    override val screenName: String
        get() = "library_updated_screen"

    override val description: String
        get() = "library_updated"

    override val label: String
        get() = "library"

    override fun initView(binding: FilterSheetBinding, savedInstanceState: Bundle?) {
        super.initView(binding, savedInstanceState)
        // listFilter carries the edit-mode flag here: the menu handlers set it to true on edit and
        // to false on done.
        adapter = LibraryListAdapter(
            viewLifecycleOwner,
            viewModel.listFilter,
            viewModel
        )
        binding.recyclerView.init(adapter)
        binding.recyclerView.initPagedScrolling(this)
        // Each load state posted to filterInput reaches the adapter for as long as the view
        // exists.
        viewModel.filterInput.observe(viewLifecycleOwner) { result ->
            adapter.submitLoadState(result)
        }
    }

    override fun onViewHolderBound(viewHolder: RecyclerView.ViewHolder) {
        val seriesId = adapter.getItemId(viewHolder.bindingAdapterPosition)
        // also returns its receiver, so the run block fires only when selectSeriesById returns
        // null; a series that is found is then selected by its id.
        viewModel.selectSeriesById(seriesId)?.also {
            viewModel.selectSeries(it.id)
        } ?: run {
            // A missing series posts the general error toast, wrapped in an Event, and nothing is
            // selected.
            viewModel.errorEvent.value = Event(Message(toast = R.string.error_general))
        }
    }

    override fun onMenuItemClick(menuItem: MenuItem) {
        val toolbar = requireBinding.toolbar
        when (menuItem.itemId) {
            R.id.action_edit -> {
                val menu = toolbar.menu
                repeat(menu.size()) {
                    menu[it].isVisible = !menu[it].isVisible
                }
                viewModel.listFilter.value = true
            }

            R.id.action_done -> {
                val menu = toolbar.menu
                // As in edit, every item's visibility is inverted, so the edit and done items
                // trade places only if they start in opposite states.
                repeat(menu.size()) {
                    menu[it].isVisible = !menu[it].isVisible
                }
                viewModel.listFilter.value = false
            }
        }
    }

    override fun onRefresh() {
        // Refresh restarts paging at the first page, and the results arrive through the
        // filterInput observer.
        viewModel.loadFirstPage()
    }

    override fun trackPageView(event: PageViewEvent) {
        sendAnalyticsEvent(Pageview(event.section, event.page, event.actionName, customProps = viewModel.buildTiaraProps().toCustomProps()))
    }
}
