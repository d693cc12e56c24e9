/*
 * Declares Retrofit endpoints for layouts, banners and creator lists. Layout item results can be
 * fetched as a raw JsonElement or as a list of JsonObject, and the home and community layouts are
 * paged with a version query built into the path from constants in LayoutServiceKt.
 */
package com.lantania.data.api.service

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import com.lantania.data.model.layout.BannerEntity
import com.lantania.data.model.layout.PagedLayoutItemList
import com.lantania.data.model.user.PagedCreatorListEntity
import retrofit2.http.PUT

interface LayoutService {

    /**
     * Returns the body as a JsonElement of any shape, so it still decodes when the results are not
     * a JSON array; snippet defaults to true and options to an empty map.
     */
    @GET("v3/layouts/{id}/results")
    suspend fun getLayoutItemResultsByObject(@Path("id") id: Long, @Query("snippet") snippet: Boolean = true, @QueryMap options: Map<String, @JvmSuppressWildcards Any> = emptyMap()): JsonElement

    /**
     * Same path as getLayoutItemResultsByObject, but decoding expects a JSON array of objects and
     * fails on any other shape.
     */
    @GET("v3/layouts/{id}/results")
    suspend fun getLayoutItemResults(@Path("id") id: Long, @Query("snippet") snippet: Boolean = true): List<JsonObject>

    /**
     * HOME_LAYOUT_VERSION has to stay a const val, because an annotation argument must be a
     * compile-time constant.
     */
    @GET("v3/layouts/home?version=$HOME_LAYOUT_VERSION")
    suspend fun getPagedHomeLayoutItemList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): PagedLayoutItemList

    @GET("v3/layouts/community?version=$COMMUNITY_LAYOUT_VERSION")
    suspend fun getPagedCommunityLayoutItemList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): PagedLayoutItemList

    /**
     * Same paths as AnalyticsService.featuredBannerImpression and featuredBannerClicked.
     */
    @PUT("v3/banners/featured/{id}/impressions")
    suspend fun featuredBannerImpression(@Path("id") id: Long)

    @PUT("v3/banners/featured/{id}/clicks")
    suspend fun featuredBannerClicked(@Path("id") id: Long)

    @GET("v3/banners")
    suspend fun getBannerList(@Query("type") type: String): List<BannerEntity>

    @GET("v3/creators")
    suspend fun getCreatorListBySeriesType(
        @Query("novel") isNovel: Boolean,
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): PagedCreatorListEntity

    @GET("v3/creators/trending")
    suspend fun getTrendingCreatorList(@Query("period") period: String): PagedCreatorListEntity

    @GET("v3/creators/staff-picks")
    suspend fun getStaffPickedCreatorList(): PagedCreatorListEntity
}
