/*
 * Loads a series screen as a suspend function value, working on the given SeriesDetailViewModel's
 * members. It first sends the series id to the download and unlock queues and then fetches the
 * series. On failure it sends a URL navigation or raises an error event, records bare page
 * metadata and stops. On success it sets page metadata and loading state, builds the related
 * series collection and queues free ticket dialogs. It then shows one queued dialog and logs a
 * push click when both push values are present.
 */
package app.series

import analytics.TiaraClickData
import analytics.TiaraActionEvent
import analytics.EventMeta
import analytics.PageMeta
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.coroutines.InboxPushParams
import app.coroutines.SeriesDisplayParams
import app.coroutines.SeriesPageParams
import analytics.AnalyticsHelper.Companion.toTiaraProps
import app.navigation3.ViewIds
import app.ui.base2.TrackingViewModel.Companion.toErrorEvent
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.data.TapasCode
import com.lantania.exception.ApiException
import com.lantania.extensions.toDateFormat
import com.lantania.model.Image
import com.lantania.model.collection.Collection
import com.lantania.model.series.FreeTicketsInfo
import com.lantania.model.series.SaleType
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesDetails
import com.lantania.model.series.SeriesType
import com.lantania.util.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadSeriesDetailsCoroutine(
    val viewModel: SeriesDetailViewModel,
    val seriesId: Long,
    val xref: String,
    val helixId: String?,
    val category: String?,
    val pushType: String?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used. The work runs in the caller's coroutine, and only the
     * related section is launched separately in viewModelScope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadDetails()
    }

    private suspend fun SeriesDetailViewModel.loadDetails() {
        // Both queue sends come before the series request, so they happen even when the load
        // fails.
        downloadQueue.send(seriesId)
        unlockQueue.send(SeriesPageParams(seriesId, onUnlockTutorial.page))

        // Each failure path returns early. Series state, related series, tickets, dialogs and push
        // tracking are then skipped.
        // The series itself (with its key data synced); xref is tracked with the events only.
        var loadedSeries: Series? = null
        episodeRepo(seriesId).onSuccess { result ->
            val series = result as Series
            loadedSeries = series
            // With no clicked series set, the next page is loaded from the freshly fetched series,
            // and otherwise the view model's own next-page load runs.
            if ((onSeriesClick.value) == null) loadNextPage(series) else loadNextSeriesPage()
            // An early access series queues the welcome navigation only while the flag is on, and
            // it waits in pendingQueue until the poll near the end.
            if (series.saleType == SaleType.EARLY_ACCESS &&
                featureFlags.isEnabled("welcomeEarlyAccess")
            ) {
                pendingQueue.offer(
                    ActionOnlyNavDirections(ViewIds.action_to_early_access_welcome)
                )
            }
            tiaraMeta = PageMeta(
                id = series.id.toString(),
                type = "series_id",
                category = series.type.raw,
                subcategory = series.genre?.name,
                series = series.title,
                seriesId = series.id.toString()
            )
            trackEpisodesScreen(helixId, pushType)
        }.onFailure { e ->
            when {
                // A valid-code error whose message starts with http is treated as a URL and sent
                // as a navigation event instead of an error.
                e is ApiException && e.error.code == TapasCode.ERROR_VALID && e.error.message.startsWith("http") -> {
                    navigationState.value = Event(e.error.message)
                }
                // For not found, an existing clicked series is replaced by a placeholder with id 0
                // and UNKNOWN type before the error is raised. With none set, only the error is
                // raised.
                e is ApiException && e.error.code == TapasCode.ERROR_NOT_FOUND -> {
                    onSeriesClick.value?.let {
                        onSeriesClick.value = it.copy(
                            series = Series(0L, "", "", SeriesType.UNKNOWN, thumb = Image())
                        )
                    }
                    errorEvent.value = toErrorEvent(e)
                }
                else -> {
                    errorEvent.value = toErrorEvent(e)
                }
            }
            // Without a loaded series only the id is known, so this metadata has no category,
            // subcategory or title.
            tiaraMeta = PageMeta(
                id = seriesId.toString(),
                type = "series_id",
                seriesId = seriesId.toString()
            )
            trackEpisodesScreen(helixId, pushType)
            return
        }

        val series = loadedSeries
        // If the series failed to load, loadingState keeps its previous value.
        if (series != null) loadingState.value = series

        // The stored details may not have arrived from the local store yet: the loaded series stands in.
        val now = (onSeriesClick.value) ?: series?.let { SeriesDetails(it) }
        if (now != null) {
            // Related series already in the details are used as they are. Only an empty list
            // triggers a download request, and a failed or non-list result becomes an empty list.
            val relatedSeries = now.series.relatedSeries.ifEmpty {
                @Suppress("UNCHECKED_CAST")
                (downloadRepo(SeriesDisplayParams(seriesId, true, false)).getOrNull() as? List<Series>).orEmpty()
            }
            collectionState.value = Collection(
                id = -1,
                series = relatedSeries,
                titleResId = StringResources.fan_also_read
            )
            // Launched separately so the inbox ticket request below does not wait for the related
            // section.
            viewModelScope.launch {
                loadRelatedSeriesSection(now, source = null)
            }
        }

        userManager.execute(
            InboxPushParams(seriesId, helixId, category)
        ).onSuccess { result ->
            val ticketInfos = (result as List<*>).filterIsInstance<FreeTicketsInfo>()
            // The title comes only from the clicked series, so it is empty when none is set even
            // if the series loaded.
            val title = (onSeriesClick.value)?.series?.title ?: ""
            ticketInfos.map {
                // An expire date is given only for free rental tickets, formatted from
                // expireDateTime, and other ticket types pass null.
                ActionToFreeTicketInfoShow(
                    ticketCount = it.amount,
                    contentTitle = title,
                    ticketId = it.ticketId.toString(),
                    expireDate = if (it.ticketType == FreeTicketsInfo.FreeTicketType.FREE_RENTAL)
                        it.expireDateTime?.toDateFormat() else null,
                    helixId = helixId,
                    pushType = pushType,
                    seriesId = seriesId.toString()
                )
            }.forEach {
                pendingQueue.offer(it)
            }
        }

        // Only one queued item becomes a dialog per load. For example, with the early access
        // welcome and two ticket dialogs queued, one is polled and the other two stay queued.
        pendingQueue.poll()?.let {
            dialogEvent.value = Event(it)
        }

        // The push click is logged only when both helixId and pushType are set.
        if (helixId != null && pushType != null) {
            analyticsHelper.logTiaraEvent(
                TiaraActionEvent(
                    "push",
                    "push",
                    "push_click",
                    eventMeta = EventMeta(
                        id = seriesId.toString(),
                        type = "series_id",
                    ),
                    click = TiaraClickData(
                        copy = "push",
                    ),
                    customProps = mapOf(
                        CustomPropsKey.USER_ACTION to "click",
                        CustomPropsKey.HELIX_ID to helixId,
                        CustomPropsKey.PUSH_TYPE to pushType
                    ).toTiaraProps()
                )
            )
        }
    }
}
