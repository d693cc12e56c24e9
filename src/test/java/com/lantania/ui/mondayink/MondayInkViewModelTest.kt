package com.lantania.ui.mondayink

import android.app.Application
import android.os.Looper
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.marketing.WelnoVelRemoteDataSourceImpl
import com.lantania.data.newReader
import com.lantania.data.remote.mapper.marketing.MondayInkClaimMapper
import com.lantania.data.remote.mapper.marketing.WelnoVelMapper
import com.lantania.data.repository.marketing.WelnoVelDataRepository
import com.lantania.data.services
import com.lantania.model.event.MondayInkClaim
import com.lantania.model.event.MondayInkStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** MondayInkDialog's claim: the week's token credits the ink once; a second claim gives nothing and answers CLAIMED. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MondayInkViewModelTest {
    @Test
    fun theWeeksInkIsClaimedOnce() {
        val repository = WelnoVelDataRepository(
            WelnoVelRemoteDataSourceImpl(services.provideMarketingService(appRetrofit(newReader())), WelnoVelMapper(), MondayInkClaimMapper())
        )
        val token = runBlocking { repository.getMondayInkStatus(100).getOrThrow() }.token!!
        val viewModel = MondayInkViewModel(repository)

        fun claim(): MondayInkClaim {
            val before = viewModel.claimResult.value
            viewModel.claim(token)
            for (i in 0 until 200) {
                val now = viewModel.claimResult.value
                if (now != null && now !== before) return now.peekContent()
                Thread.sleep(25)
                shadowOf(Looper.getMainLooper()).idle()
            }
            throw AssertionError("no claim result")
        }

        assertTrue(claim().amount > 0)
        val second = claim()
        assertEquals(0, second.amount)
        assertEquals(MondayInkStatus.StatusCode.CLAIMED, second.code)
    }
}
