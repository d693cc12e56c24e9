/*
 * Converts a layout-info response into models for the given id via the implementation, or an empty
 * list when data is null.
 */
package com.lantania.data.repository.layout

import com.lantania.data.api.model.ApiResponse
import com.lantania.data.api.model.layout.CommonContentInfoApiData
import com.lantania.model.Model

internal fun convertToModels(
    impl: HomeSectionTypeRemoteDataSourceImpl,
    response: ApiResponse<CommonContentInfoApiData>,
    id: Long
): List<Model> {
    return response.data?.let {
        impl.convertApiDataToModel(it, id)
    } ?: emptyList()
}
