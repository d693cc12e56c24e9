package app.series.tag

import android.app.Application
import android.os.Looper
import app.di.UiSuccess
import app.genre.GenreFlowAction
import app.notification.params.SearchAction
import com.lantania.data.appRetrofit
import com.lantania.data.content.TapasSearchSuggestionManager
import com.lantania.data.datasource.genre.GenreLocalDataSourceImpl
import com.lantania.data.datasource.genre.GenreRemoteDataSourceImpl
import com.lantania.data.datasource.search.SearchLocalDataSourceImpl
import com.lantania.data.datasource.search.SearchRemoteDataSourceImpl
import com.lantania.data.db.di.DatabaseModule
import com.lantania.data.remote.mapper.ImageMapper
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.genre.GenreMapper
import com.lantania.data.remote.mapper.search.SearchResultMapper
import com.lantania.data.remote.mapper.search.SearchResultSeriesMapper
import com.lantania.data.remote.mapper.search.SearchResultUserMapper
import com.lantania.data.remote.mapper.series.KeyTimerMapper
import com.lantania.data.remote.mapper.series.SeriesAnnouncementMapper
import com.lantania.data.remote.mapper.series.SeriesLanguageLinkMapper
import com.lantania.data.remote.mapper.series.SeriesMapper
import com.lantania.data.remote.mapper.series.SeriesSnippetMapper
import com.lantania.data.remote.mapper.user.UserMapper
import com.lantania.data.repository.genre.GenreDataRepository
import com.lantania.data.repository.search.SearchDataRepository
import com.lantania.data.services
import com.lantania.model.series.Series
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.lantania.data.local.mapper.genre.GenreMapper as LocalGenreMapper

/** Series by tag: the view model of the graph's branch 49 over DependencyFactory's ids 179 (search) and 4 (genres). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class SeriesByTagViewModelTest {
    @Test
    fun aTagListsItsSeries() {
        val context = RuntimeEnvironment.getApplication()
        val retrofit = appRetrofit()
        val snippets = SeriesSnippetMapper(ImageMapper(), GenreMapper())
        val search = SearchDataRepository(
            SearchLocalDataSourceImpl(TapasSearchSuggestionManager(context, context.contentResolver)),
            SearchRemoteDataSourceImpl(
                services.provideSearchService(retrofit),
                SearchResultMapper(SearchResultSeriesMapper(GenreMapper(), SearchResultUserMapper(snippets)), SearchResultUserMapper(snippets)),
                LegacyPaginationMapper()
            )
        )
        val genres = GenreDataRepository(
            GenreLocalDataSourceImpl(DatabaseModule().let { it.provideGenreDao(it.provideLegacyTapasDatabase(context)) }, LocalGenreMapper()),
            GenreRemoteDataSourceImpl(
                services.provideGenreService(retrofit), GenreMapper(),
                SeriesMapper(ImageMapper(), GenreMapper(), UserMapper(ImageMapper()), KeyTimerMapper(), SeriesAnnouncementMapper(), SeriesLanguageLinkMapper()),
                LegacyPaginationMapper()
            )
        )
        val viewModel = SeriesByTagViewModel(SearchAction(search, 2), GenreFlowAction(genres, 1))
        viewModel.tag.value = "fantasy"
        viewModel.loadFirstPage()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.filterInput.value !is UiSuccess<*> && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val shown = (viewModel.filterInput.value as UiSuccess<*>).data as List<*>
        assertEquals(listOf("Moonlit Courier"), shown.map { (it as Series).title })
    }
}
