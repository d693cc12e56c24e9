/*
 * Helpers in which each suspend function takes one view model, drag node or inbox loader, awaits a
 * single use case or repository call and turns the returned Result into updates of that target's
 * LiveData, error event or callback. Each one works only through the target it is given and shares
 * no state with the others, so callers launch it in their own coroutine scope.
 */
package app.library.downloaded

import app.resources2.EmptyStates
import app.resources2.StringIds
import c2.Offset
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.eventParamsOf
import com.lantania.model.genre.Keyword
import com.lantania.model.series.Series
import com.lantania.ui.widget.StatusInfo
import com.lantania.util.Event
import app.coroutines.InboxActivityLoader
import app.coroutines.SeriesSettingAction
import app.coroutines.SeriesStatusParams
import app.coroutines.XrefCacheParams
import app.delegate.DraggableNode
import app.recommendation.FavoriteGenreViewModel
import listeners.ToastMessage
import app.di.UiSuccess
import kotlinx.coroutines.CoroutineScope
import app.action2.SeriesViewModel
import app.main.MainViewModel
import download.DeleteParams
import app.ui.base2.TrackingViewModel
import app.series3.InboxLoader
import domain.genre.params.GenreKeywordParams

// ── ContentListViewModel ───────────────────────────────────────────────────

internal suspend fun deleteDownloadCase(target: ContentListViewModel, id: Long, arg: (() -> Unit)?) {
    val result = target.deleteUseCase.execute(DeleteParams(id))
    // Success needs no work here. On failure the optional callback runs first, and then a
    // general-error toast event is posted.
    if (result.exceptionOrNull() != null) {
        arg?.invoke()
        target.errorEvent.value = Event(ToastMessage(StringIds.error_general))
    }
}


// ── Drag gestures ──────────────────────────────────────────────────────────

internal suspend fun dragStartedCase(scope: CoroutineScope, node: DraggableNode, position: Long) {
    // The raw position is wrapped in an Offset and handed, with the caller's scope, to the node's
    // drag-start handler.
    node.onDragStarted.invoke(scope, Offset(position))
}


// ── FavoriteGenreViewModel ─────────────────────────────────────────────────

internal suspend fun updateGenreCase(target: FavoriteGenreViewModel, id: Long, keyword: Keyword) {
    val state = target.state
    val res = target.updateKeywordUseCase.execute(GenreKeywordParams(id, keyword.id, keyword.selected))
    if (res.isSuccess) {
        val genres = state.value ?: emptyList()
        // On success the genre with the given id gets its matching keyword's selected flag
        // inverted locally, and all other genres pass through unchanged.
        val updatedGenres = genres.map { g ->
            val updated = if (g.id == id) {
                val updatedKeywords = g.keywords.map { k ->
                    if (k.id == keyword.id) k.copy(selected = !k.selected) else k
                }
                g.copy(keywords = updatedKeywords)
            } else g
            // This runs once per genre inside the map, so it is set only when the current list is
            // non-empty.
            target.isInitialized = true
            updated
        }
        state.value = updatedGenres
    }
    val error = res.exceptionOrNull()
    if (error != null) {
        target.handleError(error)
    }
}


// ── SeriesViewModel ────────────────────────────────────────────────────────

internal suspend fun removeSeriesCase(target: SeriesViewModel, id: Long, arg: (() -> Unit)?) {
    val loading = target.loading
    // Loading stays true for the whole call and is reset at the end on both success and failure.
    loading.value = true
    val result = target.loader.execute(id)
    if (result.isSuccess) {
        val list = target.items
        val index = list.indexOfFirst { it.id == id }
        // An id that is not in the list leaves the items and states untouched.
        if (index != -1) {
            val data = target.items2
            list.removeAt(index)
            data.value = UiSuccess(list)
            if (list.isEmpty()) {
                val emptyState = target.emptyState
                val filters = target.filterState.value
                // An emptied list shows the series empty state only under the ALL content filter.
                // Any other filter, or a null filter state, shows NO_RESULTS.
                emptyState.value = if (filters?.contentType == SeriesContentType.ALL) {
                    EmptyStates.emptySeries
                } else {
                    StatusInfo.NO_RESULTS
                }
            }
        }
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        arg?.invoke()
        target.errorEvent.value = TrackingViewModel.toErrorEvent(error)
    }
    loading.value = false
}


// ── MainViewModel ──────────────────────────────────────────────────────────

internal suspend fun subscribeDeeplinkCase(target: MainViewModel, id: Long) {
    val result = target.seriesRepository.execute(XrefCacheParams(id, "DLK"))
    // A failed or empty lookup returns quietly, so no subscription is attempted and no error is
    // reported.
    val series = result.getOrNull() as Series? ?: return
    val params = SeriesStatusParams(
        series.id,
        series.genre?.id,
        SeriesSettingAction.SUBSCRIBE,
        eventParamsOf(Pair("entry_path", "deeplink"))
    )
    val res = target.useCase.execute(params)
    val error = res.exceptionOrNull()
    if (error != null) {
        target.handleError(error)
    }
}


// ── Inbox ──────────────────────────────────────────────────────────────────

internal suspend fun claimInboxCase(loader: InboxLoader, id: Long) =
    runCatching { loader.repository.claimInboxMessage(id) }

/**
 * As with claimInboxCase, runCatching turns any exception from the repository into a failed Result
 * and does not let it propagate.
 */
internal suspend fun markActivityReadCase(loader: InboxActivityLoader, id: Long) =
    runCatching { loader.repository.markInboxActivityLogRead(id) }

internal suspend fun markMessageReadCase(loader: InboxLoader, id: Long) =
    runCatching { loader.repository.markInboxMessageRead(id) }
