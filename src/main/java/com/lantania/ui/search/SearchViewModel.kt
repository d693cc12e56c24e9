/*
 * Holds the state of a five-tab search screen; each tab is a LiveData of SearchTabState filled by
 * an optional per-tab loader through a callback. Query text goes into `queryFlow`. A collector
 * debounced by 500 ms reloads only the "all" tab, and only when its stored query differs. Other
 * tabs load only when `loadTab` is called. A series click sends a click log, built from
 * `selectedTab` and that tab's results, and then posts a navigation event.
 */
package com.lantania.ui.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.model.eventPairsOf
import com.lantania.model.search.SearchHome
import com.lantania.model.search.SearchItem
import com.lantania.model.series.Series
import com.lantania.util.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import listener.SeriesClickListener
import loadable.Loadable
import loader.SearchLoader
import searchui.Divider
import searchui.SearchTabState
import searchui.SeriesNavigation
import tracking.ClickContent
import tracking.SearchClickLog

class SearchViewModel(
    private val allTabLoader: SearchLoader?,
    private val comicTabLoader: SearchLoader?,
    private val novelTabLoader: SearchLoader?,
    private val peopleTabLoader: SearchLoader?
) : BaseViewModel(), SeriesClickListener {

    /**
     * Changes only on non-blank user input, so it keeps the last real keyword even when
     * `queryFlow` is blank; the click log reads it.
     */
    val searchKeyword = MutableLiveData("")
    /**
     * A StateFlow ignores a value equal to the current one, so repeating the same text does not
     * restart the debounce.
     */
    private val queryFlow = MutableStateFlow("")

    private val searchHomeState = MutableLiveData(SearchHome())

    private val searchHomeLiveData = searchHomeState.map {
        SearchHome()
    }


    /**
     * The index is the tab position: 0 all, 1 comics, 2 novels, 3 people, 4 tags. Tab 4 has no
     * loader, so its state stays at the default.
     */
    private val tabStates = arrayListOf(
        MutableLiveData(SearchTabState()),
        MutableLiveData(SearchTabState()),
        MutableLiveData(SearchTabState()),
        MutableLiveData(SearchTabState()),
        MutableLiveData(SearchTabState())
    )

    val searchEvent = MutableLiveData<Any>()

    /**
     * Indexes `tabStates` in `sendClickLog`, so it must stay within 0..4 or the lookup throws.
     */
    var selectedTab = 0

    init {
        viewModelScope.launch {
            // Loads the "all" tab once at construction, with the empty initial query.
            loadTab(0, true)
        }

        viewModelScope.launch {
            // Typing "a", "ab", "abc" less than 500 ms apart triggers one reload. The collector
            // reads `queryFlow.value`, not the emitted item.
            queryFlow
                .debounce(500)
                .collect {
                    updateAllTabQuery()
                }
        }
    }

    override fun onSeriesClick(series: Series, position: Int) {
        // The logged position comes from the series' ordNum.
        sendClickLog(position = series.ordNum)
        navigationEvent.value = Event(
            SeriesNavigation(
                seriesId = series.id,
                refId = series.refId,
                eventPairs = eventPairsOf(
                    "entry_path" to Screen.SEARCH.screenName,
                    "xref" to series.refId
                )
            )
        )
    }

    fun loadTab(tabPosition: Int, isRefresh: Boolean) {
        // The query and the starting state are read when the call is made, not inside the
        // coroutine. A missing LiveData value falls back to a default state.
        val query = queryFlow.value
        var currentTabState = tabStates[tabPosition].value ?: SearchTabState()
        viewModelScope.launch {
            when (tabPosition) {
                0 -> {
                    allTabLoader?.load(query, currentTabState, isRefresh) { newState ->
                        currentTabState = newState
                        tabStates[tabPosition].value = newState
                    }
                }
                1 -> {
                    comicTabLoader?.load(query, currentTabState, isRefresh) { newState ->
                        currentTabState = newState
                        tabStates[tabPosition].value = newState
                    }
                }
                2 -> {
                    novelTabLoader?.load(query, currentTabState, isRefresh) { newState ->
                        currentTabState = newState
                        tabStates[tabPosition].value = newState
                    }
                }
                3 -> {
                    peopleTabLoader?.load(query, currentTabState, isRefresh) { newState ->
                        currentTabState = newState
                        tabStates[tabPosition].value = newState
                    }
                }
                4 -> {
                }
            }
        }
    }
    fun updateAllTabQuery() {
        val query = queryFlow.value
        val currentState = tabStates[0].value ?: SearchTabState()
        // Skips the load when the tab already holds this query. Storing the new query with Loading
        // right away makes the UI show loading and makes repeated equal queries skip. The loader
        // still receives the state from before that copy.
        if (currentState.query != query) {
            tabStates[0].value = currentState.copy(query = query, result = Loadable.Loading())
            viewModelScope.launch {
                allTabLoader?.load(query, currentState, true) { newState ->
                    tabStates[0].value = newState
                }
            }
        }
    }

    fun sendClickLog(position: Int) {
        // Dividers are not counted as results.
        val success = tabStates[selectedTab].value?.result as? Loadable.Success<*>
        val data = success?.data as List<SearchItem>?
        val total = if (success != null && data != null) {
            data.filterNot { it is Divider }.count()
        } else {
            tabStates[selectedTab].value?.items?.filterNot { it is Divider }?.count()
        }

        val siteSection = when (selectedTab) {
            0 -> "search_result_all"
            1 -> "search_result_comics"
            2 -> "search_result_novels"
            3 -> "search_result_people"
            4 -> "search_result_tags"
            else -> ""
        }
        val category = when (selectedTab) {
            0 -> "top_result"
            1 -> "comics"
            2 -> "novels"
            3 -> "people"
            4 -> "tags"
            else -> ""
        }
        // The label uses the tab category, while the log's category field is always
        // "content_click". The position is shifted to start at 1, so ordNum 0 is logged as 1. The
        // result count is filled only for tab 0.
        sendLog(
            SearchClickLog(
                siteArea = "search",
                siteSection = siteSection,
                category = "content_click",
                content = ClickContent(label = category, position = position + 1),
                customProps = mapOf(
                    CustomPropsKey.USER_ACTION to "click",
                    CustomPropsKey.PAGE_SEARCH_KEYWORD to searchKeyword.value.toString(),
                    CustomPropsKey.PAGE_SEARCH_RESULT_COUNT to if (selectedTab == 0) total.toString() else ""
                )
            )
        )
    }

    fun onQueryChanged(text: String, isUserInput: Boolean) {
        // `queryFlow` always takes the text, so clearing the field also reloads the "all" tab
        // after the debounce.
        queryFlow.value = text
        if (isUserInput && text.isNotBlank()) {
            viewModelScope.launch {
                searchKeyword.value = text
            }
        }
    }
}
