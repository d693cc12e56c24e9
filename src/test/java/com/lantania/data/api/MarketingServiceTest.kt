package com.lantania.data.api

import android.app.Application
import com.lantania.data.api.post.MondayInkBody
import com.lantania.data.appRetrofit
import com.lantania.data.newReader
import com.lantania.data.remote.mapper.marketing.AdCampaignMapper_Factory
import com.lantania.data.remote.mapper.marketing.MondayInkClaimMapper_Factory
import com.lantania.data.services
import com.lantania.model.marketing.WelnoVelStatus.StatusCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/**
 * Monday ink, fortune cookies, the daily check-in and ad campaigns, through MarketingService as ApiServiceModule builds it and the status
 * rule (StatusCode.parse) that WelnoVelRemoteDataSourceImpl applies (that class waits on WelnoVelMapper).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class MarketingServiceTest {
    private val marketing = services.provideMarketingService(appRetrofit(newReader())) // its own reader: other tests check user 1 in

    @Test
    fun mondayInkIsClaimedOnceAWeek() = runBlocking {
        val status = marketing.checkMondayInkAvailability()
        assertEquals(StatusCode.AVAILABLE, StatusCode.parse(status.status.code))
        val claim = MondayInkClaimMapper_Factory.newInstance().mapApiDataToModel(marketing.claimMondayInk(MondayInkBody(status.eventToken!!)))
        assertTrue(claim.amount > 0)
        assertEquals(StatusCode.CLAIMED, StatusCode.parse(marketing.checkMondayInkAvailability().status.code))
    }

    @Test
    fun aFortuneCookieGivesUpToItsMaximumOnce() = runBlocking {
        val cookie = marketing.getFortuneCookies(false).single()
        assertTrue(marketing.claimWelnoVel(cookie.id).amount in 1..cookie.maximumAmount)
        assertTrue(marketing.getFortuneCookies(false).single().claimed)
        assertEquals(409, (runCatching { marketing.claimWelnoVel(cookie.id) }.exceptionOrNull() as HttpException).code())
    }

    @Test
    fun dailyCheckInCountsOnceADay() = runBlocking {
        val before = marketing.getCheckInAvailability()
        assertTrue(before.availability)
        marketing.submitCheckIn()
        val after = marketing.getCheckInAvailability()
        assertFalse(after.availability)
        assertEquals(before.daysToGo - 1, after.daysToGo)
    }

    @Test
    fun anAdCampaignRewardsItsInkOnce() = runBlocking {
        val mapper = AdCampaignMapper_Factory.newInstance()
        val campaign = mapper.mapApiDataToModel(marketing.getAdCampaigns("test-ifa", 35).adCampaigns.first())
        assertFalse(campaign.rewarded)
        assertEquals(campaign.rewardAmount, marketing.earnAdCampaign(campaign.id, "test-ifa").amount)
        assertTrue(mapper.mapApiDataToModel(marketing.getAdCampaignDetail(campaign.id, "test-ifa", 35)).rewarded)
    }
}
