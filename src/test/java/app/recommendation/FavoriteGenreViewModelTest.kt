package app.recommendation

import android.app.Application
import android.os.Looper
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.recommendation.FavoriteGenreRemoteDataSourceImpl
import com.lantania.data.remote.mapper.genre.FavoriteGenreMapper
import com.lantania.data.remote.mapper.genre.KeywordMapper
import com.lantania.data.repository.recommendation.FavoriteGenreDataRepository
import com.lantania.data.services
import com.lantania.model.genre.FavoriteGenre
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import recommendation.FavoriteGenreUseCase

/** Onboarding favourite genres: the view model of the graph's branch 13 over the repository of DependencyFactory's id 166. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class FavoriteGenreViewModelTest {
    private fun viewModel(): FavoriteGenreViewModel {
        val repository = FavoriteGenreDataRepository(
            FavoriteGenreRemoteDataSourceImpl(services.provideUserService(appRetrofit()), FavoriteGenreMapper(KeywordMapper()))
        )
        return FavoriteGenreViewModel(FavoriteGenreUseCase(repository, 0), FavoriteGenreUseCase(repository, 1), FavoriteGenreUseCase(repository, 2), FavoriteGenreUseCase(repository, 3))
    }

    private fun FavoriteGenreViewModel.shown(): List<FavoriteGenre> {
        val deadline = System.currentTimeMillis() + 10_000
        while (genres.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return genres.value!!
    }

    @Test
    fun chosenKeywordIsSavedAndShownOnTheNextVisit() {
        val viewModel = viewModel()
        val genres = viewModel.shown()
        assertEquals(listOf("Fantasy", "Romance", "Mystery", "Comedy"), genres.map { it.name })
        runBlocking { viewModel.selectKeyword(genres[0].id, genres[0].keywords[0]) }
        assertEquals(listOf("Quests"), viewModel().shown().flatMap { g -> g.keywords.filter { it.selected }.map { it.name } })
    }
}
