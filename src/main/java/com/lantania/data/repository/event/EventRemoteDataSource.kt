/*
 * Fetches event items for one Offset page as DataSourceKeyed entries.
 */
package com.lantania.data.repository.event

import com.lantania.data.RemoteDataSource
import paging.DataSourceKeyed
import com.lantania.model.DataLoadType.Offset
interface EventRemoteDataSource : RemoteDataSource {
    suspend fun getEventList(dataLoadType: Offset): List<DataSourceKeyed>
}
