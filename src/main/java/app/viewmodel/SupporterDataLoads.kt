package app.viewmodel

import app.series3.CacheLoadParams
import app.series3.SeriesMessageParams
import com.lantania.data.repository.inbox.InboxMessageRepository
import com.lantania.model.inbox.InboxItem

/** Kind 1 of [SupporterDataProvider]: claims the free episode of an inbox message; the updated inbox list. */
internal suspend fun loadSeriesMessage(provider: SupporterDataProvider, params: SeriesMessageParams) =
    (provider.secondaryDependency as InboxMessageRepository).claimInboxFreeEpisode(params.messageId, params.series.id)

/** Kind 3 of [SupporterDataProvider]: the inbox messages, first page (from the cache unless forced) or the next one. */
internal suspend fun loadSeriesCache(params: CacheLoadParams, provider: SupporterDataProvider): Any {
    val repository = provider.secondaryDependency as InboxMessageRepository
    // Both pages come back as the list of inbox items (rows and the load-more marker).
    return if (params.isMoreLoad) repository.getMoreInboxMessageList()
    else (repository.getInboxMessageList(params.forceLoad, false) as paging.ModelPack).models.filterIsInstance<InboxItem>()
}
