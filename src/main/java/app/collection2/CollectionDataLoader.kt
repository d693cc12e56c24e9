/*
 * Fetches data through the view model's repositories and writes the results back into the view
 * model's shared item list, UI state, pagination, title and error event. The first successful
 * collection load, recognised by an empty item list, sets the title, logs a view event and passes
 * the whole collection to addAll. Later collection loads only append series. Page loads append the
 * next page for the current filter.
 */
package app.collection2

import app.collection.CollectionParams
import app.di.UiError
import app.di.UiSuccess
import browse.SeriesPageParams
import com.lantania.exception.EmptyElementException
import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.collection.CollectionType
import com.lantania.model.eventParamsOf
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.ui.base2.TrackingViewModel
import java.util.NoSuchElementException

/**
 * Runs one of two loads for [CollectionViewModel]: [MODE_PAGE] fetches the next page of
 * series, any other mode fetches the collection itself.
 */
class CollectionDataLoader(
    private val viewModel: CollectionViewModel,
    private val mode: Int
) {
    suspend fun load() =
        when (mode) {
            MODE_PAGE -> loadPage()
            else -> loadCollection()
        }

    private suspend fun loadPage() {
        val uiState = viewModel.uiState
        val items = viewModel.items
        val filterState = viewModel.filterState.value ?: return
        val contentType = filterState.contentType ?: SeriesContentType.COMICS
        val params = SeriesPageParams(contentType, viewModel.pagination)
        val result = viewModel.userRepository.execute(params)
        result.onSuccess { pageResult ->
            items += pageResult.data
            uiState.value = UiSuccess(items)
            viewModel.setPagination(pageResult.pagination)
        }
        result.exceptionOrNull()?.let {
            uiState.value = UiError(it)
            // A NoSuchElementException still sets the error state but raises no error event.
            if (it !is NoSuchElementException) {
                viewModel.errorEvent.value = TrackingViewModel.toErrorEvent(it)
            }
        }
    }

    private suspend fun loadCollection() {
        val uiState = viewModel.uiState
        val seriesTitle = viewModel.seriesList
        val items = viewModel.items
        val args = viewModel.args

        val result = viewModel.collectionRepository.execute(
            CollectionParams(
                collectionId = args.sourceId,
                pagination = viewModel.pagination,
                personalized = args.type == CollectionType.Personalized
            )
        )
        result.onSuccess { collection ->
            val params = viewModel.eventParams

            if (items.isEmpty()) {
                seriesTitle.value = collection.title
                val eventParams = eventParamsOf(
                    "collection_id" to collection.id,
                    "collection_title" to collection.title,
                    "entry_path" to (params.getValue("entry_path") as? String),
                    "xref" to (params.getValue("xref") as? String)
                )
                // GlobalScope keeps the logging call running even if the caller's coroutine is
                // cancelled.
                GlobalScope.launch {
                    viewModel.logCollectionView(eventParams)
                }
                viewModel.addAll(
                    collection.coverType,
                    collection.series,
                    collection.pagination,
                    collection.banner
                )
            } else {
                items += collection.series
                uiState.value = UiSuccess(items)
                // A response without pagination is treated as the last page.
                viewModel.pagination = collection.pagination ?: Pagination(hasNext = false)
            }
        }

        result.exceptionOrNull()?.let { t ->
            uiState.value = UiError(t)
            when (t) {
                is EmptyElementException -> seriesTitle.value = t.navigationTitle
                else -> viewModel.errorEvent.value = TrackingViewModel.toErrorEvent(t)
            }
        }
    }

    companion object {
        /**
         * load() takes the page branch only for this value; every other mode loads the collection.
         */
        const val MODE_PAGE = 0
    }
}
