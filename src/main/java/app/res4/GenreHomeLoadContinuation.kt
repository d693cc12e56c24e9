/*
 * Loads pages of series for the current filter and handles the filter list and content-type chips
 * of the genre browse screen. The selection handlers write a new filter through updateFilter, then
 * call onRefresh and trackFilterSet in that order. loadSeries reads filterSelection and pagination
 * to build its request and reports loading, data or errors through uiState.
 */
package app.res4

import com.lantania.R
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.PagedData
import com.lantania.model.genre.Genre
import com.lantania.model.series.Series
import app.di.UiError
import app.di.UiLoading
import app.di.UiLoadingIndicator
import app.di.UiSuccess
import browse.SeriesBrowseParams
import com.lantania.util.Event

suspend fun GenreBrowseViewModel.loadSeries() {
    // Without a filter or a content type nothing is requested and uiState is left as it was.
    val filter = filterSelection.value ?: return
    val contentType = filter.contentType ?: return
    val genreId = filter.genre?.id
    val params = SeriesBrowseParams(
        contentType = contentType,
        pagination = pagination,
        browseType = filter.browseType,
        browseFilter = filter.browseFilter,
        genreId = genreId
    )
    // Page 1 shows a full loading state, while later pages show only an indicator.
    uiState.value = if (pagination.page == 1) UiLoading() else UiLoadingIndicator()
    val result = browseUseCase(params)
    // Results append, so seriesList grows across pages (page 1, after a refresh, starts it over);
    // pagination advances only on success.
    @Suppress("UNCHECKED_CAST")
    (result.getOrNull() as? PagedData<Series>)?.let { page ->
        if (pagination.page == 1) seriesList.clear()
        seriesList.addAll(page.data)
        uiState.value = UiSuccess(seriesList)
        updatePagination(page.pagination)
    }
    // On failure seriesList and pagination are left untouched and only uiState changes.
    result.exceptionOrNull()?.let { error -> uiState.value = UiError(error) }
}

suspend fun GenreBrowseViewModel.onFilterItemSelected(position: Int) {
    val item = filterList.value?.getOrNull(position) ?: return
    // The KEYWORD item leaves the filter as it is and only fires refreshState.
    if (item.code == "KEYWORD") {
        refreshState.value = Event(Unit)
    } else {
        filterSelection.value?.let { filter ->
            if (filter.browseFilter != item) {
                updateFilter(filter.copy(browseFilter = item), true)
                onRefresh()
                trackFilterSet()
            }
        }
    }
}

suspend fun GenreBrowseViewModel.onFilterChipSelected(chipId: Int) {
    val filter = filterSelection.value ?: return
    val contentType = when (chipId) {
        R.id.filter_item_chip_comics -> SeriesContentType.COMICS
        R.id.filter_item_chip_novels -> SeriesContentType.NOVELS
        else -> throw IllegalArgumentException()
    }
    // For example, switching to NOVELS while a genre is selected whose name has no match in
    // subGenres sets genre to null, so loadSeries then sends no genreId; chip ids other than the
    // two handled ones throw before this point.
    if (filter.contentType != contentType) {
        // Keep the selected genre if one with the same name exists for the new content type
        val genre = this.genre.value?.name?.let { name ->
            if (name == Genre.ALL.name) Genre.ALL
            else (if (contentType == SeriesContentType.COMICS) genres.value else subGenres.value)
                ?.find { it.name == name }
        }
        updateFilter(
            filter = filter.copy(contentType = contentType, genre = genre),
            true
        )
        onRefresh()
        trackFilterSet()
    }
}
