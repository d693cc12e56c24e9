/*
 * Requests one page of a series list by id, forwarding the page number and size unchanged to
 * service.
 */
package com.lantania.data.repository.zaltanix

import com.lantania.data.api.model.ApiResponse
import com.lantania.data.api.model.zaltanix.ZaltaNixApiData
import com.lantania.model.DataLoadType

suspend fun ZaltaNixRemoteDataSourceImpl.fetchSeriesZaltaNix(
    zaltaNixId: Long,
    dataLoadType: DataLoadType.Page,
): ApiResponse<ZaltaNixApiData> = service.getSeriesZaltaNix(
    zaltaNixId,
    dataLoadType.page,
    dataLoadType.size,
)
