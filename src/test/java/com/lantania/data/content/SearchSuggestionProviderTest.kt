package com.lantania.data.content

import android.app.Application
import android.os.Looper
import app.notification.params.SearchAction
import app.resources9.SearchViewModel
import com.lantania.data.appRetrofit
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Recent search suggestions: a query typed in the search screen is kept by the manifest's
 * SearchSuggestionProvider (through TapasSearchSuggestionManager), and the next search home lists it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class SearchSuggestionProviderTest {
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

    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun submittedQueriesAreTheNextRecentSearches() {
        // The provider as the manifest declares it (com.lantania.data.content.SearchSuggestionProvider).
        Robolectric.setupContentProvider(SearchSuggestionProvider::class.java, TapasSearchSuggestionManager.AUTHORITY)
        val first = viewModel()
        first.onQueryChanged("courier", true)
        // Each save runs on a thread of its own (SearchRecentSuggestions): the second waits for the first, as a user's next search does.
        settle { TapasSearchSuggestionManager(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().contentResolver).getRecentQueries().size == 1 }
        first.onQueryChanged("harbor", true)
        settle { TapasSearchSuggestionManager(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().contentResolver).getRecentQueries().size == 2 }

        val next = viewModel()
        settle { next.homeState.value?.recentQueries?.isNotEmpty() == true }
        assertEquals(listOf("harbor", "courier"), next.homeState.value!!.recentQueries.map { it.text })
    }
}
