/*
 * Runs the conversion of a layout-info response into models on the computation dispatcher and
 * returns the resulting list to the suspending caller.
 */
package com.lantania.data.repository.layout

import com.lantania.data.api.model.ApiResponse
import com.lantania.data.api.model.layout.CommonContentInfoApiData
import com.lantania.util.TapasDispatcher
import kotlinx.coroutines.withContext

internal suspend fun computeModels(
    impl: HomeSectionTypeRemoteDataSourceImpl,
    response: ApiResponse<CommonContentInfoApiData>,
    id: Long
) = withContext(TapasDispatcher.computation) {
    convertToModels(impl, response, id)
}
