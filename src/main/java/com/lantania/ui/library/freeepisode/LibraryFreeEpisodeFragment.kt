package com.lantania.ui.library.freeepisode

import analytics.Pageview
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
import freeepisodes.FreeEpisodePageDelegate
import freeepisodes.LibraryFreeEpisodeViewModel
import library.LibraryListAdapter
import app.resources2.FilterSheetFragment
import library.LibraryPageDelegate
import library.LibraryScreenInfo
import library.R
import app.ui.adapter.ItemCallback
import app.navigation.NavigationViewModel

@AndroidEntryPoint
class LibraryFreeEpisodeFragment : FilterSheetFragment(), ItemCallback {

    private val screenInfo = LibraryScreenInfo(7)

    override val screen: Screen = Screen.LIBRARY_FREE_EP
    override val titleRes: Int = R.string.library_free_tickets
    override val menuRes: Int = R.menu.library_editable

    private val libraryViewModel: NavigationViewModel by activityViewModels()
    private val viewModel: LibraryFreeEpisodeViewModel by viewModels()
    override val pageDelegate: LibraryPageDelegate = FreeEpisodePageDelegate()
    private lateinit var adapter: LibraryListAdapter

    override fun onViewBound(binding: FilterSheetBinding, savedInstanceState: Bundle?) {
        super.onViewBound(binding, savedInstanceState)
        // Built for each view because it holds viewLifecycleOwner. It shares pendingEvents with
        // the view model, so the edit flag set from the menu reaches the list.
        adapter = LibraryListAdapter(viewLifecycleOwner, viewModel.pendingEvents, viewModel)
        with(binding) {
            statusLayout.setButtonClickListener { libraryViewModel.navigateToHome() }
            recyclerView.init(adapter)
            recyclerView.initPagedScrolling(this@LibraryFreeEpisodeFragment)
        }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.itemsLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    override fun onMenuItemClick(menuItem: MenuItem) {
        val toolbar = binding.toolbar
        when (menuItem.itemId) {
            // Edit and done actions swap visibility when the edit mode changes
            R.id.action_edit -> {
                // This flips every menu item, so edit and done must start with exactly one of them
                // visible. Any other item in the menu would flip too.
                toolbar.menu.forEach { it.isVisible = !it.isVisible }
                viewModel.pendingEvents.value = true
            }
            R.id.action_done -> {
                toolbar.menu.forEach { it.isVisible = !it.isVisible }
                viewModel.pendingEvents.value = false
            }
        }
    }

    override fun getViewModel(): LibraryFreeEpisodeViewModel = viewModel

    override fun screenName(): String = "library_free_episodes_screen"

    override fun pageName(): String = "library_free_episodes"

    override fun sectionName(): String = "library"

    override fun isEmpty(): Boolean = false

    override fun onRefresh() {
        viewModel.loadFirstPage()
    }

    override fun logPageview(pageview: Pageview) {
        // copy keeps the other pageview fields and replaces only data with the view model's
        // values.
        sendPageview(pageview.copy(data = viewModel.pageviewData()))
    }
}
