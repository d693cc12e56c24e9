/*
 * Fetches collections from CollectionService and turns the responses into domain models. Each
 * method first wraps the service call in safeApiCall to get a Result. It then switches to
 * CoroutineConfig.defaultDispatcher to run the mappers, so a failed Result passes through map
 * untouched and only successful payloads are converted. getCollection returns one collection,
 * while getPersonalizedCollectionList returns a page of collections paired with mapped pagination.
 */
package com.lantania.data.datasource.collection

import app.scope.CoroutineConfig
import com.lantania.data.api.service.CollectionService
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.collection.CollectionMapper
import com.lantania.data.repository.collection.CollectionRemoteDataSource
import com.lantania.model.PagedData
import com.lantania.model.collection.Collection
import kotlinx.coroutines.withContext
import java.util.HashMap
import javax.inject.Inject

class CollectionRemoteDataSourceImpl @Inject constructor(
    private val service: CollectionService,
    private val collectionMapper: CollectionMapper,
    private val paginationMapper: LegacyPaginationMapper
) : CollectionRemoteDataSource {

    override suspend fun getCollection(
        id: Long,
        isBestCollection: Boolean,
        isPersonalized: Boolean,
        isNewUser: Boolean,
        pageNum: Int?
    ): Result<Collection> {
        val result = safeApiCall {
            service.getCollectionById(id, HashMap<String, Any>().apply {
                put("bc", isBestCollection)
                put("p", isPersonalized)
                put("nc", isNewUser)
                // The page key is added only when pageNum is non-null, so a null pageNum sends
                // just the three flags; for example, pageNum 2 adds page=2.
                pageNum?.let { put("page", pageNum) }
            })
        }
        return withContext(CoroutineConfig.defaultDispatcher) {
            result.map { collectionMapper.mapApiDataToModel(it) }
        }
    }

    override suspend fun getPersonalizedCollectionList(pageNum: Int, since: Long): Result<PagedData<Collection>> {
        val result = safeApiCall {
            service.getPersonalizedCollection(mapOf("page" to pageNum, "since" to since))
        }
        return withContext(CoroutineConfig.defaultDispatcher) {
            result.map {
                val pagination = paginationMapper.mapApiDataToModel(it.pagination)
                // The pagination and every collection in the response go through their own mappers
                // before being combined into one PagedData.
                PagedData(pagination, it.collections.map(collectionMapper::mapApiDataToModel))
            }
        }
    }
}
