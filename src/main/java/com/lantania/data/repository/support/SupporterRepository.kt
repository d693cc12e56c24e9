/*
 * Suspend API for a creator's supporter list: the first page, which can be forced to reload, and
 * the next page.
 */
package com.lantania.data.repository.support

import com.lantania.data.Sort
import com.lantania.model.user.UserSnippet
import com.lantania.model.ModelPack
interface SupporterRepository {
    suspend fun getSupporterModelPack(creatorId: Long, currentUser: UserSnippet, forceLoad: Boolean, since: Long, sort: Sort): ModelPack
    suspend fun getMoreSupporterModelPack(creatorId: Long, currentUser: UserSnippet, since: Long, sort: Sort): ModelPack
}
