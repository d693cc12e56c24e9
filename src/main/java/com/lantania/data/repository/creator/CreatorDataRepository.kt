/*
 * Fetches creator data from LayoutService and turns each network response into model objects
 * through the injected mappers. Each override runs its service calls and mapping inside
 * safeApiCall. The paged query builds an option map from the Pagination and the flags, then pairs
 * the mapped pagination with the mapped creators in a PagedData. The trending query makes two
 * calls, day then week, and combines both results into one CreatorTrending.
 */
package com.lantania.data.repository.creator

import com.lantania.data.Result
import com.lantania.data.api.service.LayoutService
import com.lantania.extensions.safeApiCall
import com.lantania.data.model.PaginationMapper
import com.lantania.data.model.layout.BannerMapper
import com.lantania.data.model.user.CreatorMapper
import com.lantania.model.PagedData
import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.layout.BannerGroup
import com.lantania.model.user.CreatorList
import com.lantania.model.user.CreatorTrending
import javax.inject.Inject
import nh.CreatorRepository

internal class CreatorDataRepository @Inject constructor(
    private val service: LayoutService,
    private val creatorMapper: CreatorMapper,
    private val bannerMapper: BannerMapper,
    private val paginationMapper: PaginationMapper
) : CreatorRepository {

    override suspend fun getBannerList() = safeApiCall {
        val bannerList = service.getBannerList("CREATORS")
        BannerGroup(bannerList.map { bannerMapper.mapToModel(it) })
    }

    override suspend fun getCreatorPagedList(showAll: Boolean, type: SeriesContentType, pagination: Pagination) =
        safeApiCall {
            // Only NOVELS sets the novel flag, so every other content type is requested with
            // false.
            val isNovel = type == SeriesContentType.NOVELS
            with(pagination) {
                val option = hashMapOf<String, Any>().apply {
                    put("page", page)
                    put("since", since)
                    // A showAll of true sends ALL and false sends HOT, so the flag picks between
                    // two fixed values.
                    put("type", if (showAll) "ALL" else "HOT")
                    // Sort is optional: when it is null the key is left out of the map instead of
                    // being sent with a null value.
                    sort?.let {
                        put("sort", it)
                    }
                }
                service.getCreatorListBySeriesType(isNovel, option).run {
                    PagedData(
                        pagination = paginationMapper.mapToModel(this.pagination),
                        data = this.creators.map { creatorMapper.mapToModel(it) }
                    )
                }
            }
        }

    override suspend fun getCreatorTrending() = safeApiCall {
        // These calls run one after another, and if the first one throws, the week list is never
        // requested and no CreatorTrending is built.
        val dayTrending = service.getTrendingCreatorList("DAY")
        val weekTrending = service.getTrendingCreatorList("WEEK")
        CreatorTrending(
            today = dayTrending.creators.map { creatorMapper.mapToModel(it) },
            thisWeek = weekTrending.creators.map { creatorMapper.mapToModel(it) }
        )
    }

    override suspend fun getStaffPickCreatorList() = safeApiCall {
        val creators = service.getStaffPickedCreatorList()
        CreatorList(creators.creators.map { creatorMapper.mapToModel(it) })
    }
}
