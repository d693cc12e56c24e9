package com.lantania.data.repository

import android.app.Application
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.ads.EarningRemoteDataSourceImpl
import com.lantania.data.datasource.series.SeriesKeyTierLocalDataSourceImpl
import com.lantania.data.db.di.DatabaseModule
import com.lantania.data.remote.mapper.user.EarningRewardMapper
import com.lantania.data.repository.ads.EarningDataRepository
import com.lantania.data.services
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Earn free ink: UserService -> EarningRemoteDataSourceImpl -> EarningDataRepository (DependencyFactory's id 18), as the Earn page's view model uses it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class InkEarningRepositoryTest {
    @Test
    fun unclaimedInkIsShownAndClaimingItAddsItOnce() = runBlocking {
        val users = services.provideUserService(appRetrofit())
        val db = DatabaseModule().let { it to it.provideLegacyTapasDatabase(RuntimeEnvironment.getApplication()) }
        val earning = EarningDataRepository(
            SeriesKeyTierLocalDataSourceImpl(db.first.provideSeriesKeyDataDao(db.second), db.first.provideEpisodeDao(db.second)),
            EarningRemoteDataSourceImpl(users, EarningRewardMapper())
        )
        val unclaimed = earning.getInkEarningStatus().getOrThrow().unclaimedAmount
        assertEquals(3, unclaimed)
        val before = users.getUserBalance().currentBalance
        assertEquals(unclaimed, earning.claimUnclaimedReward().getOrThrow())
        assertEquals(before + unclaimed, users.getUserBalance().currentBalance)
        assertEquals(0, earning.getInkEarningStatus().getOrThrow().unclaimedAmount)
    }
}
