package app.genre

import app.scope.CoroutineConfig
import com.lantania.data.repository.genre.GenreRepository
import coroutines.CoroutineLauncher
import usecase.FlowUseCase

/**
 * Mode 0 expects a Long genre type in args and any other mode a Boolean. Another args type throws
 * ClassCastException.
 */
class GenreFlowAction(private val repository: GenreRepository, private val mode: Int) : FlowUseCase() {

    override suspend fun execute(args: Any?): Any? {
        return when (mode) {
            0 -> {
                val genreType = args as Long
                CoroutineLauncher.withContext(CoroutineConfig.dispatcher) {
                    repository.getContentGenreSection(genreType)
                }
            }
            else -> {
                val autoCompleteGenreDefault = args as Boolean
                CoroutineLauncher.withContext(CoroutineConfig.dispatcher) {
                    repository.getGenreSuggestionNew(autoCompleteGenreDefault)
                }
            }
        }
    }
}
