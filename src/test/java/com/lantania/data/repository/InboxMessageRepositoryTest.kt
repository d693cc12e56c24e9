package com.lantania.data.repository

import android.app.Application
import app.cache.LocalCache
import app.di.AppComponent
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.inbox.InboxMessageCacheDataSourceImpl
import com.lantania.data.datasource.inbox.InboxMessageRemoteDataSourceImpl
import com.lantania.data.di.CacheModule
import com.lantania.data.remote.mapper.ImageMapper
import com.lantania.data.remote.mapper.collection.CollectionSnippetMapper
import com.lantania.data.remote.mapper.inbox.InboxGiftMapper
import com.lantania.data.remote.mapper.inbox.InboxMessageMapper
import com.lantania.data.remote.mapper.marketing.WebViewEventMapper
import com.lantania.data.repository.inbox.InboxMessageDataRepository
import com.lantania.data.services
import com.lantania.model.inbox.InboxMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Inbox messages: InboxService -> the remote source (DependencyFactory's id 107) and the file cache -> InboxMessageDataRepository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class InboxMessageRepositoryTest {
    @Test
    fun messagesListAndAFreeKeyGiftIsClaimedForItsSeries() = runBlocking {
        // On a device an exception that escapes the cache's background writes ends the app.
        var crash: Throwable? = null
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        val retrofit = appRetrofit()
        val inbox = InboxMessageDataRepository(
            InboxMessageCacheDataSourceImpl(CacheModule().provideFileCache(RuntimeEnvironment.getApplication()) as LocalCache),
            InboxMessageRemoteDataSourceImpl(
                services.provideInboxService(retrofit),
                InboxMessageMapper(
                    ImageMapper(), InboxGiftMapper(AppComponent.provideSeriesSnippetMapper()), AppComponent.provideSeriesSnippetMapper(),
                    AppComponent.provideEpisodeMapper(), WebViewEventMapper(), CollectionSnippetMapper()
                )
            )
        )
        val messages = inbox.getInboxMessageList(true, false).models.filterIsInstance<InboxMessage>()
        assertEquals(listOf("Welcome!", "5 Ink for you", "A free key for Harbor Lights"), messages.map { it.subject })
        val claimed = inbox.claimInboxFreeEpisode(7003, 1002).filterIsInstance<InboxMessage>().single { it.id == 7003L }
        assertEquals(true, claimed.gift?.claimed)
        assertTrue(services.provideUserService(retrofit).getSeriesKeyData(1002).totalTicketCnt >= 1)
        Thread.setDefaultUncaughtExceptionHandler(previous)
        assertNull(crash)
    }
}
