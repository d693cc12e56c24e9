/*
 * Fetches one offset-based page of events from EventService and turns it into a flat list of UI
 * models. getEventList wraps the service call in newSafeApiCall, maps the response on the
 * computation dispatcher and unwraps it with getDataOrThrow. The conversion emits one EventCard
 * per event, then, when pagination meta exists, an EventListMeta entry and, unless it is the last
 * page, a MoreLoad entry.
 */
package com.lantania.data.repository.event

import com.lantania.data.api.model.MetaApiData
import com.lantania.data.api.model.event.EventApiData
import com.lantania.data.api.model.layout.convertToEventLink
import com.lantania.data.api.service.EventService
import com.lantania.data.extensions.newSafeApiCall
import com.lantania.data.extensions.stringColorToInt
import com.lantania.data.map
import com.lantania.data.mapper.BadgeHelper
import com.lantania.model.DataLoadType
import com.lantania.model.Model
import com.lantania.model.layout.CommonContent
import com.lantania.model.layout.CommonContentTiaraProperties
import com.lantania.model.layout.EventListMeta
import com.lantania.util.TapasDispatcher
import kotlinx.coroutines.withContext

class EventRemoteDataSourceImpl(
    private val service: EventService
) : EventRemoteDataSource {
    override suspend fun getEventList(dataLoadType: DataLoadType.Offset) =
        newSafeApiCall {
            service.getEventList(
                offset = dataLoadType.offset,
                limit = dataLoadType.limit
            )
        }.map {
            withContext(TapasDispatcher.computation) {
                // When data is null the safe call skips conversion entirely, so pagination meta is
                // dropped too and the result is an empty list.
                it.data?.convertApiDataToModel(it.meta).orEmpty()
            }
        }.getDataOrThrow()

    /**
     * A null receiver adds no cards but can still produce the meta entries.
     */
    private fun List<EventApiData>?.convertApiDataToModel(
        meta: MetaApiData?
    ): List<Model> = buildList {
        // Position is 1-based within this page only, so index 0 becomes position 1 on every page,
        // regardless of offset.
        this@convertApiDataToModel?.forEachIndexed { index, it ->
            add(
                CommonContent.EventCard(
                    id = it.id,
                    null,
                    link = it.convertToEventLink(),
                    null,
                    titleImage = it.titleImageUrl,
                    backgroundImage = it.imageUrl,
                    backgroundColor = it.backgroundColor.stringColorToInt(),
                    badges = BadgeHelper.getEventBottomBadge(it.description),
                    tiaraProperties = CommonContentTiaraProperties(
                        position = index + 1,
                        null,
                        null,
                        null,
                        false,
                        isEvent = true,
                        trackKey = it.title
                    )
                )
            )
        }

        meta?.pagination?.let {
            add(
                EventListMeta(
                    isLastPage = it.last,
                    offset = DataLoadType.Offset(
                        offset = it.offset,
                        limit = it.limit,
                        totalCount = it.totalCount
                    )
                )
            )
            // MoreLoad comes last and only while more pages remain.
            if (!it.last) add(
                CommonContent.MoreLoad(
                    totalCount = it.totalCount
                )
            )
        }
    }
}
