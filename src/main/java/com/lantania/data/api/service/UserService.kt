/*
 * Declares suspend Retrofit endpoints for the current user's account, balances, purchases, earned
 * rewards, subscriptions, series keys, favorite genres and settings. Retrofit builds each request
 * from the annotations, resolves the relative paths against its base URL, and decodes the body
 * into the declared return type. A non-2xx status is thrown as an exception rather than returned,
 * and this holds for the calls declared with no result too. Several methods share a path and
 * differ only in query parameters, HTTP verb or the type the reply is decoded into.
 */
package com.lantania.data.api.service

import android.os.Build
import com.lantania.data.api.model.app.InviteCodeRewardApiData
import com.lantania.data.api.model.genre.FavoriteGenreApiDataList
import com.lantania.data.api.model.marketing.PromoCodeRedeemApiData
import com.lantania.data.api.model.purchase.InkBalanceApiData
import com.lantania.data.api.model.purchase.KeyTierPurchaseApiData
import com.lantania.data.api.model.purchase.PurchaseResultApiData
import com.lantania.data.api.model.purchase.UserBalanceApiData
import com.lantania.data.api.model.series.FreeTicketsApiData
import com.lantania.data.api.model.series.KeyTimerApiData
import com.lantania.data.api.model.series.PagedSeriesApiDataList
import com.lantania.data.api.model.series.PagedSubscriptionApiDataList
import com.lantania.data.api.model.series.SeriesApiData
import com.lantania.data.api.model.series.SeriesApiDataList
import com.lantania.data.api.model.series.SeriesKeyApiData
import com.lantania.data.api.model.user.EarningRewardApiData
import com.lantania.data.api.model.user.EarningStatusApiData
import com.lantania.data.api.model.user.InviteCodeRedeemApiData
import com.lantania.data.api.model.user.PagedInkTransactionApiDataList
import com.lantania.data.api.model.user.PagedSeriesTransactionApiDataList
import com.lantania.data.api.model.user.PagedSupportTransactionApiDataList
import com.lantania.data.api.model.user.SubscriptionStatusApiData
import com.lantania.data.api.model.user.UserApiData
import com.lantania.data.api.model.user.UserAppStatusApiData
import com.lantania.data.api.model.user.UserNotificationSettingsApiData
import com.lantania.data.api.post.AdvertisingIdBody
import com.lantania.data.api.post.AuthBody
import com.lantania.data.api.post.CoinPurchaseRequest
import com.lantania.data.api.post.EarnBody
import com.lantania.data.api.post.FavoriteGenreBody
import com.lantania.data.api.post.FavoriteKeywordBody
import com.lantania.data.api.post.UnlockBody
import com.lantania.data.api.post.UserPrivateBody
import com.lantania.data.api.post.UserProfileBody
import com.lantania.data.api.post.VerifyPasswordBody
import com.lantania.extensions.offsetTime
import java.util.TimeZone
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import com.lantania.data.model.marketing.UserMasterKeyEntity
import com.lantania.data.model.series.SeriesListEntity

interface UserService {
    /**
     * Kotlin default arguments are filled in at each call. So unless the caller supplies them, os
     * carries the running device's SDK level and offset_time carries the default time zone passed
     * through offsetTime.
     */
    @POST("v3/user/init-data")
    suspend fun initUserData(
        @Query("ifa") ifa: String,
        @Query("last_checked_ad") lastCheckedAdTimeStamp: Long,
        @Query("os") sdkInt: Int = Build.VERSION.SDK_INT,
        @Query("offset_time") offsetTime: Long = TimeZone.getDefault().offsetTime()
    ): UserAppStatusApiData

    /**
     * Declared with no result, so the reply body is discarded and success is known only from the
     * call returning without throwing.
     */
    @DELETE("v3/users/{userId}")
    suspend fun deleteUser(@Path("userId") userId: Long)

    /**
     * Same path as getFilteredSubscriptionsByUser; this call sends only the page and decodes the
     * reply as PagedSubscriptionApiDataList.
     */
    @GET("v3/users/{userId}/subscriptions")
    suspend fun getSubscriptionsByUser(
        @Path("userId") userId: Long,
        @Query("page") page: Int
    ): PagedSubscriptionApiDataList

