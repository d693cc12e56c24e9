package com.lantania.data.repository.zaltanix

import com.lantania.data.api.model.ApiResponse
import com.lantania.data.api.model.zaltanix.ZaltaNixApiData
import com.lantania.model.DataLoadType
import com.lantania.model.Model
import com.lantania.util.TapasDispatcher
import kotlinx.coroutines.withContext

/**
 * Moves the model building onto the computation dispatcher, since buildSeriesZaltaNixModels
 * itself does not switch threads.
 */
internal suspend fun ZaltaNixRemoteDataSourceImpl.getSeriesZaltaNixModels(
    networkResponse: ApiResponse<ZaltaNixApiData>,
    dataLoadType: DataLoadType.Page,
): List<Model> = withContext(TapasDispatcher.computation) {
    buildSeriesZaltaNixModels(networkResponse, dataLoadType)
}
