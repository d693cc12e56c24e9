package com.lantania.ui.topseries

import android.app.Application
import android.os.Looper
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.browse.BrowseRemoteDataSourceImpl
import com.lantania.data.remote.mapper.ImageMapper
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.browse.MostViewedSeriesListMapper
import com.lantania.data.remote.mapper.genre.GenreMapper
import com.lantania.data.remote.mapper.series.KeyTimerMapper
import com.lantania.data.remote.mapper.series.PagedSeriesListMapper
import com.lantania.data.remote.mapper.series.SeriesAnnouncementMapper
import com.lantania.data.remote.mapper.series.SeriesLanguageLinkMapper
import com.lantania.data.remote.mapper.series.SeriesMapper
import com.lantania.data.remote.mapper.user.UserMapper
import com.lantania.data.repository.browse.BrowseDataRepository
import com.lantania.data.services
import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.preferences.ThemePreferences
import com.lantania.data.di.PreferenceModule
import preference.PreferenceHelper
import resource.ResourceProvider
import seriesdata.SeriesRepository

/** Top series: the comics filter lists the server's ranked comics, and the novels filter its novels. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopSeriesViewModelTest {
    @Test
    fun theFilterPicksTheRankedSeries() {
        val context = RuntimeEnvironment.getApplication()
        val series = SeriesMapper(ImageMapper(), GenreMapper(), UserMapper(ImageMapper()), KeyTimerMapper(), SeriesAnnouncementMapper(), SeriesLanguageLinkMapper())
        val browse = BrowseDataRepository(BrowseRemoteDataSourceImpl(
            services.provideBrowseService(appRetrofit()), PagedSeriesListMapper(LegacyPaginationMapper(), series), LegacyPaginationMapper(), series, MostViewedSeriesListMapper(series)
        ))
        val preferences = PreferenceHelper(ThemePreferences(context, PreferenceModule().provideSharedPreference(context)))
        val viewModel = TopSeriesViewModel(SeriesRepository(browse), preferences, ResourceProvider(context))

        viewModel.loadSeries(0L, SeriesContentType.COMICS, SeriesBrowseType.PREMIUM)
        await { !viewModel.state.value.isNullOrEmpty() }
        assertEquals(listOf("Moonlit Courier", "Harbor Lights", "Paper Comets").sorted(), viewModel.state.value!!.map { it.title }.sorted())

        viewModel.loadSeries(0L, SeriesContentType.NOVELS, SeriesBrowseType.PREMIUM)
        await { viewModel.state.value?.map { it.title } == listOf("The Clockmaker's Ledger") }
        assertEquals(listOf("The Clockmaker's Ledger"), viewModel.state.value!!.map { it.title })
    }

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
