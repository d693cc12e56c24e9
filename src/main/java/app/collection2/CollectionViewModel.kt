package app.collection2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.k0_2
import androidx.lifecycle.z0
import analytics.Click
import analytics.ClickData
import analytics.EventMeta
import analytics.ImpressionEvent
import analytics.ViewImpression
import app.core.MultiFunction
import app.coroutines.RepositoryAction
import app.coroutines.RepositoryUseCase
import app.di.UiLoading
import app.di.UiLoadingIndicator
import app.di.UiSuccess
import app.genre.GenreFlowAction
import browse.BrowseUseCase
import app.resources14.BrowseViewModel
import app.resources14.StringIds
import app.resources2.ScreenIndex
import app.resources7.FilterState
import app.serialization.marker.KeyValuePair
import app.events.EventPropertyCollector
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.model.Image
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
import com.lantania.util.Event
import kotlinx.coroutines.launch

/**
 * Feeds a collection screen from one of four sources chosen by args.type. Loaded and filtered
 * series go out through filterInput.
 */
class CollectionViewModel(
    savedStateHandle: SavedStateHandle,
    val collectionRepository: RepositoryUseCase,
    val seriesRepository: RepositoryAction,
    val userRepository: BrowseUseCase,
    val trackingRepository: EventPropertyCollector,
    genreRepository: GenreFlowAction,
) : BrowseViewModel(genreRepository, ScreenIndex(10)),
    CollectionViewModelContract {

    val args = CollectionFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val seriesList = k0_2<List<Series>>()
    val messageLiveData = k0_2<Int>()
    val coverImage = k0_2<Image>()
    val bookCoverTypeLiveData = k0_2<BookCoverType>(BookCoverType.LIST_VIEW)

    override var pagination: Pagination = Pagination()
    /**
     * Filter state comes from filterSelection mapped through MultiFunction(1).
     */
    override val filterStateSource = z0.j(filterSelection, MultiFunction(1))

    /**
     * Shared tracking params. They start with the entry path, and addTrackingParams adds keys to
     * this same map later.
     */
    val eventParams = eventParamsOf(KeyValuePair("entry_path", Screen.COLLECTION.screenName))
    /**
     * Set exactly once by whichever init branch matches. It stays null for the two recommendation
     * types, so their click events carry no tracking path.
     */
    val pageId: String?

    init {
        // Show the full loading state before the initial filter and first fetch run.
        filterInput.k(UiLoading())
        // Each filter dimension is preset only when its arg flag is set. A null field leaves that
        // dimension without a preset.
        updateFilter(
            FilterState(
                contentType = if (args.hasShow) SeriesContentType.COMICS else null,
                browseType = if (args.hasBrowseType) SeriesBrowseType.FREE2READ else null,
                browseFilter = if (args.sortBy) BrowseFilter.POPULARITY else null,
                genre = if (args.hasGenre) Genre.ALL else null
            ),
            true
        )

        // Default, Personalized and WaitUntilFree load page by page. The two recommendation types
        // load one list and never paginate.
        when (args.type) {
            CollectionType.Default -> {
                bookCoverTypeLiveData.k(args.bookCoverType)
                pageId = "COL_${args.sourceId}"
                z0.i(this).launch { loadPagedSeriesList() }
            }

            CollectionType.Personalized -> {
                bookCoverTypeLiveData.k(args.bookCoverType)
                pageId = "TH_PC_${args.sourceId}"
                z0.i(this).launch { loadPagedSeriesList() }
            }

            CollectionType.FansAlsoRead, CollectionType.RecommendationForYou -> {
                pageId = null
                z0.i(this).launch { loadRecommendFriendSeries() }
            }

            CollectionType.WaitUntilFree -> {
                pageId = "TH_WFF"
                messageLiveData.k(StringIds.wait_or_pay)
                // Only WaitUntilFree adds an xref, equal to its pageId "TH_WFF".
                addTrackingParams(xref = pageId)
                z0.i(this).launch { loadWaitUntilFreeSeries() }
            }
        }
    }

    // Fetches the current page of the collection and appends it to the list.
    private suspend fun loadPagedSeriesList() {
        // Fetches whatever page pagination holds now. appendPage then replaces pagination with the
        // server's next state.
        val page = collectionRepository.browseCollection(args.sourceId, args.type, pagination.page)
        appendPage(page.bookCoverType, page.series, page.pagination, page.image)
    }

    override fun onSeriesSelected(series: Series, index: Int) {
        trackEvent(
            Click(
                tracker.label,
                when (args.type) {
                    CollectionType.RecommendationForYou -> "viewer_recommendation_list"
                    CollectionType.FansAlsoRead -> "content_home_recommendation_list"
                    else -> tracker.description
                },
                "content_click",
                null,
                EventMeta(series.id.toString(), "series_id", series.title, series.title, series.id.toString()),
                ClickData("section", null, index + 1),
                mapOf(CustomPropsKey.USER_ACTION to "click")
            )
        )
        dialogEvent.k(
            Event(
                CollectionClickEvent(
                    seriesId = series.id,
                    trackingPath = pageId,
                    trackingProps = eventParams.toEventPairs()
                )
            )
        )
    }

    // Fetches the current page of wait-until-free series and appends it to the list.
    private suspend fun loadWaitUntilFreeSeries() {
        val page = seriesRepository.getWaitUntilFreeSeriesList(pagination.page)
        appendPage(BookCoverType.LIST_VIEW, page.data, page.pagination, null)
    }

    // Loads the recommendations for the source series.
    private suspend fun loadRecommendFriendSeries() {
        // The else branch returns an empty list. It is never reached from init, which calls this
        // only for the two recommendation types.
        val series = when (args.type) {
            CollectionType.FansAlsoRead -> userRepository.getFansAlsoRead(args.sourceId)
            CollectionType.RecommendationForYou -> userRepository.getRecommendForYou(args.sourceId)
            else -> emptyList()
        }
        // Replaces the list rather than appending, since there is no next page.
        seriesList.k(series)
        filterInput.k(UiSuccess(series))
    }

    fun appendPage(
        type: BookCoverType,
        list: List<Series>,
        pagination: Pagination?,
        image: Image?
    ) {
        // Adds to filterItems in place, so earlier pages stay and the new page follows them.
        val items = filterItems
        bookCoverTypeLiveData.k(type)
        if (image != null) {
            coverImage.k(image)
        }
        items.addAll(list)
        filterInput.k(UiSuccess(items))
        // A missing pagination is treated as the last page, which stops loadFirstPage from
        // fetching again.
        this.pagination = pagination ?: Pagination(hasNext = false)
    }

    /**
     * Only non-null arguments are added. A key already present is overwritten by put.
     */
    fun addTrackingParams(sourceId: Long? = null, xref: String? = null) {
        eventParams.apply {
            if (xref != null) {
                put(KeyValuePair("xref", xref))
            }
            if (sourceId != null) {
                put(KeyValuePair("collection_id", sourceId))
            }
        }
    }

    fun trackSeriesImpression(series: Series, index: Int) {
        // Impressions are tracked only for the two recommendation types.
        when (args.type) {
            CollectionType.FansAlsoRead, CollectionType.RecommendationForYou -> {
                trackEvent(
                    ImpressionEvent(
                        tracker.label,
                        when (args.type) {
                            CollectionType.RecommendationForYou -> "viewer_recommendation_list"
                            CollectionType.FansAlsoRead -> "content_home_recommendation_list"
                            else -> tracker.description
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

    override fun loadFirstPage() {
        if (pagination.hasNext) {
            // Cleared before launching so repeated calls can't start a second fetch. The next
            // appendPage sets it again.
            pagination.hasNext = false
            val loadingState =
                if (pagination.page == 1) UiLoading() else UiLoadingIndicator()
            filterInput.k(loadingState)
            when (args.type) {
                CollectionType.Default, CollectionType.Personalized -> z0.i(this).launch { loadPagedSeriesList() }
                CollectionType.WaitUntilFree -> z0.i(this).launch { loadWaitUntilFreeSeries() }
                else -> {}
            }
        }
    }
}
