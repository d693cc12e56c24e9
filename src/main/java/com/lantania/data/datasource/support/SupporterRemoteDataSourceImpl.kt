/*
 * Fetches a creator's supporters one page at a time and turns each response into a keyed list. The
 * list holds the mapped supporter items, then a load-more marker when another page exists, then a
 * final meta entry with paging state and sort. A second call returns the user's supported total
 * for a creator. Both calls go through safeApiCall2, whose first lambda makes the request and
 * whose second maps the response as its receiver.
 */
package com.lantania.data.datasource.support

import com.lantania.data.Sort
import com.lantania.data.api.service.SupportService
import com.lantania.data.extensions.safeApiCall2
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.support.SupporterItemMapper
import com.lantania.data.repository.support.SupporterRemoteDataSource
import com.lantania.model.support.SupporterItem
import com.lantania.model.support.SupporterMeta
import com.lantania.model.DataLoadType.Page as DataPage
import paging.DataSourceKeyed

internal class SupporterRemoteDataSourceImpl(
    private val service: SupportService,
    private val supporterItemMapper: SupporterItemMapper,
    private val paginationMapper: LegacyPaginationMapper
) : SupporterRemoteDataSource {
    override suspend fun getPagedSupporterItemList(
        creatorId: Long,
        currentUserId: Long,
        since: Long,
        sort: String,
        dataLoadType: DataPage
    ) = safeApiCall2(
        {
            service.getSupporterList(
                creatorId,
                buildMap<String, Any> {
                    // Page, since and order_by are sent as map query values, and order_by is added
                    // inside a let.
                    put("page", dataLoadType.page)
                    put("since", since)
                    sort?.let { put("order_by", it) }
                }
            )
        }
    ) {
        // The mapped pagination is read first because both the load-more marker and the meta entry
        // depend on its hasNext.
        val pagination = paginationMapper.mapApiDataToModel(this.pagination)
        mutableListOf<DataSourceKeyed>().apply {
            addAll(tippers.map { supporter ->
                supporterItemMapper.mapApiDataToModel(supporter, currentUserId)
            })
            // MoreLoad is added before the meta, so the meta entry is always the list's last
            // element.
            if (pagination.hasNext) add(SupporterItem.MoreLoad())
            // The meta's first argument is true only when no next page exists, and its page is one
            // less than the mapped page: a response page of 3 stores 2.
            add(
                SupporterMeta(
                    !pagination.hasNext,
                    DataPage(pagination.page - 1, 20, 0),
                    pagination.since,
                    Sort.valueOf(sort ?: throw IllegalArgumentException())
                )
            )
        }
    }

    /**
     * Only totalTipAmount is taken from the response, so any other fields it carries are dropped.
     */
    override suspend fun getUserSupportedAmount(
        creatorId: Long
    ) = safeApiCall2({ service.getUserSupportedAmount(creatorId) }) { totalTipAmount }
}