    /**
     * Adds type and sort filters to the subscriptions path and decodes a PagedSeriesApiDataList
     * instead, so the two calls are not interchangeable.
     */
    @GET("v3/users/{userId}/subscriptions")
    suspend fun getFilteredSubscriptionsByUser(
        @Path("userId") userId: Long,
        @Query("type") type: String,
        @Query("sort") sort: String,
        @Query("page") page: Int
    ): PagedSeriesApiDataList

    /**
     * Sends no paging parameter and decodes the reply as a plain list.
     */
    @GET("v3/users/{userId}/series")
    suspend fun getSeriesByUser(@Path("userId") userId: Long): List<SeriesApiData>

    /**
     * The code becomes a path segment that Retrofit percent-encodes, so characters such as spaces
     * do not break the URL.
     */
    @POST("v3/user/redeem/{code}/promo-code")
    suspend fun redeemPromoCode(@Path("code") code: String): PromoCodeRedeemApiData

    @POST("v3/user/fetch/friend-code")
    suspend fun fetchInviteCodeData(): InviteCodeRewardApiData

    @POST("v3/user/redeem/{code}/friend-code")
    suspend fun redeemInviteCode(@Path("code") code: String): InviteCodeRedeemApiData

    @GET("v3/user/preload-counts")
    suspend fun getFreeInkStatus(): EarningStatusApiData

    /**
     * The type string picks the route segment; confirmFreeReward posts the same EarnBody shape
     * under earn/ads and decodes the same reward type.
     */
    @POST("v3/user/earn/flush/{type}")
    suspend fun flushEarningPlatformReward(
        @Path("type") type: String,
        @Body body: EarnBody
    ): EarningRewardApiData

    @POST("v3/user/earn/ads/{type}")
    suspend fun confirmFreeReward(
        @Path("type") type: String,
        @Body body: EarnBody
    ): EarningRewardApiData

    @POST("v3/user/earn/mark-claimed")
    suspend fun confirmUnclaimedRewards(): EarningRewardApiData

    @PUT("v3/user/push-notification")
    suspend fun updateUserMessageToken(@Body body: AuthBody)

    @POST("v3/user/adid")
    suspend fun updateAdvertisingId(@Body body: AdvertisingIdBody)

    /**
     * None of the query parameters is nullable, so page, since and sort are sent on every request.
     */
    @GET("v3/user/transactions/supports")
    suspend fun getSupportTransactions(
        @Query("page") page: Int,
        @Query("since") since: Long,
        @Query("sort") sort: String
    ): PagedSupportTransactionApiDataList

    /**
     * Sends only since, with no page parameter, unlike the supports and series transaction calls.
     */
    @GET("v3/user/transactions/coins")
    suspend fun getInkTransactions(@Query("since") since: Long): PagedInkTransactionApiDataList

    @GET("v3/user/transactions/series")
    suspend fun getSeriesTransactions(
        @Query("page") page: Int,
        @Query("since") since: Long
    ): PagedSeriesTransactionApiDataList

    @GET("v3/user/recent-read-series")
    suspend fun getRecentReadSeries(): List<SeriesApiData>

    @GET("v3/user/subscriptions/status")
    suspend fun getSubscriptionStatus(@Query("since") since: Long): SubscriptionStatusApiData

    @GET("v3/user/transactions/coins/status")
    suspend fun getInkBalance(): InkBalanceApiData

    @GET("v3/user/coins")
    suspend fun getUserBalance(): UserBalanceApiData

    /**
     * POST on the v4 prefix of the user/coins resource that getUserBalance reads with GET under
     * v3.
     */
    @POST("v4/user/coins")
    suspend fun buyInk(@Body body: CoinPurchaseRequest): PurchaseResultApiData

    /**
     * The setting name travels in the path; this call and settingsOff differ only in the final on
     * or off segment.
     */
    @PUT("v3/user/settings/{type}/on")
    suspend fun settingsOn(@Path("type") type: String)

