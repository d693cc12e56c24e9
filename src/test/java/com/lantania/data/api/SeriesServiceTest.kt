package com.lantania.data.api

import android.app.Application
import com.lantania.data.appRetrofit
import com.lantania.data.services
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Open a series and read an episode (mark read, like), through SeriesService as ApiServiceModule builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class SeriesServiceTest {
    @Test
    fun openASeriesThenReadAndLikeAnEpisode() = runBlocking {
        val series = services.provideSeriesService(appRetrofit())
        assertEquals("Moonlit Courier", series.getSeries(1001).title)
        assertEquals("The First Letter", series.getEpisodeList(1001).first().title)
        assertTrue(series.markEpisodeAsRead(1001, 10012, false).read)
        series.markEpisodeAsLike(1001, 10012)
        val episode = series.getEpisode(1001, 10012)
        assertTrue(episode.read)
        assertEquals(true, episode.liked)
    }
}
