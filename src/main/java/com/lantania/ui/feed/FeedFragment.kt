/*
 * Shows the paged episode feed. The list adapter is fed from the items LiveData of a view model
 * scoped to the feed navigation entry, and onLoadMore asks that view model for further pages.
 * Events from that view model and from the activity-wide MainViewModel drive toasts, scrolling and
 * navigation. The feed view model is resolved lazily on first use in onViewCreated, so the feed
 * destination must already be on the back stack by then.
 */
package com.lantania.ui.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.common.ui.FeedWrapper
import app.common.ui.feed.R
import app.common.ui.feed.databinding.FragmentFeedBinding
import app.main.MainViewModel
import com.lantania.base.BaseFragmentWithBinding
import com.lantania.extensions.init
import com.lantania.extensions.initPagedScrolling
import com.lantania.util.EventObserver
import javax.inject.Inject

class FeedFragment : BaseFragmentWithBinding<ViewDataBinding>(), FeedWrapper {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val feed get() = R.id.feed

    /**
     * Scoped to the activity, so it is shared with other screens in the same activity; here it
     * only supplies the scroll-to-top signal.
     */
    private val sharedViewModel: MainViewModel by activityViewModels { viewModelFactory }
    /**
     * getBackStackEntry throws if the feed destination is not on the back stack; lazy defers the
     * lookup until it is first read in onViewCreated.
     */
    private val navBackStackEntry by lazy { findNavController().getBackStackEntry(feed) }
    /**
     * Owned by the feed back stack entry rather than by this fragment, so loaded pages survive
     * view recreation while that entry stays on the stack.
     */
    private val feedViewModel: FeedWelcomeViewModel by viewModels(
        ownerProducer = { navBackStackEntry }
    ) { viewModelFactory }

    private lateinit var adapter: TaggedEpisodeAdapter

    override val screenName: String = "screen_comics_feed"

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentFeedBinding.inflate(inflater, container, false)

    // Called by the paged scrolling of the feed list to request the next page.
    override fun onLoadMore() {
        feedViewModel.loadNext()
    }

    override fun onViewCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // Built again on each view creation because the old list view is gone; it receives this
        // fragment, the view model's events and the view model itself.
        adapter = TaggedEpisodeAdapter(this, feedViewModel.events, feedViewModel)
        (binding as FragmentFeedBinding).apply {
            lifecycleOwner = this@FeedFragment
            viewModel = feedViewModel
            // Any menu item opens the feed settings destination; returning true marks the click as
            // handled.
            toolbar.setOnMenuItemClickListener {
                findNavController().navigate(R.id.navigation_feed_settings)
                true
            }
            feedList.apply {
                init(this@FeedFragment.adapter)
                initPagedScrolling(this@FeedFragment)
            }
        }

        feedViewModel.items.observe(viewLifecycleOwner, { result ->
            val items = result.data
            // The postponed enter transition is started only when there are items, and only after
            // the parent's next pre-draw so the list has been laid out; an empty or null result
            // leaves it alone here.
            if (!items.isNullOrEmpty())
                (binding.root.parent as? ViewGroup)?.doOnPreDraw {
                    startPostponedEnterTransition()
                }
            adapter.submitList(items)
        })

        // Sent through the activity view model; jumps the list to INITIAL_INDEX, the first row.
        sharedViewModel.moveFeedToTop.observe(viewLifecycleOwner, EventObserver {
            binding.feedList.scrollToPosition(INITIAL_INDEX)
        })
        feedViewModel.toastMessage.observe(viewLifecycleOwner, EventObserver {
            showToast(it)
        })
        feedViewModel.navigateToDirection.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(it)
        })

        feedViewModel.openSeries.observe(viewLifecycleOwner, EventObserver { direction ->
            findNavController().navigate(direction)
        })

        feedViewModel.openEpisode.observe(viewLifecycleOwner, EventObserver { direction ->
            findNavController().navigate(direction)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
