/*
 * Drives a collection screen's series list. On creation it presets the filter chips from the
 * navigation arguments, then, by collection type, loads either a paged collection, a paged
 * wait-until-free listing or one unpaged recommendation list. Failed loads publish UiError through
 * filterInput. Successful pages are added to filterItems by appendPage, which publishes the whole
 * accumulated list and stores the next pagination. loadFirstPage continues paging from that
 * pagination. Clicks and attached rows produce analytics events, and a click also emits a
 * navigation event carrying pageId and eventParams.
 */
package app.collection2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import analytics.TiaraClickData
import analytics.TiaraActionEvent
import analytics.EventMeta
import analytics.ImpressionEvent
import analytics.ViewImpression
import app.coroutines.SeriesDisplayParams
import app.coroutines.RepositoryAction
import app.coroutines.RepositoryUseCase
import app.di.UiLoading
import app.di.UiLoadingIndicator
import app.di.UiSuccess
import app.genre.GenreFlowAction
import browse.BrowseUseCase
import browse.SeriesPageParams
import app.resources14.BrowseViewModel
import app.resources14.StringIds
import app.resources2.ScreenIndex
import app.resources7.FilterState
import app.events.EventPropertyCollector
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.model.Image
import com.lantania.model.PagedData
import com.lantania.model.Pagination
import com.lantania.model.app.BrowseFilter
import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.collection.CollectionType
import com.lantania.model.eventParamsOf
import com.lantania.model.genre.Genre
import com.lantania.model.layout.BookCoverType
import com.lantania.model.series.Series
import com.lantania.model.toEventPairs
import com.lantania.extensions.toCustomProps
import app.collection.CollectionParams
import app.di.UiError
import com.lantania.model.collection.Collection
import com.lantania.util.Event
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView

