/*
 * Turns a landing filter response into one ZaltaNixMeta on the computation dispatcher, always
 * using the default page type rather than a page type supplied by the caller.
 */
package com.lantania.data.repository.zaltanix

import com.lantania.data.api.model.ApiResponse
import com.lantania.data.api.model.zaltanix.ZaltaNixApiData
import com.lantania.model.DataLoadType
import com.lantania.model.zaltanix.ZaltaNixMeta
import com.lantania.util.TapasDispatcher
import kotlinx.coroutines.withContext

internal suspend fun ZaltaNixRemoteDataSourceImpl.convertLandingFilterResponse(
    response: ApiResponse<ZaltaNixApiData>
): ZaltaNixMeta = withContext(TapasDispatcher.computation) {
    // Unlike the list converters, data is not null-checked here and is handed on as is.
    convertApiDataToMeta(
        response.meta,
        DataLoadType.defaultPageType,
        response.data
    )
}
