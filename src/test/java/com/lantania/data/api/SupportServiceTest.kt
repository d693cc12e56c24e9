package com.lantania.data.api

import android.app.Application
import com.lantania.data.api.post.SupportBody
import com.lantania.data.appRetrofit
import com.lantania.data.newReader
import com.lantania.data.services
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Support a creator: SupportService takes the ink from the balance and counts the supporter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class SupportServiceTest {
    @Test
    fun supportingACreatorSpendsInkAndCountsTheSupport() = runBlocking {
        val retrofit = appRetrofit(newReader()) // its own account: the promo code is one use per reader
        val users = services.provideUserService(retrofit)
        val support = services.provideSupportService(retrofit)
        users.redeemPromoCode("HARBOR")
        val before = support.getCreatorSupportStats(2)
        val balance = users.getUserBalance().currentBalance
        val after = support.supportCreator(2, SupportBody(3, "Thanks for the couriers"))
        assertEquals(before.cnt + 1, after.cnt)
        assertEquals(before.totalCoinAmount + 3, after.totalCoinAmount)
        assertEquals(balance - 3, users.getUserBalance().currentBalance)
    }
}
