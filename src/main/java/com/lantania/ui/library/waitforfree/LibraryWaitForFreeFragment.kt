/*
 * A library screen that lists series on top of a filter-sheet base fragment. initView builds the
 * adapter, wires the retry button and paged scrolling, and passes each filterInput value to the
 * adapter as load state. Retry and pull-to-refresh both reload from the first page. The edit and
 * done menu items flip toolbar visibility and write the edit flag to actionEvents, which the
 * adapter also holds. Binding a row asks the view model to drop its badge and redraws that row
 * afterwards.
 */
package com.lantania.ui.library.waitforfree

import analytics.Pageview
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
import app.resources2.MenuRes
import app.resources2.FilterContentFragment
import app.resources2.HiltFilterSheetFragment
import app.resources2.ScreenIndex
import app.resources2.StringIds
import app.resources2.ViewIds
import app.series.databinding.FilterSheetBinding
import app.ui.adapter.ItemCallback as PagedScrollListener
import seriesdata.SeriesDataHolder
import app.action2.SeriesViewModel
import app.action2.HiltSupportFragment
import com.lantania.extensions.toCustomProps
import tracking.PageViewEvent

@AndroidEntryPoint
class LibraryWaitForFreeFragment : HiltFilterSheetFragment<FilterSheetBinding, HiltSupportFragment>(), PagedScrollListener {

    private val analyticsNames = ScreenIndex(16)
    override fun getScreen() = Screen.LIBRARY_WOP
    /**
     * viewModels() scopes one instance to this fragment, so the adapter, the observers and the
     * menu handlers all share its state.
     */
    override val viewModel: SeriesViewModel by viewModels()
    override val filterFragment: FilterContentFragment<*> = HiltSupportFragment()
    
    /**
     * Assigned only in initView, so onViewHolderBound and the filterInput observer must not run
     * before it.
     */
    lateinit var adapter: LibrarySeriesAdapter
    override val titleRes = StringIds.wait_or_pay
    override val menuResId = MenuRes.library_editable
    override val isSwipeEnabled: Boolean
    	get() = true
    
    override fun initView(binding: FilterSheetBinding, savedInstanceState: Bundle?) {
        super.initView(binding, savedInstanceState)
        // Handing over viewModel.actionEvents lets the adapter see the same edit flag that
        // onMenuItemClick sets.
        adapter = LibrarySeriesAdapter(viewLifecycleOwner, SeriesDataHolder(requireContext()), viewModel.actionEvents, viewModel)
        with(binding) {
            statusLayout.setButtonClickListener { viewModel.loadFirstPage() }
            recyclerView.init(adapter)
            // Registers this fragment as the PagedScrollListener whose onViewHolderBound is
            // overridden below.
            recyclerView.initPagedScrolling(this@LibraryWaitForFreeFragment)
        }
        viewModel.filterInput.observe(viewLifecycleOwner, Observer {
        	adapter.submitLoadState(it)
        })
    }
    
    override fun onViewHolderBound(holder: RecyclerView.ViewHolder) {
        // The item id comes from the position at bind time, and the position is read again in the
        // callback to redraw the row once the badge is gone.
        viewModel.removeWaitOrPayBadge(adapter.getItemId(holder.bindingAdapterPosition)) {
            adapter.notifyItemChanged(holder.bindingAdapterPosition)
        }
    }
    
    override fun onRefresh() {
        viewModel.loadFirstPage()
    }
    
    override fun onMenuItemClick(item: MenuItem) {
        val toolbar = requireBinding.toolbar
        when (item.itemId) {
            ViewIds.action_edit -> {
                // Swap the edit and done actions, then enter edit mode
                toolbar.menu.forEach { it.isVisible = !it.isVisible }
                viewModel.actionEvents.value = true
            }
            ViewIds.action_done -> {
                // Swap the edit and done actions, then leave edit mode
                toolbar.menu.forEach { it.isVisible = !it.isVisible }
                viewModel.actionEvents.value = false
            }
        }
    }
    
    override fun trackPageView(event: PageViewEvent) {
        // Page-view fields come from the event, with custom props taken from the view model.
        sendAnalyticsEvent(Pageview(event.section, event.page, event.actionName, customProps = viewModel.buildTiaraProps().toCustomProps()))
    }
    
    override val screenName: String
        get() = "library_wait_until_free_screen"
    override val description: String
        get() = "library_wait_until_free"
    override val label: String
        get() = "library"
    
}
