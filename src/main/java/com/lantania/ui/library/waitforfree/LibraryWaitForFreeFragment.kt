package com.lantania.ui.library.waitforfree

import analytics.EventParams
import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.lantania.analytics.Screen
import com.lantania.extensions.init
import com.lantania.extensions.initPagedScrolling
import dagger.hilt.android.AndroidEntryPoint
import app.library.LibrarySeriesAdapter
import app.resources2.FilterSheetFragment
import app.resources2.MenuRes
import librarybase.PageConfig
import app.resources2.ScreenIndex
import app.resources2.StringIds
import app.resources2.ViewIds
import app.series.databinding.FilterSheetBinding
import paging.PagedScrollListener
import seriesholder.SeriesDataHolder
import app.action2.SeriesViewModel
import waitforfreemodel.WaitForFreePageConfig

@AndroidEntryPoint
class LibraryWaitForFreeFragment : FilterSheetFragment<FilterSheetBinding>(), PagedScrollListener {

    private val analyticsNames = ScreenIndex(16)
    override val screen = Screen.LIBRARY_WOP
    override val viewModel: SeriesViewModel by viewModels()
    override val pageConfig: PageConfig = WaitForFreePageConfig()
    
    lateinit var adapter: LibrarySeriesAdapter
    override val titleRes = StringIds.wait_or_pay
    override val editableLabelRes = MenuRes.library_editable
    override val enabled: Boolean
    	get() = true
    
    override fun onPrepareBind(binding: FilterSheetBinding, savedInstanceState: Bundle?) {
        super.onPrepareBind(binding, savedInstanceState)
        // Built here rather than at construction because it needs the view lifecycle owner, and it
        // must exist before the recycler view and observer below use it.
        adapter = LibrarySeriesAdapter(viewLifecycleOwner, SeriesDataHolder(requireContext(), 0), viewModel.actionEvents, viewModel)
        with(binding) {
            statusLayout.setButtonClickListener { viewModel.loadFirstPage() }
            recyclerView.init(adapter)
            recyclerView.initPagedScrolling(this@LibraryWaitForFreeFragment)
        }
        // Tied to the view lifecycle so paging updates stop when the view is destroyed.
        viewModel.loadState.observe(viewLifecycleOwner, Observer {
        	adapter.submitData(lifecycle = viewLifecycleOwner.lifecycle, pagingData = it)
        })
    }
    
    override fun onViewHolderBound(holder: RecyclerView.ViewHolder) {
        // Clears the wait-or-pay badge for the item bound at this position, keyed by its adapter
        // item id, then redraws that row once the view model calls back so the badge disappears.
        viewModel.removeWaitOrPayBadge(adapter.getItemId(holder.bindingAdapterPosition)) {
            adapter.notifyItemChanged(holder.bindingAdapterPosition)
        }
    }
    
    override fun onRefresh() {
        viewModel.loadFirstPage()
    }
    
    override fun onMenuItemClicked(item: MenuItem) {
        val toolbar = binding.toolbar
        when (item.itemId) {
            ViewIds.action_edit -> {
                // Swap the edit and done actions, then enter edit mode
                toolbar.menu.forEach { it.isVisible = !it.isVisible }
                // The adapter holds this same actionEvents value, so the rows switch into edit
                // mode with the menu.
                viewModel.actionEvents.value = true
            }
            ViewIds.action_done -> {
                // Swap the edit and done actions, then leave edit mode
                toolbar.menu.forEach { it.isVisible = !it.isVisible }
                viewModel.actionEvents.value = false
            }
        }
    }
    
    override fun trackEvent(params: EventParams) {
        // Any extras already in params are replaced by the view model's extras.
        sendEvent(params.copy(extras = viewModel.eventExtras()))
    }
    
    override val screenName: String
        get() = "library_wait_until_free_screen"
    override val description: String
        get() = "library_wait_until_free"
    override val label: String
        get() = "library"
    
}
