/*
 * Shows one tab of search results, picked by the "position" argument, and sends a pageview when
 * that tab becomes visible. It shares SearchViewModel with its parent fragment and observes the
 * tab's entry in pages. Each list goes to a SearchAdapter, and the status layout moves from
 * loading to none on success. position stays -1 until initView reads it, and setVisibleToUser
 * indexes pages with it, so visibility must not be reported before the view is set up.
 */
package app.resources9

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import app.binding3.StatusListBinding
import app.di.UiError
import app.di.UiSuccess
import app.ui.adapter.ItemCallback
import analytics.Pageview
import analytics.TiaraSearchData
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.extensions.init
import com.lantania.extensions.toCustomProps
import com.lantania.extensions.initPagedScrolling
import com.lantania.ui.widget.StatusInfo
import java.util.NoSuchElementException

class SearchPageFragment : HiltSearchResultFragment<StatusListBinding>(), ItemCallback {

    lateinit var adapter: SearchAdapter
    private val viewModel: SearchViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private var position = -1

    override fun setVisibleToUser(visibleToUser: Boolean) {
        super.setVisibleToUser(visibleToUser)
        if (visibleToUser) {
            val query = viewModel.keyword.value
            if (query != null) {
                val pageRef = viewModel.pages[position].value
                if (pageRef != null) {
                    when (val status = pageRef.status) {
                        is UiSuccess -> {
                            // The pageview is sent only once the list is shown, because the
                            // observer sets NONE only on success.
                            if (binding?.statusLayout?.status == StatusInfo.NONE) {
                                val count = if (position == 0) {
                                    // The all tab counts results without headers, so two headers
                                    // and eight results give 8. Other tabs pass -1, which sends no
                                    // count.
                                    status.data.count { it !is SearchHeader }
                                } else -1
                                trackSearchResults(count, query)
                            }
                        }
                        is UiError -> {
                            // A NoSuchElementException counts as zero results on the all tab, and
                            // other errors send no pageview.
                            if (status.throwable is NoSuchElementException) {
                                val count = if (position == 0) 0 else -1
                                trackSearchResults(count, query)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * The insets listener replaces the recycler view's own inset handling and passes the insets on
     * unchanged.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): StatusListBinding =
        DataBindingUtil.inflate<StatusListBinding>(inflater, R.layout.fragment_search_page, parent, false)
            .also { ViewCompat.setOnApplyWindowInsetsListener(it.recyclerView) { _, insets -> insets } }

    override fun initView(binding: StatusListBinding, savedInstanceState: Bundle?) {
        position = requireArguments().getInt("position")
        adapter = SearchAdapter(viewLifecycleOwner, viewModel)
        binding.statusLayout.status = StatusInfo.LOADING
        val recyclerView = binding.recyclerView
        recyclerView.init(adapter)

        // Tab 0 gets no paged scrolling.
        if (position != 0) recyclerView.initPagedScrolling(this, 2)

        // On success the list shows the new data. Otherwise the kept result stays and the status
        // layout is left alone, so a first failure keeps the loading status.
        viewModel.pages[position].observe(
            viewLifecycleOwner,
            { state ->
                adapter.submitList((state.status as? UiSuccess)?.data ?: state.result)
                if (state.status is UiSuccess) {
                    binding.statusLayout.status = StatusInfo.NONE
                }
            }
        )
    }

    override fun getSection(): String = "search"

    override fun getTag2(): String = ""

    override fun getPage(): String =
        when (position) {
            0 -> "search_result_all"
            1 -> "search_result_comics"
            2 -> "search_result_novels"
            3 -> "search_result_people"
            4 -> "search_result_tags"
            else -> ""
        }

    /**
     * Refreshes the view model's selected tab, which need not be this fragment's, and skips the
     * all tab. invalidate false makes tab 2 fetch its next page rather than start over.
     */
    override fun onRefresh() {
        val tabIndex = viewModel.selectedTab
        if (tabIndex != 0) {
            viewModel.loadPage(tabIndex, false)
        }
    }

    /**
     * An empty query sends nothing. A negative count sends an empty prop map, so only the all tab
     * reports a result count.
     */
    fun trackSearchResults(count: Int, query: String) {
        if (query.isEmpty()) return
        val screenSection = "search"
        val screenPage = getPage()
        val screenName = when (position) {
            0 -> "search_result_all_screen"
            1 -> "search_result_comics_screen"
            2 -> "search_result_novels_screen"
            3 -> "search_result_people_screen"
            4 -> "search_result_tags_screen"
            else -> ""
        }
        sendAnalyticsEvent(
            Pageview(
                screenSection,
                screenPage,
                screenName,
                TiaraSearchData(query),
                customProps = if (count >= 0) mapOf(
                    CustomPropsKey.PAGE_SEARCH_RESULT_COUNT to count.toString()
                ).toCustomProps() else emptyMap()
            )
        )
    }
}
