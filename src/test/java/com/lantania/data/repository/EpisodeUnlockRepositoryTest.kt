package com.lantania.data.repository

import android.app.Application
import app.di.AppComponent
import com.lantania.data.TestSession
import com.lantania.data.api.post.CreateAccountBody
import com.lantania.data.api.post.MondayInkBody
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.series.SeriesKeyTierLocalDataSourceImpl
import com.lantania.data.datasource.series.SeriesKeyTierRemoteDataSourceImpl
import com.lantania.data.db.di.DatabaseModule
import com.lantania.data.remote.mapper.purchase.InkBalanceMapper
import com.lantania.data.remote.mapper.purchase.KeyTierMapper
import com.lantania.data.remote.mapper.purchase.KeyTierPurchaseResultMapper
import com.lantania.data.remote.mapper.purchase.UnlockStatusMapper
import com.lantania.data.remote.mapper.series.BulkUnlockDiscountMapper
import com.lantania.data.repository.series.SeriesKeyTierModelRepository
import com.lantania.data.services
import com.lantania.exception.ApiException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Unlock an episode with a key bought with ink: SeriesService and UserService -> SeriesKeyTierModelRepository (DependencyFactory's ids 92 and 93). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class EpisodeUnlockRepositoryTest {
    @Test
    fun aKeyNeedsInkAndALockedEpisodeNeedsAKey() = runBlocking {
        // A new reader of its own (no ink, no keys), whatever the other tests spent.
        val joined = services.provideAuthService(appRetrofit()).createAccount(CreateAccountBody("keys${System.nanoTime()}@example.com", "secret1", "2000-01-01"))
        val retrofit = appRetrofit(TestSession(joined.userId, joined.authToken!!))
        val db = DatabaseModule()
        val legacy = db.provideLegacyTapasDatabase(RuntimeEnvironment.getApplication())
        val keys = SeriesKeyTierModelRepository(
            SeriesKeyTierLocalDataSourceImpl(db.provideSeriesKeyDataDao(legacy), db.provideEpisodeDao(legacy)),
            SeriesKeyTierRemoteDataSourceImpl(
                services.provideSeriesService(retrofit), services.provideUserService(retrofit), KeyTierMapper(AppComponent.provideEpisodeMapper()),
                KeyTierPurchaseResultMapper(InkBalanceMapper(), BulkUnlockDiscountMapper()), UnlockStatusMapper(InkBalanceMapper())
            )
        )
        assertEquals(400, (keys.unlockEpisode(1004, 10042).exceptionOrNull() as ApiException).error.code)
        val tier = keys.getKeyTier(1004, 10042).getOrThrow()
        assertEquals("You don't have enough Ink.", keys.purchaseKeyTier(1004, 10042, 1, false, tier.fingerprint).exceptionOrNull()!!.message)

        val marketing = services.provideMarketingService(retrofit)
        marketing.claimMondayInk(MondayInkBody(marketing.checkMondayInkAvailability().eventToken!!))
        keys.purchaseKeyTier(1004, 10042, 1, false, tier.fingerprint).getOrThrow()
        assertEquals(1, keys.getKeyTier(1004, 10042).getOrThrow().unusedKeyCnt)
        assertTrue(keys.unlockEpisode(1004, 10042).isSuccess)
        assertEquals(0, keys.getKeyTier(1004, 10042).getOrThrow().unusedKeyCnt)
    }
}
