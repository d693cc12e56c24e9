/*
 * Fetches layout sources inside a safe API call, converts a successful response into content
 * models, then returns that data or throws through getDataOrThrow.
 */
package com.lantania.data.repository.layout

import com.lantania.data.extensions.newSafeApiCall
import com.lantania.data.map
import com.lantania.model.layout.CommonContent

internal suspend fun HomeSectionTypeRemoteDataSourceImpl.loadLayoutSourceList(
    layoutRefList: List<CommonContent.LayoutRef>?
): List<CommonContent> {
    return newSafeApiCall { fetchLayoutSources(service, layoutRefList) }
        .map { computeLayoutSources(this, it, layoutRefList) }
        .getDataOrThrow()
}
