/*
 * Serves event lists through ModelRepository under the "event_list" key prefix. It hands the base
 * class lambdas that call the remote source for the first page and later pages.
 */
package com.lantania.data.repository.event

import app.model.ModelRepository
import com.lantania.model.layout.CommonContent
import com.lantania.model.DataLoadType.Offset
class EventDataRepository(
    cacheDataSource: EventCacheDataSource,
    private val remoteDataSource: EventRemoteDataSource
) : ModelRepository(cacheDataSource),
    EventRepository {
    override fun repoKeyPrefix(): String = "event_list"

    /**
     * The first page is requested as Offset(0, 25, 0). The result is filtered to CommonContent, so
     * any other DataSourceKeyed types are dropped.
     */
    override suspend fun getEventList(forceLoad: Boolean): List<CommonContent> =
        getItemList(getRepoKey(), forceLoad,
            callModelList = {
                remoteDataSource.getEventList(Offset(0, 25, 0))
            }).filterIsInstance<CommonContent>()

    /**
     * The key passed into the lambda is cast to Offset, so a key of any other type throws
     * ClassCastException.
     */
    override suspend fun getMoreEventList(): List<CommonContent> = getMoreModelPack(getRepoKey(),
        listOf(CommonContent.EventCard::class.java),
        callMoreModelList = { key ->
            remoteDataSource.getEventList(key as Offset)
        }).models.filterIsInstance<CommonContent>()
}
