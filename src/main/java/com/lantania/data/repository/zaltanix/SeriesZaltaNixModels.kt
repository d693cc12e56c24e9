/*
 * Builds the ordered model list for one page of a series list: an optional top banner, the item
 * cards, entries from convertApiDataToMoreLoad for the paging metadata, then a meta entry carrying
 * the list title. A response without data yields an empty list.
 */
package com.lantania.data.repository.zaltanix

import com.lantania.data.api.model.ApiResponse
import com.lantania.data.api.model.zaltanix.ZaltaNixApiData
import com.lantania.model.DataLoadType
import com.lantania.model.Model
import com.lantania.model.layout.CommonContent

fun ZaltaNixRemoteDataSourceImpl.buildSeriesZaltaNixModels(
    networkResponse: ApiResponse<ZaltaNixApiData>,
    dataLoadType: DataLoadType.Page,
): List<Model> {
    return mutableListOf<Model>().apply {
        // This returns from the whole function and drops the list being built, so a null data body
        // produces no paging or meta entries either.
        val response = networkResponse.data ?: return emptyList()

        // Header image
        response.assetProperty?.zaltaNixTopImage?.run {
            this@apply += CommonContent.ImageBanner(
                url = path,
                width = width ?: 0,
                height = height ?: 0
            )
        }
        // Series content
        addAll(
            convertApiDataToCardAndBookCover(
                resources = response.items,
                firstItemReversed = false,
                homeRank = 1,
                ordNumStart = dataLoadType.ordNumOffset(),
                additionalInfoType = response.additionalInfoType
            )
        )
        // Paging logic
        addAll(convertApiDataToMoreLoad(networkResponse.meta))
        // Meta item with the list title
        addAll(convertApiDataToMeta(networkResponse.meta, dataLoadType, title = response.title))
    }
}
