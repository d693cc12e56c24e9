package app.resources5

import android.app.Application
import app.coroutines.SeriesActionUseCase
import app.di.AppComponent
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.ads.EarningRemoteDataSourceImpl
import com.lantania.data.datasource.purchase.BalanceRemoteDataSourceImpl
import com.lantania.data.datasource.series.SeriesKeyTierLocalDataSourceImpl
import com.lantania.data.datasource.user.RedeemRemoteDataSourceImpl
import com.lantania.data.db.di.DatabaseModule
import com.lantania.data.remote.mapper.app.InviteCodeMapper
import com.lantania.data.remote.mapper.marketing.PromoCodeRedeemMapper
import com.lantania.data.remote.mapper.purchase.InkBalanceMapper
import com.lantania.data.remote.mapper.purchase.UserBalanceMapper
import com.lantania.data.remote.mapper.user.EarningRewardMapper
import com.lantania.data.repository.ads.EarningDataRepository
import com.lantania.data.repository.purchase.BalanceDataRepository
import com.lantania.data.repository.user.RedeemDataRepository
import com.lantania.data.services
import com.lantania.data.newReader
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Earn free ink -> ink shop header: the claim's balance sync reaches the balance events the header follows (kind 1). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InkBalanceAfterClaimTest {
    @Test
    fun claimingUnclaimedInkPublishesTheNewBalance() = runBlocking {
        val session = newReader() // its own reader: user 1's unclaimed ink is InkEarningRepositoryTest's
        val users = services.provideUserService(appRetrofit(session))
        val manager = InkBalanceManager(
            session,
            BalanceDataRepository(BalanceRemoteDataSourceImpl(users, UserBalanceMapper(InkBalanceMapper()))),
            RedeemDataRepository(RedeemRemoteDataSourceImpl(users, InviteCodeMapper(), PromoCodeRedeemMapper(AppComponent.provideSeriesMapper())))
        )
        val db = DatabaseModule().let { it to it.provideLegacyTapasDatabase(RuntimeEnvironment.getApplication()) }
        val earning = EarningDataRepository(
            SeriesKeyTierLocalDataSourceImpl(db.first.provideSeriesKeyDataDao(db.second), db.first.provideEpisodeDao(db.second)),
            EarningRemoteDataSourceImpl(users, EarningRewardMapper())
        )
        val header = async(start = CoroutineStart.UNDISPATCHED) { manager.balanceEvents.first() }
        SeriesActionUseCase(earning, manager).claimUnclaimedInk().getOrThrow()
        assertEquals(users.getUserBalance().currentBalance, withTimeout(10_000) { header.await() }.total)
    }
}
