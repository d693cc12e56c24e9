/*
 * Requests layout information for one source id from the home service and returns the raw,
 * unconverted response.
 */
package com.lantania.data.repository.layout

import com.lantania.data.api.model.ApiResponse
import com.lantania.data.api.model.layout.CommonContentInfoApiData
import com.lantania.data.api.service.NewHomeService

internal suspend fun fetchLayoutInfo(
    service: NewHomeService,
    id: Long
): ApiResponse<CommonContentInfoApiData> = service.getLayoutInfo(sourceId = id)
