package app.series

import analytics.Click2
import analytics.Event2
import analytics.EventMeta
import analytics.PageMeta
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.coroutines.InboxPushParams
import app.coroutines.SeriesDisplayParams
import app.coroutines.SeriesPageParams
import app.coroutines.XrefEventParams
import app.errors.toErrorEvent
import app.navigation3.ViewIds
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.exception.ApiException
import com.lantania.extensions.toDateFormat
import com.lantania.model.Image
import com.lantania.model.collection.Collection
import com.lantania.model.series.FreeTicketsInfo
import com.lantania.model.series.SaleType
import com.lantania.model.series.Series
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

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadDetails()
    }

    private suspend fun SeriesDetailViewModel.loadDetails() {
        // Queued before the episode request, so both run regardless of its outcome.
        downloadQueue.send(seriesId)
        unlockQueue.send(SeriesPageParams(seriesId, onUnlockTutorial.page))

        // Each failure path returns early. Series state, related series, tickets, dialogs and push
        // tracking are then skipped.
        episodeRepo.runCase(XrefEventParams(seriesId, xref, eventParams)).onSuccess { episode ->
            if ((onSeriesClick.value) == null) requestNextPage(episode) else loadNextSeriesPage()
            if (episode.saleType == SaleType.EARLY_ACCESS &&
                featureFlags.isEnabled("welcomeEarlyAccess")
            ) {
                pendingQueue.offer(
                    ActionOnlyNavDirections(ViewIds.action_to_early_access_welcome)
                )
            }
            tiaraMeta = PageMeta(
                pageDimension = episode.id.toString(),
                pageDimensionType = "series_id",
                dimension1 = episode.type.raw,
                dimension2 = episode.genre?.name,
                dimension3 = episode.title,
                searchKeyword = episode.id.toString()
            )
            trackEpisodesScreen(helixId, pushType)
        }.onFailure { e ->
            when {
                // A 400 whose message starts with "http" is treated as a navigation target, not an
                // error.
                e is ApiException && e.error.code == 400 && e.error.message.startsWith("http") -> {
                    navigationState.value = Event(e.error.message)
                }
                e is ApiException && e.error.code == 404 -> {
                    // On a 404, an existing state gets a placeholder series with id 0 and type
                    // UNKNOWN. No state means nothing is replaced.
                    onSeriesClick.value?.let {
                        onSeriesClick.value = it.copy(
                            series = Series(0L, "", "", SeriesType.UNKNOWN, thumb = Image())
                        )
                    }
                    errorEvent.value = e.toErrorEvent()
                }
                else -> {
                    errorEvent.value = e.toErrorEvent()
                }
            }
            // No episode loaded, so the page meta falls back to the requested seriesId.
            tiaraMeta = PageMeta(
                pageDimension = seriesId.toString(),
                pageDimensionType = "series_id",
                searchKeyword = seriesId.toString()
            )
            trackEpisodesScreen(helixId, pushType)
            return
        }

        val series = stateRepo.loadSeries(seriesId).getOrNull()
        // If loadSeries fails, loadingState keeps its previous value.
        if (series != null) loadingState.value = series

        val now = (onSeriesClick.value)
        if (now != null) {
            // Related series are fetched only when the current state has none. A failed fetch
            // yields an empty list.
            val relatedSeries = now.series.relatedSeries.ifEmpty {
                downloadRepo.loadRelatedSeries(SeriesDisplayParams(seriesId, true, false)).getOrDefault(emptyList())
            }
            // The collection is set even when the item list is empty.
            collectionState.value = Collection(
                id = -1,
                name = StringResources.fan_also_read,
                items = relatedSeries
            )
            // Launched separately, so loading this section does not delay the ticket dialogs
            // below.
            viewModelScope.launch {
                loadRelatedSeriesSection(now, source = null)
            }
        }

        userManager.execute(
            InboxPushParams(seriesId, helixId, category = category)
        ).onSuccess { ticketInfos ->
            val title = (onSeriesClick.value)?.series?.title ?: ""
            ticketInfos.map {
                ActionToFreeTicketInfoShow(
                    coinBalance = it.amount,
                    seriesTitle = title,
                    ticketId = it.ticketId.toString(),
                    expireDate = if (it.ticketType == FreeTicketsInfo.FreeTicketType.FREE_RENTAL)
                        it.expireDateTime?.toDateFormat() else null,
                    helixId = helixId,
                    pushType = pushType,
                    seriesId = seriesId.toString()
                )
            }.forEach {
                // Ticket dialogs queue behind any early access welcome offered earlier.
                pendingQueue.offer(it)
            }
        }

        // Only the head of the queue is shown here. Later entries stay queued.
        pendingQueue.poll()?.let {
            dialogEvent.value = Event(it)
        }

        // The push click is tracked only when both helixId and pushType are present.
        if (helixId != null && pushType != null) {
            analyticsHelper.trackTiara(
                Event2(
                    "push",
                    "push",
                    "push_click",
                    meta = EventMeta(
                        pageDimension = seriesId.toString(),
                        pageDimensionType = "series_id",
                    ),
                    click = Click2(
                        clickCopy = "push",
                    ),
                    customProps = mapOf(
                        CustomPropsKey.USER_ACTION to "click",
                        CustomPropsKey.HELIX_ID to helixId,
                        CustomPropsKey.PUSH_TYPE to pushType
                    )
                )
            )
        }
    }
}
