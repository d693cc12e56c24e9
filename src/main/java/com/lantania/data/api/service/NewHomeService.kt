/*
 * Declares the Retrofit calls that build the newer home screen: a menu list, a layout per subtab,
 * layout sources fetched by POSTing references, and landing pages that page through content. Every
 * response is wrapped in ApiResponse, unlike the v3 services. Several pairs reach the same
 * endpoint with differently typed arguments. A change to one endpoint's contract therefore affects
 * both members of its pair.
 */
package com.lantania.data.api.service

import com.lantania.data.api.model.ApiResponse
import com.lantania.data.api.model.zaltanix.ZaltaNixApiData
import com.lantania.data.api.model.zaltanix.NewZaltaNixApiData
import com.lantania.data.api.model.layout.CommonContentInfoApiData
import com.lantania.data.api.model.layout.LayoutReferenceApiData
import com.lantania.data.api.model.layout.MenuListApiData
import com.lantania.model.MenuGroup
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import kotlinx.serialization.json.JsonElement
import com.lantania.model.layout.CommonContent

interface NewHomeService {
    /**
     * The default is read from MenuGroup.HOME each time the argument is left out.
     */
    @GET("api/v1/menu/list")
    /**
     * Without a group the home menu is asked for.
     */
    suspend fun getMenuList(@Query("menuGroup") menuGroup: Int = MenuGroup.HOME.value): ApiResponse<MenuListApiData>

    @GET("api/v1/layout")
    suspend fun getLayoutInfo(
        @Query("subtab_id") sourceId: Long,
    ): ApiResponse<CommonContentInfoApiData>

    /**
     * The JsonElement is sent as given, so the caller shapes the whole body. getLayoutReference
     * sends a typed list to the same path.
     */
    @POST("api/v1/source")
    suspend fun getLayoutSourceList(
        @Body body: JsonElement,
    ): ApiResponse<LayoutReferenceApiData>

    /**
     * Page and size are required. Retrofit leaves a null subtab_id out of the URL, and extra map
     * entries become further query parameters.
     */
    @GET("api/v1/landing/new")
    suspend fun getNewZaltaNix(
        @QueryMap queryMap: Map<String, String> = emptyMap(),
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("subtab_id") subtabId: Long?,
    ): ApiResponse<NewZaltaNixApiData>

    /**
     * The landing type is URL-encoded into the path. With landing type new, this reaches the same
     * path as getNewZaltaNix but decodes into ZaltaNixApiData.
     */
    @GET("api/v1/landing/{landingType}")
    suspend fun getZaltaNix(
        @Path("landingType") landingType: String,
        @QueryMap queryMap: Map<String, String> = emptyMap(),
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("subtab_id") subtabId: Long?,
    ): ApiResponse<ZaltaNixApiData>

    /**
     * The fixed page=0&size=1 keeps the page to one item. Retrofit drops sort_option and bm_type
     * from the URL when they are null.
     */
    @GET("api/v1/landing/{landingType}?page=0&size=1")
    suspend fun getLandingFilterOption(
        @Path("landingType") landingType: String,
        @Query("category_type") categoryType: String,
        @Query("sort_option") sortOption: String? = null,
        @Query("bm_type") bmType: String? = null,
    ): ApiResponse<ZaltaNixApiData>

    /**
     * Unlike the other landing calls, this one takes no filter map or subtab.
     */
    @GET("api/v1/landing/series/{zaltaNixId}")
    suspend fun getSeriesZaltaNix(
        @Path("zaltaNixId") zaltaNixId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): ApiResponse<ZaltaNixApiData>

    /**
     * Same request as getLayoutInfo.
     */
    @GET("api/v1/layout")
    suspend fun getHomeSectionTypeList(
        @Query("subtab_id") subtabId: Long,
    ): ApiResponse<CommonContentInfoApiData>

    /**
     * Same path as getLayoutSourceList, with the layout refs as the body.
     */
    @POST("api/v1/source")
    suspend fun getLayoutReference(
        @Body layoutRefList: List<CommonContent.LayoutRef>,
    ): ApiResponse<LayoutReferenceApiData>

    /**
     * Like getLandingFilterOption without the sort and business-model filters.
     */
    @GET("api/v1/landing/{landingType}?page=0&size=1")
    suspend fun getFilterOption(
        @Path("landingType") type: String,
        @Query("category_type") categoryType: String,
    ): ApiResponse<ZaltaNixApiData>
}
