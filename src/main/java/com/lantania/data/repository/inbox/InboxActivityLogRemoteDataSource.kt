/*
 * Remote calls for the activity log: fetch one page by cursor, and mark every entry or a single
 * entry read, reporting success as a Boolean or a Result.
 */
package com.lantania.data.repository.inbox

import com.lantania.data.RemoteDataSource
import com.lantania.model.DataLoadType.Cursor as DataLoadTypeFirst
import paging.DataSourceKeyed

interface InboxActivityLogRemoteDataSource : RemoteDataSource {
    suspend fun getInboxActivityLogList(dataLoadType: DataLoadTypeFirst): List<DataSourceKeyed>
    suspend fun markAllInboxActivityLogRead(): Boolean
    suspend fun markInboxActivityLogRead(id: Long): Result<Unit>
}