class CollectionViewModel(
    savedStateHandle: SavedStateHandle,
    val collectionRepository: RepositoryUseCase,
    val seriesRepository: RepositoryAction,
    val userRepository: BrowseUseCase,
    val trackingRepository: EventPropertyCollector,
    genreRepository: GenreFlowAction,
) : BrowseViewModel(genreRepository, ScreenIndex(10)),
    CollectionActionListener {

    /**
     * Navigation arguments read from the saved state; args.type selects which loader init and
     * loadFirstPage run.
     */
    val args = CollectionFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Only the recommendation loader writes here; the paged loaders fill filterItems instead.
     */
    val seriesList = MutableLiveData<List<Series>>()
    /**
     * Holds a string resource id, set only for the wait-until-free type.
     */
    val messageLiveData = MutableLiveData<Int>()
    /** The collection's title (the screen's toolbar), from its first page. */
    val title = MutableLiveData<String>()
    /**
     * Updated only when a page carries a banner, so a page without one keeps the previous image.
     */
    val coverImage = MutableLiveData<Image>()
    /**
     * Starts as LIST_VIEW and is overwritten by each appended page's cover type.
     */
    val bookCoverTypeLiveData = MutableLiveData<BookCoverType>(BookCoverType.LIST_VIEW)

    /**
     * Sent as the page request by both paged loaders and replaced by appendPage after each
     * successful page.
     */
    override var pagination: Pagination = Pagination()
    /**
     * Filter state comes from filterSelection: its set dimensions in the chips' order (series type,
     * genre, sort, sale type).
     */
    override val filterStateSource: LiveData<List<Any>> =
        filterSelection.map { listOfNotNull(it?.contentType, it?.genre, it?.browseFilter, it?.browseType) }

    override fun getGenres(): List<Any?> {
        throw UnsupportedOperationException()
    }

    override fun getLifecycleOwner(): LiveData<Any> = refreshState

    /**
     * Mutated in place by addTrackingParams; each click converts its current contents to event
     * pairs.
     */
    val eventParams = eventParamsOf("entry_path" to Screen.COLLECTION.screenName)
    /**
     * Assigned exactly once in init's when; null for the two recommendation types.
     */
    val pageId: String?

    init {
        filterInput.value = UiLoading()
        // Each dimension gets a default only if the args enable it; disabled ones stay null and
        // filterStateSource drops them.
        updateFilter(
            FilterState(
                contentType = if (args.hasShow) SeriesContentType.COMICS else null,
                browseType = if (args.hasBrowseType) SeriesBrowseType.FREE2READ else null,
                browseFilter = if (args.sortBy) BrowseFilter.POPULARITY else null,
                genre = if (args.hasGenre) Genre.ALL else null
            ),
            true
        )

        // Every branch must assign pageId, since it is a val declared without an initializer.
        when (args.type) {
            CollectionType.Default -> {
                bookCoverTypeLiveData.value = args.bookCoverType
                pageId = "COL_${args.sourceId}"
                viewModelScope.launch { loadPagedSeriesList() }
            }

            CollectionType.Personalized -> {
                bookCoverTypeLiveData.value = args.bookCoverType
                pageId = "TH_PC_${args.sourceId}"
                viewModelScope.launch { loadPagedSeriesList() }
            }

            CollectionType.FansAlsoRead, CollectionType.RecommendationForYou -> {
                pageId = null
                viewModelScope.launch { loadRecommendFriendSeries() }
            }

            CollectionType.WaitUntilFree -> {
                pageId = "TH_WFF"
                messageLiveData.value = StringIds.wait_or_pay
                // Only this type adds an xref to eventParams, so only its clicks carry one in
                // their event pairs.
                addTrackingParams(xref = pageId)
                viewModelScope.launch { loadWaitUntilFreeSeries() }
            }
        }
    }

    // Fetches the current page of the collection and appends it to the list.
    private suspend fun loadPagedSeriesList() {
        // The same sourceId and current pagination are used for both paged types; only
        // personalized differs.
        val result = collectionRepository(
            CollectionParams(args.sourceId, pagination, personalized = args.type == CollectionType.Personalized)
        )
        // On failure the error is published and the method returns, leaving title, list and
        // pagination unchanged.
        val page = result.getOrElse { filterInput.value = UiError(it); return } as Collection
        title.value = page.title
        appendPage(page.coverType, page.series, page.pagination, page.banner)
    }

    override fun onSeriesSelected(series: Series, index: Int) {
        // Recommendation types get fixed section names, others the source's description; the click
        // position is 1-based, so index 0 is reported as 1.
        trackEvent(
            TiaraActionEvent(
                analyticsSource.label,
                when (args.type) {
                    CollectionType.RecommendationForYou -> "viewer_recommendation_list"
                    CollectionType.FansAlsoRead -> "content_home_recommendation_list"
                    else -> analyticsSource.description
                },
                "content_click",
                null,
                EventMeta(series.id.toString(), "series_id", series.title, series.title, series.id.toString()),
                TiaraClickData("section", null, index + 1),
                mapOf(CustomPropsKey.USER_ACTION to "click").toCustomProps()
            )
        )
        // pageId goes out as xref, so recommendation clicks send a null xref.
        dialogEvent.value =
            Event(
                ActionToSeries(
                    id = series.id,
                    xref = pageId,
                    eventPairs = eventParams.toEventPairs()
                )
            )
    }

    // Fetches the current page of wait-until-free series and appends it to the list.
    private suspend fun loadWaitUntilFreeSeries() {
        // Uses the currently selected content type, or ALL when no type is selected.
        val result = userRepository(
            SeriesPageParams(filterSelection.value?.contentType ?: SeriesContentType.ALL, pagination)
        )
        val page = result.getOrElse { filterInput.value = UiError(it); return } as PagedData<Series>
        // Always list view with no banner, so coverImage keeps its value.
        appendPage(BookCoverType.LIST_VIEW, page.data, page.pagination, null)
    }

    // Loads the recommendations for the source series.
    private suspend fun loadRecommendFriendSeries() {
        // The else branch returns an empty list. It is never reached from init, which calls this
        // only for the two recommendation types.
        // On the series screen (fans also read) or elsewhere (recommended for you).
        val series = when (args.type) {
            // The two recommendation requests differ only in the second flag.
            CollectionType.FansAlsoRead -> seriesRepository(SeriesDisplayParams(args.sourceId, true, true))
            CollectionType.RecommendationForYou -> seriesRepository(SeriesDisplayParams(args.sourceId, false, true))
            else -> Result.success(emptyList<Series>())
        }.getOrElse { filterInput.value = UiError(it); return } as List<Series>
        seriesList.value = series
        // Clearing first makes this a replacement, unlike appendPage, and no pagination is stored.
        filterItems.clear()
        filterItems.addAll(series)
        filterInput.value = UiSuccess(series)
    }

    /**
     * Accumulates pages: a first page of 20 and a second of 20 publish one UiSuccess with all 40
     * items.
     */
    fun appendPage(
        type: BookCoverType,
        list: List<Series>,
        pagination: Pagination?,
        image: Image?
    ) {
        // items is the same list object as filterItems, so the added series remain for later
        // pages.
        val items = filterItems
        bookCoverTypeLiveData.value = type
        if (image != null) {
            coverImage.value = image
        }
        items.addAll(list)
        filterInput.value = UiSuccess(items)
        // A null pagination becomes hasNext = false, which stops loadFirstPage from requesting
        // more.
        this.pagination = pagination ?: Pagination(hasNext = false)
    }

    /**
     * Only non-null values are added; collection_id is written under its own key.
     */
    fun addTrackingParams(sourceId: Long? = null, xref: String? = null) {
        eventParams.apply {
            if (xref != null) {
                put("xref" to xref)
            }
            if (sourceId != null) {
                put("collection_id" to sourceId)
            }
        }
    }

    /**
     * Only the recommendation types report impressions; all other types do nothing here.
     */
    fun trackSeriesImpression(series: Series, index: Int) {
        when (args.type) {
            CollectionType.FansAlsoRead, CollectionType.RecommendationForYou -> {
                trackEvent(
                    ImpressionEvent(
                        analyticsSource.label,
                        when (args.type) {
                            CollectionType.RecommendationForYou -> "viewer_recommendation_list"
                            CollectionType.FansAlsoRead -> "content_home_recommendation_list"
                            else -> analyticsSource.description
                        },
                        "content_imp",
                        ViewImpression(ordNum = index + 1, id = series.id.toString(), type = "series_id", name = series.title),
                        null,
                        mapOf(CustomPropsKey.USER_ACTION to "imp")
                    )
                )
            }

            else -> {}
        }
    }

    /** A row attached to the window counts as seen: its series' impression is tracked. */
    override fun onItemAttached(holder: RecyclerView.ViewHolder) {
        // An unbound holder reports NO_POSITION (-1); getOrNull then yields null and no event is
        // sent.
        val index = holder.bindingAdapterPosition
        (filterItems.getOrNull(index) as? Series)?.let { trackSeriesImpression(it, index) }
    }

    /**
     * Loads the next page when one exists. hasNext is cleared before launching, so repeated calls
     * before the response start nothing, and appendPage sets it again. Page 1 shows the full
     * loading state, later pages a smaller indicator. For recommendation types hasNext is cleared
     * but nothing loads.
     */
    override fun loadFirstPage() {
        if (pagination.hasNext) {
            pagination.hasNext = false
            val loadingState =
                if (pagination.page == 1) UiLoading<Any>() else UiLoadingIndicator<Any>()
            filterInput.value = loadingState
            when (args.type) {
                CollectionType.Default, CollectionType.Personalized -> viewModelScope.launch { loadPagedSeriesList() }
                CollectionType.WaitUntilFree -> viewModelScope.launch { loadWaitUntilFreeSeries() }
                else -> {}
            }
        }
    }
}
