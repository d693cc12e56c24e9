package com.lantania.ui.episode.preview

import android.app.Application
import android.os.Looper
import app.di.AppComponent
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.analytics.AnalyticsRemoteDataSourceImpl
import com.lantania.data.repository.analytics.AnalyticsDataRepository
import com.lantania.data.signedIn
import com.lantania.data.datasource.series.EpisodeLocalDataSourceImpl
import com.lantania.data.datasource.series.EpisodeRemoteDataSourceImpl
import com.lantania.data.db.di.DatabaseModule
import com.lantania.data.di.NetworkModule
import com.lantania.data.local.mapper.ImageMapper
import com.lantania.data.local.mapper.series.EpisodeMapper
import com.lantania.data.local.mapper.series.NextEpisodeMapper
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.repository.series.EpisodeDataRepository
import com.lantania.data.repository.user.UserRepository
import com.lantania.data.services
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Episode preview: the view model of the graph's preview branch over the episode repository (DependencyFactory's id 17). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class PreviewEpisodeViewModelTest {
    @Test
    fun aRecommendedSeriesPreviewShowsItsFirstEpisodesPages() {
        val context = RuntimeEnvironment.getApplication()
        val db = DatabaseModule().let { it to it.provideLegacyTapasDatabase(context) }
        val episodes = EpisodeDataRepository(
            EpisodeLocalDataSourceImpl(
                db.first.provideEpisodeDao(db.second), db.first.provideDownloadedEpisodeDao(db.second),
                db.first.provideSeriesNavigationDao(db.second), EpisodeMapper(ImageMapper(), NextEpisodeMapper())
            ),
            EpisodeRemoteDataSourceImpl(
                NetworkModule.provideBaseHttpClient(), services.provideSeriesService(appRetrofit()),
                AppComponent.provideEpisodeMapper(), LegacyPaginationMapper()
            )
        )
        // The preview never asks for a user.
        val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, _, _ -> error("unused") } as UserRepository
        org.robolectric.Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java, "com.lantania.FacebookInitProvider")
        val viewModel = PreviewEpisodeViewModel(
            repository.EpisodeRepository(episodes, services.provideSeriesService(appRetrofit())), repository.SeriesRepository(episodes), users,
            app.analytics2.AnalyticsHelperImpl(
                context, signedIn(), AnalyticsDataRepository(AnalyticsRemoteDataSourceImpl(services.provideAnalyticsService(appRetrofit())))
            )
        )
        // A new reader has read nothing in the series yet: episode 0, so the preview shows the first episode.
        viewModel.loadEpisodeData(emptyArray(), 1001, 0)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.items.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val pages = viewModel.items.value!!
        assertTrue(pages.isNotEmpty())
        assertEquals(10011L, pages.first().episodeId)
    }
}
