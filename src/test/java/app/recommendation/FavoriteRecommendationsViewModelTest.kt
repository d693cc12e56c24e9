package app.recommendation

import android.app.Application
import android.os.Looper
import app.di.AppComponent
import browse.BrowseUseCase
import com.lantania.data.TestSession
import com.lantania.data.api.post.CreateAccountBody
import com.lantania.data.api.post.FavoriteGenreBody
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.browse.BrowseRemoteDataSourceImpl
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.browse.MostViewedSeriesListMapper
import com.lantania.data.remote.mapper.series.PagedSeriesListMapper
import com.lantania.data.repository.browse.BrowseDataRepository
import com.lantania.data.services
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Onboarding, recommendations: the view model of the graph's branch 46 over the browse repository, after the reader picks a genre. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class FavoriteRecommendationsViewModelTest {
    @Test
    fun theChosenGenresSeriesAreRecommended() {
        // A new reader of its own, so the other tests' genre choices don't count.
        val joined = runBlocking { services.provideAuthService(appRetrofit()).createAccount(CreateAccountBody("fg${System.nanoTime()}@example.com", "secret1", "2000-01-01")) }
        val retrofit = appRetrofit(TestSession(joined.userId, joined.authToken!!))
        runBlocking { services.provideUserService(retrofit).addFavoriteGenre(FavoriteGenreBody(3)) }
        val series = AppComponent.provideSeriesMapper()
        val viewModel = FavoriteRecommendationsViewModel(BrowseUseCase(BrowseDataRepository(BrowseRemoteDataSourceImpl(
            services.provideBrowseService(retrofit), PagedSeriesListMapper(LegacyPaginationMapper(), series), LegacyPaginationMapper(), series, MostViewedSeriesListMapper(series)
        )), 2))
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.seriesList.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("The Clockmaker's Ledger"), viewModel.seriesList.value!!.map { it.title })
        assertFalse(viewModel.pagination.hasNext)
    }
}
