package app.res4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.collection2.ActionToSeries
import app.coroutines.SeriesActionTask
import app.di.UiState
import app.genre.GenreFlowAction
import app.params.PreferenceTask
import app.resources2.ScreenIndex
import app.series.SeriesSelectListener
import app.ui.base2.FilterViewModel
import browse.BrowseUseCase
import com.lantania.analytics.Screen
import com.lantania.model.Pagination
import com.lantania.model.app.BrowseFilter
import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.genre.Genre
import com.lantania.model.series.SaleType
import com.lantania.model.series.Series
import com.lantania.util.Event
import kotlinx.coroutines.launch

/**
 * The genre home screen (GenreHomeFragment and its filter sheet): series of one genre, content
 * type and sale type, sorted by the chosen browse filter, a page at a time. The loads and filter
 * changes are in GenreHomeInitContinuation and GenreHomeLoadContinuation.
 *
 * Arguments as ViewModelSwitchingProvider passes them: [genreFlowAction] looks a genre up by id,
 * [browseUseCase] loads a page of series, [browseFilterTask] reads the browse filters, [genreListAction]
 * loads the genre lists of the filter sheet (FilterViewModel).
 */
class GenreBrowseViewModel(
    savedStateHandle: SavedStateHandle,
    val genreFlowAction: GenreFlowAction,
    val browseUseCase: BrowseUseCase,
    val browseFilterTask: PreferenceTask,
    val adsTask: SeriesActionTask,
    genreListAction: GenreFlowAction,
) : FilterViewModel(genreListAction, ScreenIndex(17)), SeriesSelectListener {

    val args: GenreHomeFragmentArgs = GenreHomeFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /** The screen named by the arguments, for the genre-change log; null when unknown. */
    var screen: Screen? = null

    /** The browse filters that the filter sheet offers. */
    val filterList = MutableLiveData<List<BrowseFilter>>()

    /** The genre of the current filter; the toolbar shows it. */
    val genre: LiveData<Genre?> = filterSelection.map { it?.genre }

    val uiState = MutableLiveData<UiState<List<Series>>>()

    /** The series loaded so far, page after page. */
    val seriesList = ArrayList<Series>()

    override var pagination: Pagination = Pagination()

    val navigationEvents = MutableLiveData<Event<NavDirections>>()
    /** The content type of the current filter; the screen keeps it. */
    val filterEvents: LiveData<SeriesContentType?> = filterSelection.map { it?.contentType }
    val paginationEvents = MutableLiveData<Pagination>()
    val dismissEvents = MutableLiveData<Event<Unit>>()

    override val filterStateSource: MediatorLiveData<List<Any>> = MediatorLiveData<List<Any>>().apply {
        addSource(uiState) { value = seriesList.toList() }
    }

    init {
        viewModelScope.launch { initGenreHome() }
    }

    /** A series row of the genre list opens that series. */
    override fun onSeriesSelected(selectedSeries: Series, position: Int) {
        navigationEvents.value = Event(ActionToSeries(selectedSeries.id, null, emptyArray()))
    }

    /** The list's state, which the screen's refresh layout follows. */
    override fun getLifecycleOwner(): LiveData<*> = uiState

    override fun loadFirstPage() {
        viewModelScope.launch { loadSeries() }
    }

    /** Takes the pagination of the page just loaded, so the next load asks for the page after it. */
    fun updatePagination(pagination: Pagination) {
        this.pagination = pagination
        paginationEvents.value = pagination
    }

    /** The genre at [position] in the list of the current content type: novels have their own. */
    fun genreAt(position: Int): Genre? {
        val list = if (filterSelection.value?.contentType == SeriesContentType.NOVELS) subGenres.value else genres.value
        return list?.getOrNull(position)
    }

    /** A filter was picked in the sheet: the sheet collapses. */
    fun notifyFilterChanged() {
        dismissEvents.value = Event(Unit)
    }

    /** The filter sheet's categories: the browse filters. */
    override fun getCategories(): List<*> = filterList.value.orEmpty()

    /** The filter sheet's genres: those of the current content type. */
    override fun getGenres(): List<*> =
        (if (filterSelection.value?.contentType == SeriesContentType.NOVELS) subGenres.value else genres.value).orEmpty()

    /**
     * Logs the chosen filter (content type, genre, sale type) as "genre_filter_set" to Braze and
     * Amplitude.
     */
    fun trackFilterSet() {
        val filter = filterSelection.value ?: return
        val params = ArrayList<Pair<String, Any?>>()
        params.add("series_type" to filter.contentType?.value)
        filter.genre?.let {
            // Genre id 0 is logged as "All genres" rather than by its name.
            params.add("genres" to if (it.id == 0L) "All genres" else it.name)
        }
        filter.browseType?.let {
            params.add(
                "series_sale_type" to when (it) {
                    SeriesBrowseType.FREE2READ -> SaleType.FREE.getRaw()
                    SeriesBrowseType.PREMIUM -> SaleType.PAID.getRaw()
                }
            )
        }
        // With the wait-for-free filter, the sale type logged is WUF.
        if (filter.browseFilter?.code == "WAIT_FOR_FREE") {
            params.add("series_sale_type" to SaleType.WUF.getRaw())
        }
        analyticsHelper.logBrazeEvent("genre_filter_set", params)
        analyticsHelper.logAmplitudeEvent("genre_filter_set", params)
    }
}
