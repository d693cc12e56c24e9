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
import library.FilterFragment
import app.resources2.FilterSheetFragment
import library.R
import message.ResultAction
import app.ui.adapter.ItemCallback
import tracking.PageView
import updated.LibraryListEventHandler
import app.library2.LibraryUpdatesViewModel

@AndroidEntryPoint
class LibraryUpdatedFragment : FilterSheetFragment(), ItemCallback {

    override val screenName = Screen.LIBRARY_UPDATED
    override val screenTitle: Int = R.string.updated
    override val filterMenuRes: Int = R.menu.library_editable
    override val isEditable = true

    override val viewModel: LibraryUpdatesViewModel by viewModels()
    override val filterFragment: FilterFragment = LibraryListEventHandler()

    /**
     * Assigned in onViewBound. A holder bound before that would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: LibraryListAdapter

    override val trackingScreenName: String
        get() = "library_updated_screen"

    override val trackingPageName: String
        get() = "library_updated"

    override val trackingSection: String
        get() = "library"

    override fun onViewBound(binding: FilterSheetBinding, savedInstanceState: Bundle?) {
        super.onViewBound(binding, savedInstanceState)
        adapter = LibraryListAdapter(
            viewLifecycleOwner,
            viewModel.listFilter,
            viewModel
        )
        binding.recyclerView.init(adapter)
        binding.recyclerView.initPagedScrolling(this)
        viewModel.uiState.observe(viewLifecycleOwner) { result ->
            result.render { adapter.submitList(it) }
        }
    }

    override fun onViewHolderBound(viewHolder: RecyclerView.ViewHolder) {
        val seriesId = adapter.getItemId(viewHolder.bindingAdapterPosition)
        // A null lookup posts a general error event instead of selecting anything. A match is
        // selected by its own id, not the adapter's id.
        viewModel.selectSeriesById(seriesId)?.also {
            viewModel.selectSeries(it.id)
        } ?: run {
            viewModel.loadingState.value = Event(ResultAction(R.string.error_general))
        }
    }

    /**
     * Both actions flip every menu item, so the edit and done items must start in opposite
     * visibility for each tap to swap them.
     */
    override fun onMenuItemClick(menuItem: MenuItem) {
        val toolbar = binding.toolbar
        when (menuItem.itemId) {
            R.id.action_edit -> {
                val menu = toolbar.menu
                repeat(menu.size()) {
                    menu[it].isVisible = !menu[it].isVisible
                }
                // listFilter is the value handed to the adapter at creation. True enters editing
                // mode and false leaves it.
                viewModel.listFilter.value = true
            }

            R.id.action_done -> {
                val menu = toolbar.menu
                repeat(menu.size()) {
                    menu[it].isVisible = !menu[it].isVisible
                }
                viewModel.listFilter.value = false
            }
        }
    }

    override fun onLoadMore() {
        viewModel.loadNext()
    }

    override fun trackPageView(pageView: PageView) {
        sendPageView(pageView.copy(properties = viewModel.buildTiaraProps()))
    }
}
