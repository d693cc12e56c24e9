/*
 * Shows an episode's pages and extra rows in a scalable list. initView builds a ContentAdapter,
 * links the list with the fast scroller, a reading-point scroll listener and touch forwarding, and
 * observes view-model data for the lifetime of the view. The public scroll fields are state shared
 * with ReadingPointScrollListener: it adds each scroll's dy to scrollOffset, reads maxScroll and
 * startOffset, writes readingPoint and calls submitImpression. The parent fragment becomes the
 * list's scalable listener, and onDestroyView clears it before the view goes away.
 */
package app.comic.pages

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.databinding.ComicListBinding
import com.kakaoent.webview.BrowserWebView
import com.lantania.extensions.init
import com.lantania.extensions.initScrollListener
import com.lantania.ui.episode.EpisodeFragment
import com.lantania.ui.episode.offline.OfflineEpisodeFragment

class PageComicFragment : HiltBaseFragment<ComicListBinding>() {

    private lateinit var adapter: ContentAdapter
    val items = ArrayList<Any>()
    /**
     * Scroll range used by the scroll listener: while maxScroll plus startOffset fits within the
     * list height, reading counts as 100 percent.
     */
    var maxScroll = 0
    var readingPoint = 0f
    /**
     * Running sum of every dy the scroll listener has seen, in pixels.
     */
    var scrollOffset = 0
    var startOffset = 0
    /** The last read point of the episode (percent) the list restores to; -1 until one arrives. */
    var lastReadPoint = -1f
    var scrollRestored = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComicListBinding.inflate(inflater, container, false).apply {
            // Pads the bottom by the navigation bar height only in portrait; in landscape the
            // padding is left as it was. The insets are returned unchanged for child views.
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    view.updatePadding(bottom = navigationBars.bottom)
                }
                insets
            }
        }

    override fun initView(binding: ComicListBinding, savedInstanceState: Bundle?) {
        super.initView(binding, savedInstanceState)
        adapter = ContentAdapter(viewLifecycleOwner, adManager, cardRowDimensions, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recyclerView.apply {
            // Only an EpisodeFragment or OfflineEpisodeFragment parent becomes the scalable
            // listener; any other parent leaves it unset. offline is true only under
            // OfflineEpisodeFragment.
            if (requireParentFragment() is EpisodeFragment) {
                scalableViewListener = requireParentFragment() as EpisodeFragment
            } else if (requireParentFragment() is OfflineEpisodeFragment) {
                scalableViewListener = requireParentFragment() as OfflineEpisodeFragment
            }
            isVerticalScrollBarEnabled = false
            offline = requireParentFragment() is OfflineEpisodeFragment
        }
        // Lets fast-scroller drags move the list, while FastScrollTouchListener below sends list
        // touches back to the scroller.
        binding.fastScroller.listener = binding.recyclerView

        adapter.registerAdapterDataObserver(
            ContentAdapterDataObserver(
                adapter = adapter,
                recyclerView = binding.recyclerView,
                placeholder = binding.layoutPlaceholder
            )
        )

        binding.recyclerView.init(adapter)
        binding.recyclerView.initScrollListener(
            ReadingPointScrollListener(
                this,
                binding.fastScroller
            )
        )
        binding.recyclerView.addOnItemTouchListener(
            FastScrollTouchListener(
                binding
            )
        )
        binding.apply {
            settingsData = viewModel.settingsData
        }

        viewModel.bannerData.observe(viewLifecycleOwner, ObserverFunctionAdapter(EpisodeContentCallback(binding, this)))
        viewModel.settingsChannel.observe(viewLifecycleOwner, ObserverFunctionAdapter(EpisodeContentCallback(this, binding)))
        // Any navigation event, whatever its value, jumps the list back to the first row.
        viewModel.navigationEvent.observe(viewLifecycleOwner, ObserverFunctionAdapter { _ ->
            this@PageComicFragment.requireBinding.recyclerView.scrollToPosition(0)
        })
    }

    override fun onDestroyView() {
        // Drops the list's reference to the parent fragment before the view is torn down.
        requireBinding.recyclerView.scalableViewListener = null
        super.onDestroyView()
    }

    /** Rows already counted: each row of the episode sends one impression. */
    private val impressedRows = HashSet<Int>()

    /**
     * Sends an impression for each row that comes into view for the first time, named by its
     * kind; the page images themselves are not counted.
     */
    fun submitImpression(range: IntRange) {
        // A range that starts below zero is dropped whole, and positions past the end of the
        // current list are skipped.
        if (range.first < 0) return
        for (position in range) {
            val item = adapter.currentList.getOrNull(position) ?: continue
            // The image check runs first, so image positions never enter the set. add returns
            // false for a position already counted, which limits each position to one impression.
            // Example: range 3..5 with an image at 4 sends impressions for rows 3 and 5; repeating
            // the same range sends nothing.
            if (item !is ImageItem && impressedRows.add(position)) {
                trackImpression(actionName = item::class.java.simpleName)
            }
        }
    }

    /**
     * No web view is created for this page.
     */
    override fun createWebView(): BrowserWebView? { return null }
}
