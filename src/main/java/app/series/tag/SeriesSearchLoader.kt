/*
 * Loads one page of tag search results and publishes its state on filterInput: a loading state
 * first, then either success with all items so far or an error.
 */
package app.series.tag

import com.lantania.model.PagedData
import com.lantania.model.search.SearchResult
import app.ui.base2.TrackingViewModel
import app.notification.params.SearchParams
import app.di.UiError
import app.di.UiLoading
import app.di.UiLoadingIndicator
import app.di.UiSuccess
import java.util.NoSuchElementException

internal suspend fun SeriesByTagViewModel.searchSeries(searchParams: SearchParams) {
    // Page 1 shows the full loading state; later pages show only the inline indicator.
    filterInput.value = if (pagination.page == 1) UiLoading() else UiLoadingIndicator()
    repository(searchParams)
        .onSuccess { result ->
            val it = result as PagedData<*>
            // Only series results with a non-null series are kept; other result kinds are dropped.
            val newItems = it.data
                .map { searchResult -> searchResult as? SearchResult.SeriesResult }
                .mapNotNull { result ->
                    result?.series?.let { series -> series.copy(description = series.description) }
                }
            // Items accumulate across pages: 20 series on page 1 and 15 on page 2 give 35 in
            // UiSuccess.
            items.addAll(newItems)
            filterInput.value = UiSuccess(items)
            pagination = it.pagination
        }
        .onFailure { cause ->
            filterInput.value = UiError(cause)
            // A NoSuchElementException still shows UiError but raises no errorEvent.
            if (cause !is NoSuchElementException) {
                errorEvent.value = TrackingViewModel.toErrorEvent(cause)
            }
        }
}
