/*
 * Declares the suspending operations for loading layout items, singly or in pages, clearing cached
 * data, and reporting featured-banner impressions and clicks, each returning a Result.
 */
package com.lantania.data.repository.layout

import com.lantania.data.Result
import com.lantania.model.PagedData
import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.layout.LayoutItem
import com.lantania.model.layout.OldLayoutType

interface LayoutRepository {

    suspend fun getLayoutItem(
        id: Long,
        contentType: SeriesContentType?,
        pagination: Pagination,
        browseType: SeriesBrowseType?,
        genreId: Long?,
        forceRefresh: Boolean
    ): Result<LayoutItem>

    /**
     * Pages by layout type rather than by numeric id, and wraps the items in PagedData.
     */
    suspend fun getPagedLayoutItems(
        layoutType: OldLayoutType,
        pagination: Pagination,
        forceRefresh: Boolean
    ): Result<PagedData<LayoutItem>>

    /**
     * Takes no pagination and returns a plain list for the layout type.
     */
    suspend fun getReloadableLayoutItems(layoutType: OldLayoutType): Result<List<LayoutItem>>

    suspend fun clearCacheData()

    suspend fun sendFeaturedBannerImpressionEvent(id: Long): Result<Unit>

    suspend fun sendFeaturedBannerClickEvent(id: Long): Result<Unit>
}