    @PUT("v3/user/settings/{type}/off")
    suspend fun settingsOff(@Path("type") type: String)

    /**
     * Overloaded on the same path; this form omits episode_id entirely, while the next one adds it
     * as a query parameter.
     */
    @GET("v3/user/series/{seriesId}/keys")
    suspend fun getSeriesKeyData(@Path("seriesId") seriesId: Long): SeriesKeyApiData

    @GET("v3/user/series/{seriesId}/keys")
    suspend fun getSeriesKeyData(
        @Path("seriesId") seriesId: Long,
        @Query("episode_id") episodeId: Long
    ): SeriesKeyApiData

    /**
     * use_correct_key_cnt=true is fixed in the path string, so every unlock request carries it
     * along with the series id and UnlockBody.
     */
    @POST("v3/user/series/{seriesId}/unlock?use_correct_key_cnt=true")
    suspend fun requestUnlock(
        @Path("seriesId") seriesId: Long,
        @Body body: UnlockBody
    ): KeyTierPurchaseApiData

    @POST("v3/user/series/{seriesId}/key-timers")
    suspend fun startKeyTimer(@Path("seriesId") seriesId: Long): KeyTimerApiData

    /**
     * Both ids are non-null Strings, so every request includes both query parameters.
     */
    @GET("v3/user/series/{seriesId}/free-tickets")
    suspend fun getFreeTickets(
        @Path("seriesId") seriesId: Long,
        @Query("helix_push_id") helixPushId: String,
        @Query("inbox_id") inboxId: String
    ): FreeTicketsApiData

    @GET("v3/user/favorite-genres")
    suspend fun getFavoriteGenreList(): FavoriteGenreApiDataList

    @POST("v3/user/favorite-genres")
    suspend fun addFavoriteGenre(@Body body: FavoriteGenreBody)

    @DELETE("v3/user/favorite-genres")
    suspend fun resetFavoriteGenres()

    @DELETE("v3/user/favorite-genres/{genreId}")
    suspend fun removeFavoriteGenre(@Path("genreId") genreId: Long)

    /**
     * Keywords are nested under a genre, so adding or removing one needs the genre id as well as
     * the keyword.
     */
    @POST("v3/user/favorite-genres/{genreId}/keywords")
    suspend fun addFavoriteGenreKeyword(
        @Path("genreId") genreId: Long,
        @Body body: FavoriteKeywordBody
    )

    @DELETE("v3/user/favorite-genres/{genreId}/keywords/{keywordId}")
    suspend fun removeFavoriteGenreKeyword(
        @Path("genreId") genreId: Long,
        @Path("keywordId") keywordId: Long
    )

    @GET("v3/user/subscriptions/earliest")
    suspend fun getEarliestSubscriptions(): SeriesApiDataList

    @GET("v3/users/{userId}")
    suspend fun getUser(@Path("userId") userId: Long): UserApiData

    /**
     * PATCH with UserPrivateBody on the same users/{userId} path that getUser reads, deleteUser
     * deletes and updateUserProfile sends to with PUT.
     */
    @PATCH("v3/users/{userId}")
    suspend fun updateUserPrivate(
        @Path("userId") userId: Long,
        @Body body: UserPrivateBody
    )

    @PUT("v3/users/{userId}")
    suspend fun updateUserProfile(
        @Path("userId") userId: Long,
        @Body user: UserProfileBody
    )

    @GET("v3/user/settings/notifications")
    suspend fun getNotificationSettings(): UserNotificationSettingsApiData

    @POST("v3/user/verify-password")
    suspend fun verifyPassword(@Body body: VerifyPasswordBody)

    /**
     * Same path as getEarliestSubscriptions, decoded into the cache-side entity list.
     */
    @GET("v3/user/subscriptions/earliest")
    suspend fun getUserEarliestSubscriptions(): SeriesListEntity

    /**
     * Like getUserEarliestSubscriptions, this decodes directly into an entity type rather than an
     * ApiData model.
     */
    @GET("v3/user/master-keys")
    suspend fun getUserMasterKeyCount(): UserMasterKeyEntity
}
