/*
 * Runs the conversion of a layout-reference response into content models on the computation
 * dispatcher, so that mapping happens off the caller's coroutine context.
 */
package com.lantania.data.repository.layout

import com.lantania.data.api.model.ApiResponse
import com.lantania.data.api.model.layout.LayoutReferenceApiData
import com.lantania.model.layout.CommonContent
import com.lantania.util.TapasDispatcher
import kotlinx.coroutines.withContext

internal suspend fun computeLayoutSources(
    impl: HomeSectionTypeRemoteDataSourceImpl,
    response: ApiResponse<LayoutReferenceApiData>,
    layoutRefList: List<CommonContent.LayoutRef>?
) = withContext(TapasDispatcher.computation) {
    convertLayoutSources(impl, response, layoutRefList)
}
