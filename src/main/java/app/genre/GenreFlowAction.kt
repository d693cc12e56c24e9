/*
 * Runs one of two genre lookups on the IO dispatcher, chosen by the constructor's mode: mode 0
 * fetches one genre by a Long argument, any other mode fetches the genre list by a Boolean flag.
 */
package app.genre

import app.scope.CoroutineConfig
import com.lantania.data.repository.genre.GenreRepository
import kotlinx.coroutines.withContext
import usecase.FlowUseCase

class GenreFlowAction(val genreRepository: GenreRepository, private val mode: Int) : FlowUseCase() {

    override suspend fun execute(args: Any?): Any? {
        return when (mode) {
            0 -> {
                // A null or mistyped argument makes this cast throw, so callers must match the
                // argument type to the mode.
                val genreType = args as Long
                withContext(CoroutineConfig.ioDispatcher) {
                    genreRepository.getGenre(genreType)
                }
            }
            else -> {
                val autoCompleteGenreDefault = args as Boolean
                withContext(CoroutineConfig.ioDispatcher) {
                    genreRepository.getGenreList(autoCompleteGenreDefault)
                }
            }
        }
    }
}
