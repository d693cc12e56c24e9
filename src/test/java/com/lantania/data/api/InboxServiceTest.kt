package com.lantania.data.api

import android.app.Application
import com.lantania.data.appRetrofit
import com.lantania.data.services
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Inbox gifts: claiming a free gift through InboxService adds its ink once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class InboxServiceTest {
    @Test
    fun aFreeGiftIsClaimedOnceForItsInk() = runBlocking {
        val retrofit = appRetrofit()
        val inbox = services.provideInboxService(retrofit)
        val users = services.provideUserService(retrofit)
        val gift = inbox.getFreeGifts().single()
        assertFalse(gift.claimed)
        val before = users.getUserBalance().currentBalance
        inbox.claimFreeGift(gift.id)
        assertEquals(before + gift.amount, users.getUserBalance().currentBalance)
        assertTrue(inbox.getFreeGifts().single().claimed)
    }
}
