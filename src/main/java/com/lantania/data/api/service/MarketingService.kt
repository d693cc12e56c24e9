/*
 * Groups the Retrofit calls behind promotions and reward events: marketing plans that are marked
 * viewed and claimed, the MondayInk event, fortune-cookie rewards, ad campaigns, web view tasks,
 * daily check-ins, missions and master keys. Most events pair a GET for availability or status
 * with a PUT or POST that claims and returns the granted result. Ad campaign calls cover the
 * listing, detail, impression, viewed and earn steps. Response types mix API data classes with
 * entity classes.
 */
package com.lantania.data.api.service

import com.lantania.data.api.model.marketing.AdCampaignApiData
import com.lantania.data.api.model.marketing.AdCampaignApiDataList
import com.lantania.data.api.model.marketing.AdCampaignEarnedApiData
import com.lantania.data.api.model.marketing.AdCampaignImpressionApiData
import com.lantania.data.api.model.marketing.WelnoVelApiData
import com.lantania.data.api.model.marketing.WelnoVelClaimApiData
import com.lantania.data.api.model.marketing.MondayInkApiData
import com.lantania.data.api.model.marketing.MondayInkClaimApiData
import com.lantania.data.api.model.marketing.PromotionClaimedApiData
import com.lantania.data.api.model.marketing.PromotionStatusApiData
import com.lantania.data.api.model.marketing.WebViewTaskApiData
import com.lantania.data.api.post.MondayInkBody
import com.lantania.data.api.post.WebViewTaskBody
import com.lantania.extensions.offsetTime
import java.util.TimeZone
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import com.lantania.data.model.marketing.CheckInChallengeEntity
import com.lantania.data.model.marketing.CheckInClaimEntity
import com.lantania.data.model.marketing.CheckInStatusEntity
import com.lantania.data.model.marketing.MasterKeyStatusEntity
import com.lantania.data.model.marketing.MissionEntity
import com.lantania.data.model.marketing.MissionStatusEntity
import com.lantania.data.model.marketing.PromotionEntity

interface MarketingService {

    @GET("v3/marketing-plan/status")
    suspend fun getPromotionStatus(
        @Query("since") since: Long
    ): PromotionStatusApiData

    @PUT("v3/marketing-plan/{id}/viewed")
    suspend fun setMarketingPlanView(
        @Path("id") itemId: Long
    )

    @PUT("v3/marketing-plan/{id}/claim")
    suspend fun setMarketingPlanClaim(
        @Path("id") itemId: Long
    ): PromotionClaimedApiData

    /**
     * Kotlin fills in the defaults at each call that leaves them out. offset_time is therefore
     * computed from the device's default time zone at that moment, and debug is sent as false.
     */
    @GET("v3/events/monday-ink/availability")
    suspend fun checkMondayInkAvailability(
        @Query("offset_time") offsetTime: Long = TimeZone.getDefault().offsetTime(),
        @Query("debug") debug: Boolean = false
    ): MondayInkApiData

    @POST("v3/events/monday-ink/claim")
    suspend fun claimMondayInk(
        @Body body: MondayInkBody
    ): MondayInkClaimApiData

    /**
     * Retrofit writes the Boolean as true or false in the fw query parameter.
     */
    @GET("v3/events/fortune-cookie/availability")
    suspend fun getFortuneCookies(
        @Query("fw") forWebViewEvent: Boolean
    ): List<WelnoVelApiData>

    @POST("v3/events/fortune-cookie/{id}/claim")
    suspend fun claimWelnoVel(
        @Path("id") id: Long
    ): WelnoVelClaimApiData

    /**
     * The caller supplies both ifa and the os value; unlike SeriesService.getSeries, there is no
     * default for the SDK level here.
     */
    @GET("v3/ad-campaigns")
    suspend fun getAdCampaigns(
        @Query("ifa") ifa: String,
        @Query("os") sdkInt: Int
    ): AdCampaignApiDataList

    @GET("v3/ad-campaigns/{id}")
    suspend fun getAdCampaignDetail(
        @Path("id") id: Long,
        @Query("ifa") ifa: String,
        @Query("os") sdkInt: Int,
    ): AdCampaignApiData

    @PUT("v3/ad-campaigns/{id}/impressions")
    suspend fun adCampaignImpression(
        @Path("id") id: Long
    ): AdCampaignImpressionApiData

    /**
     * Needs both the campaign id and an impression id in its path. adCampaignImpression is the
     * only call in this interface that returns impression data.
     */
    @PUT("v3/ad-campaigns/{id}/impressions/{adImpressionId}/viewed")
    suspend fun adCampaignViewed(
        @Path("id") id: Long,
        @Path("adImpressionId") impressionId: Long
    )

    /**
     * Sends the campaign id in the path and ifa as a query parameter, and decodes the grant as
     * AdCampaignEarnedApiData.
     */
    @POST("v3/ad-campaigns/{id}/earn")
    suspend fun earnAdCampaign(
        @Path("id") campaignId: Long,
        @Query("ifa") ifa: String
    ): AdCampaignEarnedApiData

    @PUT("v3/webview-event")
    suspend fun executeWebViewTask(
        @Body body: WebViewTaskBody
    ): WebViewTaskApiData

    /**
     * From here to the end of the interface, calls that return a value decode straight into entity
     * types instead of ApiData types.
     */
    @GET("v3/marketing-plan")
    suspend fun getPromotionItems(): List<PromotionEntity>

    @GET("v3/events/check-in/availability")
    suspend fun getCheckInAvailability(): CheckInStatusEntity

    @GET("v3/events/check-in/challenge")
    suspend fun getCheckInChallenge(): CheckInChallengeEntity

    /**
     * Sends no body and decodes no result, so a non-2xx response shows only as a thrown exception.
     */
    @POST("v3/events/check-in")
    suspend fun submitCheckIn()

    /**
     * The day number goes into the path, so day 3 becomes v3/events/check-in/3/claim.
     */
    @POST("v3/events/check-in/{day}/claim")
    suspend fun claimCheckIn(
        @Path("day") day: Int
    ): CheckInClaimEntity

    @GET("v3/events/missions/status")
    suspend fun getMissionStatus(): MissionStatusEntity

    @GET("v3/events/missions")
    suspend fun getMissions(): List<MissionEntity>

    @GET("v3/events/master-keys/status")
    suspend fun getMasterKeyData(): MasterKeyStatusEntity

    /**
     * Both master key calls take no parameters and return Unit.
     */
    @POST("v3/events/master-keys/claim")
    suspend fun claimMasterKeys()

    @PUT("v3/events/master-keys/viewed")
    suspend fun masterKeyViewed()
}
