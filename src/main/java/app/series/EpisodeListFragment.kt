/*
 * Shows a series' episode list in a RecyclerView, with a header adapter followed by a
 * library-series adapter, and shares SeriesDetailViewModel with its parent fragment. createBinding
 * builds both adapters, joins them in a ConcatAdapter, inflates the layout and looks up the
 * loading layout and recycler view by id, throwing if either is missing. initView then observes
 * download updates, onRefresh asks the view model for the next series page, and page views are
 * logged only when the view model has tiaraMeta.
 */
package app.series

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsHelper
import analytics.Pageview
import android.view.View
import androidx.viewbinding.ViewBindings
import tracking.PageViewEvent
import app.library.LibrarySeriesAdapter
import app.lambda.LambdaDispatcher
import app.resources2.FunctionDelegateObserver
import app.resources2.ScreenIndex
import app.series2.FrameRecyclerBinding
import app.state2.ValueHolder
import app.ui.adapter.ItemCallback
import com.lantania.analytics.Screen
import com.lantania.extensions.init
import com.lantania.extensions.initPagedScrolling
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EpisodeListFragment : HiltSeriesBaseFragment<FrameRecyclerBinding>(), ItemCallback {

    private val analyticsSource = ScreenIndex(21)
    /**
     * Scoped to the parent fragment, so the same instance is shared with any sibling fragment
     * using that owner; requireParentFragment throws if there is no parent.
     */
    private val viewModel: SeriesDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private var episodeAdapter: ConcatAdapter? = null

    private lateinit var headerAdapter: EpisodeHeaderAdapter
    lateinit var footerAdapter: LibrarySeriesAdapter

    override fun getScreen(): Screen = Screen.SERIES_EPLIST

    override fun getTag2(): String = "content_home_episodes_screen"

    override fun getSection(): String = "content_home"

    override fun getPage(): String = "content_home_episodes"

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameRecyclerBinding {
        // Both adapters are built before the views so the concatenated adapter can be attached to
        // the recycler view inside this method.
        headerAdapter = EpisodeHeaderAdapter(viewLifecycleOwner, viewModel.onSeriesClick, viewModel)
        footerAdapter = LibrarySeriesAdapter(viewLifecycleOwner, viewModel.sessionState, viewModel.onSeriesClick, viewModel)

        // The array-to-list-to-array round trip keeps the order, so header items always come
        // before footer items.
        episodeAdapter = arrayOf(headerAdapter, footerAdapter)
            .toList()
            .toTypedArray()
            .let { ConcatAdapter(*it) }
        
        val root = inflater.inflate(LayoutIds.fragment_episode_list, container, false)
        // id always holds the view currently being looked up, so the exception below names
        // whichever view was missing.
        var id = ResourceIds.loading_layout
        val loadingLayout = ViewBindings.findChildViewById<View>(root, id)
        if (loadingLayout != null) {
            id = ResourceIds.recycler_view
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, id)
            if (recyclerView != null) {
                return FrameRecyclerBinding(root as FrameLayout, ValueHolder(loadingLayout as NestedScrollView, 14), recyclerView).apply {
                    // Tells RecyclerView that adapter content changes do not change its own size.
                    recyclerView.setHasFixedSize(true)
                    episodeAdapter?.let {
                        recyclerView.init(it)
                    }
                    recyclerView.initPagedScrolling(this@EpisodeListFragment)
                }
            }
        }
        // Reached only when one of the two lookups returned null.
        throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id)))
    }

    override fun initView(binding: FrameRecyclerBinding, savedInstanceState: Bundle?) {
        viewModel.downloadUpdates.observe(viewLifecycleOwner, FunctionDelegateObserver(LambdaDispatcher(4, binding, this), 25))
    }

    override fun onRefresh() {
        viewModel.loadNextSeriesPage()
    }

    override fun onDestroyView() {
        // Drops the adapter reference with the view; createBinding builds a fresh one for the next
        // view.
        episodeAdapter = null
        super.onDestroyView()
    }

    override fun trackPageView(event: PageViewEvent) {
        // With no tiaraMeta, or a helper that is not an AnalyticsHelper, nothing is logged.
        viewModel.tiaraMeta?.let {
            (analyticsHelper as? AnalyticsHelper)?.logTiaraEvent(Pageview(event.section, event.page, event.actionName, pageMeta = it))
        }
    }
}
