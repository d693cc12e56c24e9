/*
 * Forwards a landing filter option request to the service with type and category and returns the
 * raw response unconverted.
 */
package com.lantania.data.repository.zaltanix

import com.lantania.data.api.model.ApiResponse
import com.lantania.data.api.model.zaltanix.ZaltaNixApiData

internal suspend fun ZaltaNixRemoteDataSourceImpl.fetchLandingFilterOption(
    type: String,
    categoryType: String
): ApiResponse<ZaltaNixApiData> = service.getLandingFilterOption(type, categoryType)
