/*
 * Drives a genre browse screen. Navigation arguments are read once from the saved state, and
 * browse filters are loaded once at construction. The drop-down filter items are rebuilt from
 * browseState and the loaded filters. User actions are passed to the repositories in coroutines.
 * Series clicks send a click record with position and filter props, then post a navigation event.
 * Filter changes are tracked to two analytics platforms using values read from browseState.
 */
package com.lantania.ui.genre

import adapter.SeriesItemListener
import android.os.Parcelable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import base.BaseBrowseViewModel
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.model.Pagination
import com.lantania.model.app.BrowseFilter
import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.eventPairsOf
import com.lantania.model.eventParamsOf
import com.lantania.model.series.SaleType
import com.lantania.model.series.Series
import com.lantania.util.Event
import domain.SessionRepository
import filterdata.FilterRepository
import genrehome.GenreHomeFragmentArgs
import genrehome.SeriesClick
import java.io.Serializable
import kotlinx.coroutines.launch
import menu.DropDownMenuItem
import menu.DropDownMenuType
import menu.FilterType
import repository.GenreRepository
import settings.SettingsRepository
import tiara.ClickProps
import tiara.ListItemProps
import tiara.SubTitleProps
import tracking.AnalyticsEvent
import tracking.AnalyticsPlatform
import widget.CheckState

