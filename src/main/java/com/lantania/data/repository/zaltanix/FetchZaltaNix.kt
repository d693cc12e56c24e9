/*
 * Requests one page from the service, taking page and size from dataLoadType, and returns the raw
 * response for a convert step to process.
 */
package com.lantania.data.repository.zaltanix

import com.lantania.data.api.model.ApiResponse
import com.lantania.data.api.model.zaltanix.ZaltaNixApiData
import com.lantania.model.DataLoadType

internal suspend fun ZaltaNixRemoteDataSourceImpl.fetchZaltaNix(
    type: String,
    queryMap: HashMap<String, String>,
    dataLoadType: DataLoadType.Page,
    subtabId: Long?
): ApiResponse<ZaltaNixApiData> = service.getZaltaNix(
    type,
    queryMap,
    dataLoadType.page,
    dataLoadType.size,
    subtabId
)
