/*
 * Caller-facing collection contract, which CollectionDataRepository fulfils by delegating to its
 * remote source.
 */
package com.lantania.data.repository.collection

import com.lantania.model.Pagination

interface CollectionRepository {

    suspend fun getPersonalizedCollectionList(pageNum: Int, since: Long): Result<Any>

    suspend fun getCollection(
        id: Long,
        pagination: Pagination?,
        bestCollection: Boolean,
        personalized: Boolean,
        newUser: Boolean
    ): Result<Any>
}
