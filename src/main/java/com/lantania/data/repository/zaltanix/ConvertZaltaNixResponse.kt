/*
 * Converts a paged response into models on the computation dispatcher, like the new-style
 * converter, but also forwarding the type, the response timestamp and whether a subtab was given.
 */
package com.lantania.data.repository.zaltanix

import com.lantania.data.api.model.ApiResponse
import com.lantania.data.api.model.zaltanix.ZaltaNixApiData
import com.lantania.model.DataLoadType
import com.lantania.model.Model
import com.lantania.util.TapasDispatcher
import kotlinx.coroutines.withContext

internal suspend fun ZaltaNixRemoteDataSourceImpl.convertZaltaNixResponse(
    response: ApiResponse<ZaltaNixApiData>,
    dataLoadType: DataLoadType.Page,
    type: String,
    subtabId: Long?
): List<Model> = withContext(TapasDispatcher.computation) {
    val data = response.data
    if (data != null) {
        // Only whether subtabId is null reaches conversion, never its value.
        val models = convertApiDataToModel(
            data,
            dataLoadType,
            type,
            response.meta?.responseDateTime,
            subtabId != null
        ) + convertApiDataToMoreLoad(response.meta)
        // Order is meta, then items, then more-load entries.
        listOf(
            convertApiDataToMeta(
                response.meta,
                dataLoadType,
                data
            )
        ) + models
    } else {
        // Missing data gives an empty list with no meta entry.
        listOf()
    }
}
