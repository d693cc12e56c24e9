/*
 * Converts a new-style response into one flat model list on the computation dispatcher: a meta
 * entry first, then the converted items, then the more-load entries derived from meta.
 */
package com.lantania.data.repository.zaltanix

import com.lantania.data.api.model.ApiResponse
import com.lantania.data.api.model.zaltanix.NewZaltaNixApiData
import com.lantania.model.DataLoadType
import com.lantania.model.Model
import com.lantania.util.TapasDispatcher
import kotlinx.coroutines.withContext

internal suspend fun ZaltaNixRemoteDataSourceImpl.convertNewZaltaNixResponse(
    response: ApiResponse<NewZaltaNixApiData>,
    dataLoadType: DataLoadType.Page
): List<Model> = withContext(TapasDispatcher.computation) {
    // Null data yields an empty list, so no meta entry is produced either.
    response.data?.let { data ->
        val models = convertApiDataToModel(
            data,
            dataLoadType
        ) + convertApiDataToMoreLoad(response.meta)
        // Meta is placed ahead of the items, with null filling the third argument.
        listOf(
            convertApiDataToMeta(
                response.meta,
                dataLoadType,
                null,
                data
            )
        ) + models
    } ?: listOf()
}
