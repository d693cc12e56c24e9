/*
 * Implements collection access by forwarding each call to the remote source, renaming the boolean
 * flags to their is-prefixed parameters.
 */
package com.lantania.data.repository.collection

import com.lantania.model.Pagination

class CollectionDataRepository(
    private val remoteDataSource: CollectionRemoteDataSource
) : CollectionRepository {

    override suspend fun getCollection(
        id: Long,
        pagination: Pagination?,
        bestCollection: Boolean,
        personalized: Boolean,
        newUser: Boolean
    ) = remoteDataSource.getCollection(
        id = id,
        isBestCollection = bestCollection,
        isPersonalized = personalized,
        isNewUser = newUser,
        pageNum = pagination?.page
    )

    /**
     * The page number and since value pass through unchanged.
     */
    override suspend fun getPersonalizedCollectionList(pageNum: Int, since: Long) =
        remoteDataSource.getPersonalizedCollectionList(pageNum = pageNum, since = since)
}
