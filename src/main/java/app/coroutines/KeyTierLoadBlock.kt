package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The work of [KeyTierSuspendAction], run by it on the IO dispatcher: kind 0 loads the key tier of
 * the series whose id [param] is; any other kind expires the rental of the episode that [param]
 * ([EpisodeIdParams]) names, when its timer ran out. [completion] is unused (always null).
 */
class KeyTierLoadBlock(
    private val owner: KeyTierSuspendAction,
    private val param: Any,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> owner.repository.getKeyTier(param as Long, null)
        else -> owner.repository.expireEpisodeRental((param as EpisodeIdParams).episodeId)
    }
}
