/*
 * Extensions that drive the paged list's loading: fetchPage requests the page that pagination
 * points to, rebuilds or extends items, and posts the outcome to loadState or errorEvent, while
 * runSource runs dataSource with no input.
 */
package pagedlist

import java.util.NoSuchElementException
import app.di.UiError
import app.di.UiSuccess
import app.ui.base2.TrackingViewModel
import com.lantania.model.PagedData

suspend fun PagedListViewModel.fetchPage() {
    repository(pagination)
        .onSuccess { data ->
            @Suppress("UNCHECKED_CAST") val result = data as PagedData<Any>
            // An empty first page is posted as a NoSuchElementException error, which isDataLoading
            // maps to the empty state; an empty later page just adds nothing.
            if (pagination.since == 0L && result.data.isEmpty()) {
                loadState.value = UiError(NoSuchElementException())
            } else {
                // the first page starts with the header item
                if (pagination.since == 0L) items.apply {
                    clear()
                    add(CollectionViewModelContract)
                }
                items.addAll(result.data)
                loadState.value = UiSuccess(items)
            }
            // Pagination is replaced on success only, so the next call asks from the returned
            // cursor; after a failure the old pagination, with hasNext already false, stays.
            pagination = result.pagination
        }
        .onFailure { error ->
            when (error) {
                is NoSuchElementException -> {
                    loadState.value = UiError(error)
                }
                else -> {
                    // Other failures become a one-shot error event and leave loadState as it was.
                    errorEvent.value = TrackingViewModel.toErrorEvent(error)
                }
            }
        }
}

suspend fun PagedListViewModel.runSource() {
    dataSource.execute(Unit)
}
