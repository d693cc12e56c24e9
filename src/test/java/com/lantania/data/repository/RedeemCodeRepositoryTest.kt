package com.lantania.data.repository

import android.app.Application
import com.lantania.data.api.service.RedeemCodeService
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.redeemcode.RedeemCodeRemoteDataSourceImpl_Factory
import com.lantania.data.repository.redeemcode.RedeemCodeDataRepository_Factory
import com.lantania.data.services
import com.lantania.exception.ApiException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Redeem code: RedeemCodeService -> RedeemCodeRemoteDataSourceImpl -> RedeemCodeDataRepository; the ink lands in the balance and the transaction history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class RedeemCodeRepositoryTest {
    private val retrofit = appRetrofit()
    private val repository = RedeemCodeDataRepository_Factory.newInstance(
        RedeemCodeRemoteDataSourceImpl_Factory.newInstance(retrofit.create(RedeemCodeService::class.java))
    )

    @Test
    fun redeemingACodeAddsItsInk() = runBlocking {
        val users = services.provideUserService(retrofit)
        val before = users.getUserBalance().currentBalance
        assertTrue(repository.claimRedeemCode("WELCOME10"))
        assertEquals(before + 10, users.getUserBalance().currentBalance)
        assertTrue(users.getInkTransactions(0).transactions.any { it.description == "Redeem code WELCOME10" && it.amount == 10 })
    }

    @Test
    fun aCodeUsedTwiceFailsWithTheServersConflict() = runBlocking {
        repository.claimRedeemCode("spring5")
        val error = runCatching { repository.claimRedeemCode("SPRING5") }.exceptionOrNull() as ApiException
        assertEquals(409, error.error.code)
        assertEquals("You already used this code.", error.message)
    }
}
