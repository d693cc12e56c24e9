package com.lantania.data.repository

import android.app.Application
import app.di.AppComponent
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.series.SeriesLocalDataSourceImpl
import com.lantania.data.datasource.series.SeriesRemoteDataSourceImpl
import com.lantania.data.db.dao.legacy.SeriesNavigationDao
import com.lantania.data.db.di.DatabaseModule
import com.lantania.data.local.mapper.ImageMapper as LocalImageMapper
import com.lantania.data.local.mapper.genre.GenreMapper as LocalGenreMapper
import com.lantania.data.local.mapper.series.SeriesDetailsMapper
import com.lantania.data.local.mapper.series.SeriesKeyMapper
import com.lantania.data.local.mapper.series.SeriesMapper as LocalSeriesMapper
import com.lantania.data.local.mapper.series.SeriesNavigationMapper
import com.lantania.data.local.mapper.user.UserMapper as LocalUserMapper
import com.lantania.data.remote.mapper.genre.GenreMapper
import com.lantania.data.repository.series.SeriesDataRepository
import com.lantania.data.services
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Series menu (subscribe, notifications, private reading) and opening a series (syncSeries, the Room navigation row):
 * SeriesService -> the remote and Room series sources -> SeriesDataRepository.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class SeriesMenuRepositoryTest {
    private lateinit var navigationDao: SeriesNavigationDao
    private lateinit var series: SeriesDataRepository

    @Before
    fun buildRepository() {
        val context = RuntimeEnvironment.getApplication()
        val retrofit = appRetrofit()
        val db = DatabaseModule()
        val legacy = db.provideLegacyTapasDatabase(context)
        navigationDao = db.provideSeriesNavigationDao(legacy)
        val local = LocalSeriesMapper(LocalImageMapper(), LocalGenreMapper(), LocalUserMapper(LocalImageMapper()))
        series = SeriesDataRepository(
            SeriesLocalDataSourceImpl(
                db.provideSeriesDao(legacy), navigationDao, db.provideEpisodeDao(legacy),
                db.provideWufNotificationDao(db.provideTapasDatabase(context)), local,
                SeriesDetailsMapper(local, SeriesNavigationMapper(), SeriesKeyMapper()), SeriesKeyMapper(), SeriesNavigationMapper()
            ),
            SeriesRemoteDataSourceImpl(services.provideSeriesService(retrofit), AppComponent.provideSeriesMapper(), GenreMapper())
        )
    }

    @Test
    fun subscribingTurnsNotificationsOnUntilMutedOrUnsubscribed() = runBlocking {
        val retrofit = appRetrofit()
        series.getSeries(1004, false).getOrThrow()
        suspend fun menu() = series.getSeries(1004, true).getOrThrow().run { listOf(bookmarked, notificationOn, privateReading) }
        series.markSeriesSubscribe(1004).getOrThrow()
        series.markSeriesPrivateReadingOn(1004).getOrThrow()
        assertEquals(listOf(true, true, true), menu())
        series.markSeriesNotificationMute(1004).getOrThrow()
        assertEquals(listOf(true, false, true), menu())
        series.markSeriesUnsubscribe(1004).getOrThrow()
        assertEquals(listOf(false, false, true), menu())
        // The server agrees with the cache.
        assertEquals(listOf(false, false, true), services.provideSeriesService(retrofit).getSeries(1004).run { listOf(bookmarked, notificationOn, privateReading) })
    }

    @Test
    fun syncingTheSeriesAgainKeepsTheStoredReadingPoint() = runBlocking {
        series.syncSeries(1004, null, null, false).getOrThrow()
        // The reader stores the episode read and how far into it.
        navigationDao.insertOrUpdateLastReadEpisode(1004, 10041, 1, "Episode 1", null)
        navigationDao.update(navigationDao.getSeriesNavigation(1004)!!.copy(lastReadEpisodePoint = 42f))
        series.syncSeries(1004, null, null, false).getOrThrow()
        assertEquals(10041L, navigationDao.getSeriesNavigation(1004)!!.lastReadEpisodeId)
        assertEquals(42f, navigationDao.getSeriesNavigation(1004)!!.lastReadEpisodePoint)
    }
}
