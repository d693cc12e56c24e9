/*
 * Remote contract for collections, where both calls return untyped Result payloads.
 */
package com.lantania.data.repository.collection

import com.lantania.data.RemoteDataSource

interface CollectionRemoteDataSource : RemoteDataSource {

    suspend fun getCollection(
        id: Long,
        isBestCollection: Boolean,
        isPersonalized: Boolean,
        isNewUser: Boolean,
        pageNum: Int?
    ): Result<Any>

    suspend fun getPersonalizedCollectionList(pageNum: Int, since: Long): Result<Any>
}
