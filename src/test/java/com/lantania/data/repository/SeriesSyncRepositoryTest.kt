package com.lantania.data.repository

import android.app.Application
import app.di.AppComponent
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.series.SeriesLocalDataSourceImpl
import com.lantania.data.datasource.series.SeriesRemoteDataSourceImpl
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Opening a series syncs it (SeriesService -> SeriesDataRepository.syncSeries -> the Room navigation row). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class SeriesSyncRepositoryTest {
    @Test
    fun syncingTheSeriesAgainKeepsTheStoredReadingPoint() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val retrofit = appRetrofit()
        val db = DatabaseModule()
        val legacy = db.provideLegacyTapasDatabase(context)
        val navigationDao = db.provideSeriesNavigationDao(legacy)
        val local = LocalSeriesMapper(LocalImageMapper(), LocalGenreMapper(), LocalUserMapper(LocalImageMapper()))
        val series = SeriesDataRepository(
            SeriesLocalDataSourceImpl(
                db.provideSeriesDao(legacy), navigationDao, db.provideEpisodeDao(legacy),
                db.provideWufNotificationDao(db.provideTapasDatabase(context)), local,
                SeriesDetailsMapper(local, SeriesNavigationMapper(), SeriesKeyMapper()), SeriesKeyMapper(), SeriesNavigationMapper()
            ),
            SeriesRemoteDataSourceImpl(services.provideSeriesService(retrofit), AppComponent.provideSeriesMapper(), GenreMapper())
        )
        series.syncSeries(1004, null, null, false).getOrThrow()
        // The reader stores the episode read and how far into it.
        navigationDao.insertOrUpdateLastReadEpisode(1004, 10041, 1, "Episode 1", null)
        navigationDao.update(navigationDao.getSeriesNavigation(1004)!!.copy(lastReadEpisodePoint = 42f))
        series.syncSeries(1004, null, null, false).getOrThrow()
        assertEquals(10041L, navigationDao.getSeriesNavigation(1004)!!.lastReadEpisodeId)
        assertEquals(42f, navigationDao.getSeriesNavigation(1004)!!.lastReadEpisodePoint)
    }
}
