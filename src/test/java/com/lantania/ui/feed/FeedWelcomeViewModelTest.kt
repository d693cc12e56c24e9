package com.lantania.ui.feed

import android.app.Application
import android.os.Looper
import com.lantania.data.api.service.FeedService
import com.lantania.data.appRetrofit
import com.lantania.data.model.ImageMapper
import com.lantania.data.model.PaginationMapper
import com.lantania.data.model.feed.FeedMapper
import com.lantania.data.model.series.EpisodeMapper
import com.lantania.data.model.series.KeyTimerMapper
import com.lantania.data.model.series.NextEpisodeMapper
import com.lantania.data.model.series.SeriesAnnouncementMapper
import com.lantania.data.model.series.SeriesLanguageLinkMapper
import com.lantania.data.model.series.SeriesMapper
import com.lantania.data.model.user.UserMapper
import com.lantania.model.feed.Feed
import com.lantania.model.feed.FeedQuote
import com.lantania.model.series.SeriesType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The comics feed: its first page from the server stand-in, led by the page's quote. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class FeedWelcomeViewModelTest {
    @Test
    fun theFeedListsTheComicsEpisodesNewestFirst() {
        val images = ImageMapper()
        val feedMapper = FeedMapper(
            SeriesMapper(images, UserMapper(images), KeyTimerMapper(), SeriesAnnouncementMapper(), SeriesLanguageLinkMapper()),
            EpisodeMapper(images, NextEpisodeMapper(images))
        )
        val viewModel = FeedWelcomeViewModel(appRetrofit().create(FeedService::class.java), feedMapper, PaginationMapper())
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.items.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val items = viewModel.items.value!!.data
        assertTrue(items.first() is FeedQuote)
        val entries = items.filterIsInstance<Feed>()
        assertTrue(entries.isNotEmpty())
        assertTrue(entries.all { it.series.type == SeriesType.COMIC })
        val dates = entries.map { it.episode.createdDate!! }
        assertEquals(dates.sortedDescending(), dates)
    }
}
