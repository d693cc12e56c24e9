/*
 * Serves layout items for the home and community screens, combining the layout API, a local item
 * table and a pagination record stored as JSON in preferences. Paged requests read the first page
 * from the table while it is fresh, and otherwise fetch from the API, rewrite the table and save
 * the newest pagination so a later cache read can resume from it. Single items and reloadable
 * items start from stored rows and have their contents replaced with fresh API results. API calls
 * run inside safeApiCall, and paged loads also wrap the network fetch in a named trace.
 */
package com.lantania.data.repository.layout

import com.lantania.analytics.Screen
import com.lantania.data.Result
import com.lantania.data.api.CachePolicy
import com.lantania.data.api.cacheExpired
import com.lantania.data.api.service.LayoutService
import com.lantania.data.db.dao.legacy.LayoutItemDao
import com.lantania.extensions.safeApiCall
import com.lantania.data.model.PaginationEntity
import com.lantania.data.model.PaginationMapper
import com.lantania.data.model.layout.LayoutItemMapper
import com.lantania.data.model.layout.PagedLayoutItemList
import com.lantania.data.onError
import com.lantania.extensions.jsonParser
import com.lantania.model.PagedData
import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.genre.Genre
import com.lantania.model.layout.LayoutItem
import com.lantania.model.layout.OldLayoutType
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import preference.Preference
import tracing.ApiTraceHelper

