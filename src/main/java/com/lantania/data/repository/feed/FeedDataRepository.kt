/*
 * Serves feed data: reminder days are read from and written to the old preference helper, while
 * paged feeds come from the feed service. For each fetched page, each feed's series and episode
 * are passed to the DAOs' insertIfNotExist before the feed item is mapped, so the local tables are
 * updated by the time callers get the page. The whole fetch runs inside safeApiCall, which
 * produces the returned Result.
 */
package com.lantania.data.repository.feed

import com.lantania.data.Result
import com.lantania.data.api.service.FeedService
import com.lantania.data.cache.OldPreferenceHelper
import com.lantania.data.cache.dao.EpisodeDao
import com.lantania.data.db.dao.legacy.SeriesDao
import com.lantania.data.model.PaginationMapper
import com.lantania.data.model.feed.FeedMapper
import com.lantania.extensions.safeApiCall
import com.lantania.model.Pagination
import com.lantania.model.feed.ComicsFeedPage
import com.lantania.model.feed.FeedQuote
import j.a.v.q.FeedRepository
import t0.b.a.FeedReminderDay

class FeedDataRepository(
    private val preference: OldPreferenceHelper,
    private val service: FeedService,
    private val seriesDao: SeriesDao,
    private val episodeDao: EpisodeDao,
    private val paginationMapper: PaginationMapper,
    private val feedMapper: FeedMapper
) : FeedRepository {

    override fun getFeedReminderDays(): List<FeedReminderDay> = preference.getFeedReminderDay()

    override suspend fun getPagedFeedList(pagination: Pagination): Result<ComicsFeedPage> = safeApiCall {
        // The request takes pagination.page and pagination.since, and the response's own
        // pagination, quote and feeds build the returned page.
        service.getComicsFeedPage(pagination.page, pagination.since).run {
            ComicsFeedPage(paginationMapper.mapToModel(this.pagination),
                FeedQuote(quote.body, quote.author),
                feeds.map { f ->
                    seriesDao.insertIfNotExist(f.series)
                    // The episode is copied with seriesId set to its series' id, so the stored
                    // episode points at the series passed in just above.
                    episodeDao.insertIfNotExist(f.episode.copy(seriesId = f.series.id))
                    feedMapper.mapToModel(f)
                })
        }
    }

    override fun setFeedReminderDays(days: List<FeedReminderDay>) {
        preference.setFeedReminderDay(days)
    }
}
