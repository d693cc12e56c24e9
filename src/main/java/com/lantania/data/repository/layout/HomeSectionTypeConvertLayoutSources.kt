/*
 * Turns a layout-reference response into content models through the data source implementation,
 * and a response whose data is null yields an empty list instead.
 */
package com.lantania.data.repository.layout

import com.lantania.data.api.model.ApiResponse
import com.lantania.data.api.model.layout.LayoutReferenceApiData
import com.lantania.model.layout.CommonContent

internal fun convertLayoutSources(
    impl: HomeSectionTypeRemoteDataSourceImpl,
    response: ApiResponse<LayoutReferenceApiData>,
    layoutRefList: List<CommonContent.LayoutRef>?
): List<CommonContent> {
    return response.data?.let {
        impl.convertLayoutReferenceApiDataToModel(it, layoutRefList)
    } ?: emptyList()
}