class LayoutDataRepository(
    private val preference: Preference,
    private val apiTraceHelper: ApiTraceHelper,
    private val layoutService: LayoutService,
    private val layoutItemDao: LayoutItemDao,
    private val mapper: LayoutItemMapper,
    private val paginationMapper: PaginationMapper
) : LayoutRepository {

    /**
     * Clears stored rows for both layout types, but the saved pagination preferences are left in
     * place.
     */
    override suspend fun clearCacheData() {
        layoutItemDao.deleteAll(OldLayoutType.HOME.name)
        layoutItemDao.deleteAll(OldLayoutType.COMMUNITY.name)
    }

    override suspend fun getLayoutItem(
        id: Long,
        type: SeriesContentType?,
        pagination: Pagination?,
        browseType: SeriesBrowseType?,
        genreId: Long?,
        useCache: Boolean
    ): Result<LayoutItem> = safeApiCall {
        // The stored row is read even when fresh data is requested, because its fields are kept
        // and only its contents are swapped for the API result.
        val cached = layoutItemDao.getLayoutItem(id)
        if (useCache) {
            return@safeApiCall mapper.mapToModel(cached)
        }

        val objectParams = hashMapOf<String, Any>().apply {
            if (type != null) this["type"] = type.value
            if (browseType != null) this["p_type"] = browseType.value
            // The all-genres id is left out so the request is not narrowed by genre.
            if (genreId != null && genreId != Genre.ALL.id) this["g_id"] = genreId
            if (pagination != null) {
                this["page"] = pagination.page
                pagination.sort?.let { this["sort"] = it.name }
            }
        }

        val result = layoutService.getLayoutItemResultsByObject(id, false, objectParams)
        // The single object result becomes a one-element contents list; this copy is returned but
        // not written back to the table.
        mapper.mapToModel(cached.copy(contents = listOf(result)))
    }

    override suspend fun getPagedLayoutItems(
        type: OldLayoutType,
        pagination: Pagination,
        refresh: Boolean
    ): Result<PagedData<LayoutItem>> {
        // Set inside the safeApiCall block and read after it, so it stays false if the block
        // throws before the assignment.
        var useCache = false
        val traceName = type.getPagedLayoutItemsTraceName()
        val result = safeApiCall {
            val cacheExpired = cacheExpired(layoutItemDao.getLastUpdatedDate(type.name), CachePolicy.HIGH)
            val allItems = mutableListOf<LayoutItem>()
            // Only page 1 can be served from the table, for example page 1 with unexpired data and
            // no refresh; page 2 or a refresh always goes to the API.
            useCache = pagination.page == 1 && !cacheExpired && !refresh
            if (useCache) {
                allItems.addAll(layoutItemDao.getCachedLayoutItems(type.name).map { mapper.mapToModel(it) })
                return@safeApiCall PagedData(
                    paginationMapper.mapToModel(readLayoutPagination(type)),
                    allItems
                )
            }
            else {
                // Once the cache is stale or a refresh is asked for, every row of this type is
                // dropped before new pages are inserted, even on a later page.
                if (cacheExpired || refresh) {
                    layoutItemDao.deleteAll(type.name)
                }
                val params = mapOf(
                    "page" to pagination.page,
                    "since" to pagination.since,
                    "max_limit" to DEFAULT_LAYOUT_ITEM_PER_PAGE
                )
                apiTraceHelper.startTrace(traceName)
                val items = retrievePagedLayoutItems(type, params)
                // On the first page, the following page is fetched as well and both are cached
                return@safeApiCall if (pagination.page == 1 && items.pagination.hasNext) {
                    // The second request uses the page and since values from the first response's
                    // pagination, and the returned PagedData carries the second response's
                    // pagination, so the next call continues after both pages.
                    val nextItems = retrievePagedLayoutItems(
                        type,
                        mapOf(
                            "page" to items.pagination.page,
                            "since" to items.pagination.since,
                            "max_limit" to DEFAULT_LAYOUT_ITEM_PER_PAGE
                        )
                    )
                    apiTraceHelper.stopTrace(traceName)
                    allItems.addAll(cacheLayoutItems(type, pagination.page, items))
                    allItems.addAll(cacheLayoutItems(type, items.pagination.page, nextItems))
                    PagedData(
                        paginationMapper.mapToModel(nextItems.pagination),
                        allItems
                    )
                } else {
                    apiTraceHelper.stopTrace(traceName)
                    allItems.addAll(cacheLayoutItems(type, pagination.page, items))
                    PagedData(
                        paginationMapper.mapToModel(items.pagination),
                        allItems
                    )
                }
            }
        }
        // Callers can tell cached results from network results; no trace was started on a cache
        // hit, so only a hit is recorded.
        result.useCache = useCache
        if (useCache) {
            apiTraceHelper.traceCacheHit(traceName)
        }
        // A failed call ends the trace that was started before the fetch and tags it as an API
        // error.
        return result.onError { apiTraceHelper.stopTraceWithAttributes(traceName, "error" to "api") }
    }

    override suspend fun getReloadableLayoutItems(type: OldLayoutType): Result<List<LayoutItem>> =
        safeApiCall {
            val items = mutableListOf<LayoutItem>()
            layoutItemDao.getReloadableItems(type.name).forEach {
                // Object-result rows get a single result wrapped in a list, while other rows get
                // the full result list.
                val contents = if (it.isObjectResult) listOf(layoutService.getLayoutItemResultsByObject(it.id))
                else layoutService.getLayoutItemResults(it.id)
                // An exception from any request ends the loop, and rows already updated in the
                // table keep their new contents.
                layoutItemDao.updateContent(it.id, contents.toString())
                items += mapper.mapToModel(it.copy(contents = contents))
            }
            items
        }

    override suspend fun sendFeaturedBannerClickEvent(id: Long): Result<Unit> = safeApiCall {
        layoutService.featuredBannerClicked(id)
    }

    override suspend fun sendFeaturedBannerImpressionEvent(id: Long): Result<Unit> = safeApiCall {
        layoutService.featuredBannerImpression(id)
    }

    private suspend fun cacheLayoutItems(
        type: OldLayoutType,
        page: Int,
        pagedLayoutItemList: PagedLayoutItemList
    ): List<LayoutItem> {
        // Every item in one page shares this timestamp, which is derived from the page's since
        // value.
        val lastUpdated = ft.i_2.j(
            ft.d_2.h(pagedLayoutItemList.pagination.since),
            ft.p_2.g
        ).toString()
        // The pagination is saved before the items are inserted, so the last cached page decides
        // where a cache read resumes.
        writeLayoutPagination(type, pagedLayoutItemList.pagination)
        return pagedLayoutItemList.layouts.mapIndexed { index, item ->
            val entity = item.copy(
                order = DEFAULT_LAYOUT_ITEM_PER_PAGE * (page - 1) + index,
                lastUpdated = lastUpdated,
                type = type.name
            )
            layoutItemDao.insert(entity)
            mapper.mapToModel(entity)
        }
    }

    private suspend fun retrievePagedLayoutItems(
        type: OldLayoutType,
        params: Map<String, Any>
    ): PagedLayoutItemList = when (type) {
        OldLayoutType.HOME -> layoutService.getPagedHomeLayoutItemList(params = params)
        OldLayoutType.COMMUNITY -> layoutService.getPagedCommunityLayoutItemList(params)
    }

    private fun OldLayoutType.getPagedLayoutItemsTraceName(): String = when (this) {
        OldLayoutType.HOME -> Screen.HOME_TAPAS.traceName
        OldLayoutType.COMMUNITY -> Screen.HOME_COMMUNITY.traceName
    }

    private fun writeLayoutPagination(type: OldLayoutType, pagination: PaginationEntity) {
        preference.putString(getPaginationPrefKey(type), jsonParser().encodeToString(pagination))
    }

    private fun readLayoutPagination(type: OldLayoutType): PaginationEntity =
        preference.getString(getPaginationPrefKey(type), null)
            ?.let { jsonParser().decodeFromString<PaginationEntity?>(it) }
            ?: PaginationEntity(System.currentTimeMillis(), hasNext = true)

    private fun getPaginationPrefKey(type: OldLayoutType): String = when (type) {
        OldLayoutType.HOME -> "layoutPagination"
        OldLayoutType.COMMUNITY -> "communityPagination"
    }

    companion object {
        /**
         * Sets the max_limit sent with each request and the step used to compute a stored item's
         * order.
         */
        private const val DEFAULT_LAYOUT_ITEM_PER_PAGE = 6
    }
}
