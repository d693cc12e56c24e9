/*
 * Holds the search screen's state: the typed query, the search home with its recent and trending
 * searches, and five result pages with one LiveData per tab. Typing updates queryInput and
 * keyword. When the query changes, searchAllTab loads comics results into tab 0. loadPage fetches
 * novel pages into tab 2, and for other tabs it only marks the kept results as a success. Both
 * loads go through searchPage. Picking a series tracks the click and posts an ActionToSeries to
 * dialogEvent.
 */
package app.resources9

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.di.UiError
import app.di.UiLoading
import app.di.UiSuccess
import app.notification.params.RecentQueryAction
import app.notification.params.RecentQueryParams
import app.notification.params.SearchAction
import app.notification.params.SearchParams
import app.series.SeriesSelectListener
import analytics.TiaraClickData
import analytics.TiaraActionEvent
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.extensions.toCustomProps
import com.lantania.model.PagedData
import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.eventPairsOf
import com.lantania.model.search.SearchHome
import com.lantania.model.search.SearchItem
import com.lantania.model.search.SearchType
import com.lantania.model.series.Series
import com.lantania.util.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.ui.base2.TrackingViewModel

class SearchViewModel(
    private val searchRepository: SearchAction,
    private val tagRepository: SearchAction,
    val peopleRepository: SearchAction,
    private val novelRepository: SearchAction
) : TrackingViewModel(0), SeriesSelectListener {

    /**
     * The tab index read by trackResultClick and by the fragment's onRefresh; it starts at 0, the
     * all tab.
     */
    var selectedTab = 0
    /**
     * onQueryChanged sets this together with queryInput, and trackResultClick reports it as the
     * search keyword.
     */
    @JvmField
    val keyword = MutableLiveData<String>("")
    val queryInput = MutableStateFlow<String>("")
    val homeState = MutableLiveData<SearchHome>(SearchHome())
    /** The trending searches, as the ArrayList that the search home's binding (ListLayoutBinding) reads. */
    @JvmField
    val homeData = homeState.map { ArrayList(it.searchTrending) }

    /**
     * The search home's list: the recent searches under a header whose action clears them (none
     * when there are none), then the trending series under their own header.
     */
    val recentTerms = homeState.map<SearchHome, List<SearchItem>> { home ->
        (if (home.recentQueries.isEmpty()) {
            emptyList<SearchItem>()
        } else {
            // Two recent queries and three trending series give seven items: a header, two
            // queries, a header and three series.
            listOf(SearchHeader(StringResourceIds.recent_searches, SearchHeaderAction.CLEAR)) + home.recentQueries
        }) + (if (home.searchTrending.isEmpty()) emptyList() else listOf(SearchHeader(R.string.trending, null)) + home.searchTrending)
    }
    /**
     * Indexed by tab, matching the fragment's page names: 0 all, 1 comics, 2 novels, 3 people, 4
     * tags.
     */
    val pages = List(5) {
        MutableLiveData<SearchPageViewState>(SearchPageViewState())
    }
    val eventLiveData = MutableLiveData<Event<ActionToSeries>>()

    /**
     * The two loads run at the same time, and each success replaces homeState outright, so the one
     * that finishes last wins. A failure leaves homeState as it was.
     */
    init {
        viewModelScope.launch {
            searchRepository.loadSearchHome().onSuccess {
                homeState.value = it
            }
        }

        viewModelScope.launch {
            novelRepository.loadSearchHome().onSuccess {
                homeState.value = it
            }
        }
    }

    override fun onSeriesSelected(series: Series, lowestUnlockableEpisodeId: Int) {
        trackResultClick(series.ordNum)
        dialogEvent.value = Event(
            ActionToSeries(
                series.id,
                series.refId,
                eventPairsOf(
                    "entry_path" to Screen.SEARCH.screenName,
                    "xref" to series.refId
                )
            )
        )
    }

    fun loadPage(
        tabIndex: Int,
        invalidate: Boolean
    ) {
        // The query is read before launching, so the load uses the text at call time even if
        // typing goes on.
        val query = queryInput.value
        var pageRef = pages[tabIndex].value ?: SearchPageViewState()
        viewModelScope.launch {
            // Only tab 2 fetches. Other tabs keep their result and just take the new query with a
            // success status.
            pageRef = when (tabIndex) {
                2 -> searchPage(SearchType.NOVELS, query, invalidate, pageRef)
                else -> pageRef.copy(query = query, status = UiSuccess(pageRef.result))
            }
            pages[tabIndex].value = pageRef
        }
    }

    fun searchAllTab() {
        val query = queryInput.value
        val allTabRef = pages[0].value ?: SearchPageViewState()

        // If the stored query is the same, nothing reloads. The loading state records the query
        // first, so a second call during the load also stops here.
        if (allTabRef.query != query) {
            pages[0].value = allTabRef.copy(
                query = query,
                status = UiLoading()
            )

            viewModelScope.launch {
                // Built from the snapshot taken before loading, so the result replaces the loading
                // status.
                pages[0].value = searchPage(SearchType.COMICS, query, true, allTabRef)
            }
        }
    }

    fun trackResultClick(index: Int) {
        // size counts the non-header items in the success data, or in the kept result when the
        // status is not a success.
        val pageRef = pages[selectedTab].value
        @Suppress("UNCHECKED_CAST")
        val size = ((pageRef?.status as? UiSuccess<List<SearchItem>>)?.data?.count { it !is SearchHeader })
            ?: pageRef?.result?.count { it !is SearchHeader }
        // Maps the tab index to a screen section and click category. The count is sent only for
        // tab 0, and a click on the first result goes out as ordNum 1.
        val (screenSection, categoryId) = when (selectedTab) {
            0 -> Pair("search_result_all", "top_result")
            1 -> Pair("search_result_comics", "comics")
            2 -> Pair("search_result_novels", "novels")
            3 -> Pair("search_result_people", "people")
            4 -> Pair("search_result_tags", "tags")
            else -> Pair("", "")
        }
        trackEvent(
            TiaraActionEvent(
                "search",
                screenSection,
                "content_click",
                click = TiaraClickData(categoryId, ordNum = index + 1),
                customProps = mapOf(
                    CustomPropsKey.USER_ACTION to "click",
                    CustomPropsKey.PAGE_SEARCH_KEYWORD to keyword.value.toString(),
                    CustomPropsKey.PAGE_SEARCH_RESULT_COUNT to
                        if (selectedTab == 0) "$size" else ""
                ).toCustomProps()
            )
        )
    }

    /**
     * One page of [type] results for [query] through the search use case (mode 2, SearchParams):
     * from the first page when [invalidate] is set, else the page after [state]'s, appended to its
     * items. A failure keeps the items and shows the error.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun searchPage(
        type: SearchType,
        query: String,
        invalidate: Boolean,
        state: SearchPageViewState
    ): SearchPageViewState {
        // Without invalidate, items is the state's own list and addAll grows it in place, so the
        // earlier state sees the new items too. For example, 20 held items plus a 20-item page
        // give 40.
        val items = if (invalidate) arrayListOf() else state.result
        val pagination = if (invalidate) Pagination() else state.pagination
        // Every type goes through peopleRepository with content type ALL, and the returned
        // pagination is kept for the next page.
        return peopleRepository(SearchParams(type, query, pagination, SeriesContentType.ALL)).fold(
            onSuccess = { page ->
                page as PagedData<SearchItem>
                items.addAll(page.data)
                state.copy(query, items, UiSuccess(items), page.pagination)
            },
            onFailure = { state.copy(query = query, status = UiError(it)) }
        )
    }

    /**
     * The recent searches header's CLEAR: drops the stored recent queries, and on success the home
     * shows none (its trending list stays).
     */
    suspend fun clearRecentSearches() {
        novelRepository(RecentQueryParams(RecentQueryAction.CLEAR)).onSuccess {
            // With no home state, the copy is skipped and the value stays null.
            homeState.value = homeState.value?.copy(recentQueries = emptyList())
        }
    }

    fun onQueryChanged(text: String, isLocalSearch: Boolean) {
        queryInput.value = text
        // The screen shows the result tabs while the keyword has text, and the search home while
        // it is empty.
        keyword.value = text
        // Only a local search with non-blank text is stored as a recent query. A blank "  " still
        // updates keyword but stores nothing, and the result of the submit is ignored.
        if (isLocalSearch && !text.isBlank()) {
            viewModelScope.launch {
                searchRepository(RecentQueryParams(RecentQueryAction.SUBMIT, text))
            }
        }
    }
}
