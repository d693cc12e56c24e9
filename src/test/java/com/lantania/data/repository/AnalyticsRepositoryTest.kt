package com.lantania.data.repository

import android.app.Application
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.analytics.AnalyticsRemoteDataSourceImpl_Factory
import com.lantania.data.repository.analytics.AnalyticsDataRepository_Factory
import com.lantania.data.services
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Analytics (the start's access log, the event properties sent with reading events): AnalyticsService ->
 * AnalyticsRemoteDataSourceImpl -> AnalyticsDataRepository, whose properties keep the JSON value types.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class AnalyticsRepositoryTest {
    private val repository = AnalyticsDataRepository_Factory.newInstance(
        AnalyticsRemoteDataSourceImpl_Factory.newInstance(services.provideAnalyticsService(appRetrofit()))
    )

    @Test
    fun accessLogIsSentAndEventPropertiesKeepTheirTypes() = runBlocking {
        assertTrue(repository.postAppAccessLog().isSuccess)
        val episode = repository.getEpisodeEventProperties(1001, 10011, "episode_id", "episode_title").getOrThrow()
        assertEquals(listOf("episode_id" to 10011, "episode_title" to "The First Letter"), episode.toList())
        assertEquals(true, repository.getUserEventProperties(1, null, "signed_in").getOrThrow().toMap()["signed_in"])
    }
}
