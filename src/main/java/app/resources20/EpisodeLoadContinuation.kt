/*
 * A suspend function object that, given a scope, runs the like repository when mode is 0 and loads
 * the series for any other mode.
 */
package app.resources20

import app.coroutines.SeriesStatusParams
import kotlinx.coroutines.CoroutineScope

class EpisodeLoadContinuation(
    val episodeRepo: EpisodeViewModel,
    val episodeId: SeriesStatusParams,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val mode: Int = this.mode) {
            0 -> episodeRepo.likeRepository.execute(episodeId)
            else -> episodeRepo.contentRepository.loadSeries(episodeId)
        }
    }
}
