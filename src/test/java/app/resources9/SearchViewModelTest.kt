package app.resources9

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import app.binding3.SearchQueryBinding
import app.di.UiSuccess
import app.notification.params.SearchAction
import com.lantania.data.appRetrofit
import com.lantania.data.content.TapasSearchSuggestionManager
import com.lantania.data.datasource.search.SearchLocalDataSourceImpl
import com.lantania.data.datasource.search.SearchRemoteDataSourceImpl
import com.lantania.data.remote.mapper.ImageMapper
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.genre.GenreMapper
import com.lantania.data.remote.mapper.search.SearchResultMapper
import com.lantania.data.remote.mapper.search.SearchResultSeriesMapper
import com.lantania.data.remote.mapper.search.SearchResultUserMapper
import com.lantania.data.remote.mapper.series.SeriesSnippetMapper
import com.lantania.data.repository.search.SearchDataRepository
import com.lantania.data.services
import com.lantania.model.search.SearchItem
import com.lantania.model.search.SearchQuery
import com.lantania.model.search.SearchResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Search: the view model of the graph's branch 48 over the repository of DependencyFactory's id 179. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class SearchViewModelTest {
    private fun viewModel(): SearchViewModel {
        val context = RuntimeEnvironment.getApplication()
        val snippets = SeriesSnippetMapper(ImageMapper(), GenreMapper())
        val repository = SearchDataRepository(
            SearchLocalDataSourceImpl(TapasSearchSuggestionManager(context, context.contentResolver)),
            SearchRemoteDataSourceImpl(
                services.provideSearchService(appRetrofit()),
                SearchResultMapper(SearchResultSeriesMapper(GenreMapper(), SearchResultUserMapper(snippets)), SearchResultUserMapper(snippets)),
                LegacyPaginationMapper()
            )
        )
        return SearchViewModel(SearchAction(repository, 0), SearchAction(repository, 1), SearchAction(repository, 2), SearchAction(repository, 3))
    }

    @Test
    fun submittedQueryShowsTheMatchingComics() {
        val viewModel = viewModel()
        viewModel.onQueryChanged("courier", false)
        viewModel.searchAllTab()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.pages[0].value?.status !is UiSuccess<*> && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        @Suppress("UNCHECKED_CAST")
        val items = (viewModel.pages[0].value!!.status as UiSuccess<List<SearchItem>>).data
        assertEquals(listOf("Moonlit Courier"), items.filterIsInstance<SearchResult.SeriesResult>().map { it.series.title })
    }

    @Test
    fun aRecycledQueryRowShowsItsNewQuery() {
        val row = SearchQueryBinding(LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_search_query, null))
        row.query = SearchQuery(1, "courier")
        row.executePendingBindings()
        row.query = SearchQuery(2, "moonlit")
        row.executePendingBindings()
        assertEquals("moonlit", row.queryText.text.toString())
    }
}
