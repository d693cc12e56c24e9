package recommendation

import app.scope.CoroutineConfig
import com.lantania.data.repository.recommendation.FavoriteGenreRepository
import domain.genre.params.GenreKeywordParams
import domain.genre.params.GenreParams
import kotlinx.coroutines.withContext

/**
 * The favorite genre use cases over one repository, on the IO dispatcher (app/di UseCaseFactory,
 * modes 0 to 3): 0 loads the favorite genre list, 1 adds or removes a genre ([GenreParams]:
 * selected adds), 2 adds or removes a genre keyword ([GenreKeywordParams]: selected adds), 3 resets
 * the favorite genres. Params of another type throw ClassCastException.
 */
class FavoriteGenreUseCase(val favoriteGenreRepository: FavoriteGenreRepository, private val mode: Int) {

    suspend operator fun invoke(params: Any?): Result<Any?> = withContext(CoroutineConfig.ioDispatcher) {
        when (mode) {
            0 -> favoriteGenreRepository.getFavoriteGenreList()
            1 -> (params as GenreParams).let {
                if (it.selected) favoriteGenreRepository.addFavoriteGenre(it.genreId)
                else favoriteGenreRepository.removeFavoriteGenre(it.genreId)
            }
            2 -> (params as GenreKeywordParams).let {
                if (it.selected) favoriteGenreRepository.addFavoriteGenreKeyword(it.genreId, it.keywordId)
                else favoriteGenreRepository.removeFavoriteGenreKeyword(it.genreId, it.keywordId)
            }
            else -> favoriteGenreRepository.resetFavoriteGenres()
        }
    }
}