class GenreHomeViewModel(
    savedStateHandle: SavedStateHandle,
    private val genreRepository: GenreRepository,
    private val filterRepository: FilterRepository,
    private val browseRepository: SettingsRepository,
    private val userSession: SessionRepository,
    tracker: GenreRepository
) : BaseBrowseViewModel(tracker, { it }), SeriesItemListener {

    var screenName: Screen? = null
    private val args: GenreHomeFragmentArgs

    // Reads the navigation arguments, falling back to their defaults.
    init {
        // A missing key falls back to -1L, but a key that is present and holds null throws.
        val genreId: Long = if (savedStateHandle.contains("genreId")) {
            savedStateHandle.get<Long>("genreId")
                ?: throw IllegalArgumentException("Argument \"genreId\" of type long does not support null values")
        } else {
            -1L
        }
        val contentType: SeriesContentType = if (savedStateHandle.contains("contentType")) {
            // The check runs on the class itself. Enum classes are Serializable, so enum types
            // pass it.
            if (!Parcelable::class.java.isAssignableFrom(SeriesContentType::class.java) &&
                !Serializable::class.java.isAssignableFrom(SeriesContentType::class.java)
            ) {
                throw UnsupportedOperationException(
                    SeriesContentType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            savedStateHandle.get<SeriesContentType>("contentType")
                ?: throw IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value")
        } else {
            // Without the key, the screen defaults to comics, and the browse type below defaults
            // to premium.
            SeriesContentType.COMICS
        }
        val browseType: SeriesBrowseType = if (savedStateHandle.contains("browseType")) {
            if (!Parcelable::class.java.isAssignableFrom(SeriesBrowseType::class.java) &&
                !Serializable::class.java.isAssignableFrom(SeriesBrowseType::class.java)
            ) {
                throw UnsupportedOperationException(
                    SeriesBrowseType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            savedStateHandle.get<SeriesBrowseType>("browseType")
                ?: throw IllegalArgumentException("Argument \"browseType\" is marked as non-null but was passed a null value")
        } else {
            SeriesBrowseType.PREMIUM
        }
        // Unlike the other arguments, screenName may be absent or null, and both cases give null.
        val screenNameArg = if (savedStateHandle.contains("screenName")) {
            savedStateHandle.get<String>("screenName")
        } else {
            null
        }
        args = GenreHomeFragmentArgs(genreId, contentType, browseType, screenNameArg)
    }

    val genre = browseState.map { it.genre }
    override var pagination: Pagination = Pagination()
    val filters = MutableLiveData<List<BrowseFilter>>()
    // Rebuilt when browseState changes and when the filters finish loading, from both at that moment.
    private val seriesLiveData = MediatorLiveData<List<DropDownMenuItem>>().apply {
        addSource(browseState) { value = buildFilterItems() }
        // Until the filters load, filters.value is null, so buildFilterItems returns an empty
        // list.
        addSource(filters) { value = buildFilterItems() }
    }

    init {
        viewModelScope.launch {
            // The filters are fetched once. This class has no retry, and an exception here goes to
            // viewModelScope.
            filters.value = filterRepository.getBrowseFilters()
        }
    }

    override fun getSeriesLiveData() = seriesLiveData

    override fun buildFilterItems(): List<DropDownMenuItem> {
        val activeFilter = browseState.value?.browseFilter
        val filterList = filters.value ?: emptyList()
        // With no active filter, POPULAR's code is used. Every item gets the same selected code,
        // and its list index is its position.
        val code = activeFilter?.code ?: BrowseFilter.POPULAR.code
        return filterList.mapIndexed { index, filter ->
            DropDownMenuItem(index, DropDownMenuType.FILTER_BY, filter, code)
        }
    }

    override fun onSearchQuery(query: String?) {
        viewModelScope.launch {
            genreRepository.search(query)
        }
    }

    override fun onGenreFilterClick(position: Int) {
        viewModelScope.launch {
            genreRepository.selectGenre(position)
        }
    }

    override fun onFilterUpdated(type: FilterType, state: CheckState) {
        // Setting the sale type to NONE is ignored entirely, so neither the base update nor the
        // tracking runs.
        if (type == FilterType.SALE_TYPE && state == CheckState.NONE) return
        super.onFilterUpdated(type, state)
        trackFilterSet()
    }

    override fun buildSortItems(): List<DropDownMenuItem> {
        throw UnsupportedOperationException()
    }

    override fun loadMore() {
        // hasNext is cleared before launching, so repeated scroll calls start only one load. This
        // method never sets it back to true.
        if (pagination.hasNext) {
            pagination.hasNext = false
            viewModelScope.launch {
                genreRepository.loadSeries(args.genreId, pagination)
            }
        }
    }

    override fun getCustomProps(): Map<CustomPropsKey, String> {
        // No props are sent before browseState has a value. Null fields become empty strings.
        val state = browseState.value ?: return emptyMap()
        return mapOf(
            CustomPropsKey.PAGE_CATEGORY_FILTER to (state.contentType?.toTiaraCustomPropsValue() ?: ""),
            CustomPropsKey.PAGE_GENRE_FILTER to (state.genre?.toTiaraCustomPropsValue() ?: ""),
            CustomPropsKey.PAGE_PF_FILTER to when (state.browseType) {
                // The else branch covers a null browseType, which maps to "all", the same as the
                // null case in onSeriesClick.
                SeriesBrowseType.FREE2READ -> "free to read"
                SeriesBrowseType.PREMIUM -> "premium"
                else -> "all"
            },
            CustomPropsKey.PAGE_FILTER to (state.browseFilter?.code?.lowercase() ?: ""),
        )
    }

    override fun onItemClick(position: Int) {
        viewModelScope.launch {
            filterRepository.selectFilter(position)
        }
    }

    override fun onItemSelected(index: Int) {
        viewModelScope.launch {
            userSession.select(index)
        }
    }

    override fun onSeriesClick(series: Series, index: Int) {
        val state = browseState.value
        // A null state or any other content type gives an empty category.
        val categoryFilter = when (state?.contentType) {
            SeriesContentType.COMICS -> "comics"
            SeriesContentType.NOVELS -> "novels"
            else -> ""
        }
        val genreFilter = genre.value?.name?.lowercase() ?: ""
        // The when covers null and both browse types with no else, so the value is always set.
        val pfFilter = when (state?.browseType) {
            null -> "all"
            SeriesBrowseType.FREE2READ -> "free to read"
            SeriesBrowseType.PREMIUM -> "premium"
        }
        val filter = state?.browseFilter?.code?.lowercase() ?: ""
        // The list position is sent 1-based as index + 1, so index 0 is reported as 1.
        onClick(
            ClickProps(
                screenCode = "genres",
                target = "genres",
                action = "content_click",
                listItemProps = ListItemProps(
                    id = series.id.toString(),
                    code = "series_id",
                    title = series.title,
                    subTitle = series.id.toString(),
                ),
                subTitleProps = SubTitleProps(
                    id = "content_list",
                    code = "sub_title",
                    value = (index + 1),
                ),
                customProps = mapOf(
                    CustomPropsKey.USER_ACTION to "click",
                    CustomPropsKey.PAGE_CATEGORY_FILTER to categoryFilter,
                    CustomPropsKey.PAGE_GENRE_FILTER to genreFilter,
                    CustomPropsKey.PAGE_PF_FILTER to pfFilter,
                    CustomPropsKey.PAGE_FILTER to filter,
                )
            )
        )
        val params = eventPairsOf(
            "entry_path" to Screen.HOME_GENRE.screenName,
            "xref" to "BF_GEN"
        )
        // The navigation event carries only the series id and the entry-path params built above.
        navigation.value = Event(SeriesClick(series.id, params))
    }

    private fun trackFilterSet() {
        // No event is tracked before browseState has a value.
        val genreState = browseState.value ?: return
        val logValues = eventParamsOf(
            "series_type" to
                genreState.contentType?.value
        )
        genreState.genre?.let {
            // A genre with id 0 is logged as "All genres" instead of its name.
            logValues.put("genres" to if (it.id == 0L) "All genres" else it.name)
        }
        genreState.browseType?.let {
            logValues.put(
                "series_sale_type" to when (it) {
                    SeriesBrowseType.FREE2READ -> SaleType.FREE.raw
                    SeriesBrowseType.PREMIUM -> SaleType.PAID.raw
                }
            )
        }
        // When the filter is WAIT_FOR_FREE, this puts series_sale_type again after the browse-type
        // value, under the same key.
        genreState.browseFilter?.takeIf { it.code == "WAIT_FOR_FREE" }?.let {
            logValues.put("series_sale_type" to SaleType.WUF.raw)
        }
        // Braze and Amplitude get the same event name and the same params object.
        analyticsHelper.track(
            AnalyticsEvent(AnalyticsPlatform.BRAZE, "genre_filter_set", logValues),
            AnalyticsEvent(AnalyticsPlatform.AMPLITUDE, "genre_filter_set", logValues)
        )
    }
}
