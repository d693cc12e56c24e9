/*
 * Shows a paged list of episodes for the tag passed in the navigation arguments. The binding built
 * in createBinding is filled in onViewCreated, where the adapter and paged scrolling are attached
 * to the recycler view. The view model then gets the tag and is refreshed, and later pages come
 * through loadNextPage. Item, toast, navigation and error streams are observed against the view
 * lifecycle, so observers stop when the view is destroyed.
 */
package com.lantania.ui.feed.tagged

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.lantania.base.BaseFragmentWithBinding
import com.lantania.extensions.init
import com.lantania.extensions.initPagedScrolling
import com.lantania.ui.PagingCallback
import com.lantania.ui.feed.TaggedEpisodeAdapter
import com.lantania.ui.feed.databinding.FragmentTaggedEpisodeBinding
import com.lantania.util.EventObserver
import javax.inject.Inject
import ui.NavigationClickListener

class TaggedEpisodeFragment : BaseFragmentWithBinding<ViewDataBinding>(), PagingCallback {

    companion object {
        const val INITIAL_PAGE = 0
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel by viewModels<TaggedEpisodeViewModel> { viewModelFactory }
    private val args: TaggedEpisodeArgs by navArgs()
    override val screenName: String = "screen_tagged_series_row_list"

    lateinit var adapter: TaggedEpisodeAdapter
        private set
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        return FragmentTaggedEpisodeBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This fragment is handed to initPagedScrolling as the PagingCallback, so each request for
     * more rows ends up here and is passed to the view model.
     */
    override fun loadNextPage() {
        viewModel.loadNext()
    }

    override fun onViewCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The adapter is built before the binding block because the recycler view setup below
        // reads it; until this runs, reading the lateinit field throws.
        adapter = TaggedEpisodeAdapter(this, null, viewModel)

        (binding as FragmentTaggedEpisodeBinding).apply {
            // The cast above holds because createBinding always returns a
            // FragmentTaggedEpisodeBinding.
            fragment = this@TaggedEpisodeFragment
            viewModel = this@TaggedEpisodeFragment.viewModel
            tag = args.tag
            toolbar.setNavigationOnClickListener(NavigationClickListener(this@TaggedEpisodeFragment))
            recyclerView.apply {
                init(this@TaggedEpisodeFragment.adapter)
                initPagedScrolling(this@TaggedEpisodeFragment)
            }
        }

        viewModel.items.observe(viewLifecycleOwner, ItemsObserver(this, binding))
        // The tag must be set before onRefresh so the first load asks for this tag's episodes.
        viewModel.tag = args.tag
        viewModel.onRefresh()
        viewModel.toastMessage.observe(viewLifecycleOwner, EventObserver(ToastObserver(this)))
        viewModel.navigateToDirection.observe(viewLifecycleOwner, EventObserver(NavigateObserver(this)))
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(ErrorObserver(this)))
    }
}
