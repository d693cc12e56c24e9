/*
 * Turns a new-list network response into display models on the computation dispatcher, handing the
 * actual building to buildNewZaltaNixModels.
 */
package com.lantania.data.repository.zaltanix

import com.lantania.data.api.model.ApiResponse
import com.lantania.data.api.model.zaltanix.NewZaltaNixApiData
import com.lantania.model.DataLoadType
import com.lantania.model.Model
import com.lantania.util.TapasDispatcher
import kotlinx.coroutines.withContext

internal suspend fun ZaltaNixRemoteDataSourceImpl.getNewZaltaNixModels(
    networkResponse: ApiResponse<NewZaltaNixApiData>,
    dataLoadType: DataLoadType.Page,
): List<Model> = withContext(TapasDispatcher.computation) {
    // The labelled receiver is needed because inside withContext a bare this refers to the
    // CoroutineScope, not the data source.
    networkResponse.buildNewZaltaNixModels(this@getNewZaltaNixModels, dataLoadType)
}
