package com.lantania.data.repository.zaltanix

import com.lantania.data.api.model.ApiResponse
import com.lantania.data.api.model.zaltanix.NewZaltaNixApiData
import com.lantania.model.DataLoadType

/**
 * Unlike fetchZaltaNix, no type is sent; paging still comes from dataLoadType, subtabId may be
 * null.
 */
internal suspend fun ZaltaNixRemoteDataSourceImpl.fetchNewZaltaNix(
    queryMap: HashMap<String, String>,
    dataLoadType: DataLoadType.Page,
    subtabId: Long?
): ApiResponse<NewZaltaNixApiData> = service.getNewZaltaNix(
    queryMap,
    dataLoadType.page,
    dataLoadType.size,
    subtabId
)
