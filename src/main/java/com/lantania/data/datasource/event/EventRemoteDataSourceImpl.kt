/*
 * Fetches one page of events from the service by offset and limit and flattens it into a single
 * keyed list for paging. Each event becomes an event card numbered by its position in the page.
 * When pagination info is present, an EventListMeta carrying the offset state is appended after
 * the cards, followed by a MoreLoad marker while the page is not the last.
 */
package com.lantania.data.datasource.event

import com.lantania.data.api.model.MetaApiData
import com.lantania.data.api.model.event.EventApiData
import com.lantania.data.api.service.EventService
import com.lantania.data.extensions.safeApiCall2
import com.lantania.data.remote.mapper.BadgeHelper
import com.lantania.data.remote.mapper.convertToEventLink
import com.lantania.data.repository.event.EventRemoteDataSource
import com.lantania.model.layout.CommonContent
import com.lantania.model.layout.CommonContentTiaraProperties
import com.lantania.model.layout.EventListMeta
import paging.DataSourceKeyed
import com.lantania.model.DataLoadType.Offset
class EventRemoteDataSourceImpl(
    private val service: EventService,
) : EventRemoteDataSource {

    private fun convertApiDataToModel(
        apiData: List<EventApiData>?,
        meta: MetaApiData?,
    ): List<DataSourceKeyed> = mutableListOf<DataSourceKeyed>().apply {
        // ordNum is one-based and counted within this page only, so the third event (index 2) gets
        // ordNum 3 whatever the offset.
        apiData?.onEachIndexed { i, event ->
            add(
                CommonContent.EventCard(
                    id = event.id,
                    null,
                    link = event.convertToEventLink(),
                    null,
                    titleImageUrl = event.titleImageUrl,
                    bgImageUrl = event.imageUrl,
                    bgColorString = event.backgroundColor,
                    bottomBadgeList = BadgeHelper.getEventBottomBadge(event.description),
                    tiaraProps = CommonContentTiaraProperties(
                        ordNum = i + 1,
                        null,
                        null,
                        null,
                        false,
                        eventName = event.title,
                        isEventList = true,
                    ),
                ),
            )
        }
        // Without pagination info the list holds only cards, with no meta or more-load entry.
        meta?.pagination?.also { mp ->
            add(
                EventListMeta(
                    noMoreData = mp.last,
                    dataLoadType = Offset(
                        mp.offset,
                        mp.limit,
                        mp.totalCount,
                    ),
                ),
            )
            // A page with mp.last false, e.g. offset 0, limit 20, totalCount 45, gets a trailing
            // MoreLoad with totalCount 45.
            if (!mp.last) add(CommonContent.MoreLoad(totalCount = mp.totalCount))
        }
    }

    override suspend fun getEventList(dataLoadType: Offset): List<DataSourceKeyed> = safeApiCall2(
        call = { service.getEventList(dataLoadType.offset, dataLoadType.limit) },
    ) {
        // When data is null the meta is discarded too, so the result is empty and carries no
        // EventListMeta.
        data?.let { apiData -> convertApiDataToModel(apiData, meta) } ?: emptyList()
    }
}
