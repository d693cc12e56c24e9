package com.lantania.ui.library.liked

import analytics.Pageview
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.lantania.analytics.Screen
import com.lantania.extensions.init
import com.lantania.extensions.initPagedScrolling
import dagger.hilt.android.AndroidEntryPoint
import app.series.databinding.FilterSheetBinding
import app.resources2.FilterSheetFragment
import library.LibraryBaseViewModel
import library.LibraryPageDelegate
import library.LibraryScreenInfo
import library.R
import app.ui.adapter.ItemCallback
import app.comments.LibraryAdapter
import likedepisodes.LibraryLikedEpisodeViewModel
import likedepisodes.LikedEpisodePageDelegate
import app.navigation.NavigationViewModel

@AndroidEntryPoint
class LibraryLikedEpisodeFragment : FilterSheetFragment(), ItemCallback {

    private val screenInfo = LibraryScreenInfo(9)

    override val screen = Screen.LIBRARY_LIKE
    override val titleRes: Int = R.string.liked_episodes
    /**
     * This is a getter, not a stored value, and it returns 0 on every access.
     */
    override val menuRes: Int
        get() = 0

    private val libraryViewModel: NavigationViewModel by activityViewModels()
    private val viewModel: LibraryLikedEpisodeViewModel by viewModels()
    override val pageDelegate: LibraryPageDelegate = LikedEpisodePageDelegate()
    private lateinit var adapter: LibraryAdapter

    override fun onViewBound(binding: FilterSheetBinding, savedInstanceState: Bundle?) {
        super.onViewBound(binding, savedInstanceState)
        // This adapter takes no edit flag, and this fragment handles no menu item clicks.
        adapter = LibraryAdapter(viewLifecycleOwner, viewModel)
        with(binding) {
            statusLayout.setButtonClickListener { libraryViewModel.navigateToHome() }
            recyclerView.init(adapter)
            recyclerView.initPagedScrolling(this@LibraryLikedEpisodeFragment)
        }
        // Tied to viewLifecycleOwner so the observer goes away with the view and is not duplicated
        // when the view is recreated.
        viewModel.itemsLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    override fun getViewModel(): LibraryBaseViewModel = viewModel

    override fun screenName(): String = "library_liked_screen"

    override fun pageName(): String = "library_liked"

    override fun sectionName(): String = "library"

    override fun isEmpty(): Boolean = false

    override fun onRefresh() {
        viewModel.loadFirstPage()
    }

    override fun logPageview(pageview: Pageview) {
        // Only data is replaced with the view model's values; copy keeps the other pageview
        // fields.
        sendPageview(pageview.copy(data = viewModel.pageviewData()))
    }
}
