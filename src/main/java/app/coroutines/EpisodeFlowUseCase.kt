package app.coroutines

import app.preferences.PreferenceReader
import app.resources5.FlowTransformer
import app.resources5.UserSessionHolder
import com.lantania.auth.SessionManager
import com.lantania.data.repository.series.EpisodeRepository
import com.lantania.data.repository.series.SeriesNavigationRepository
import com.lantania.data.repository.series.SeriesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The series detail screen's two queues (SeriesDetailViewModel downloadQueue and unlockQueue):
 * [send] hands in params, [flow] follows the latest. Built from the series repository (kind 0: a
 * series id, the series details), or from the episode and series navigation repositories (kind 1:
 * [SeriesPageParams], the series' episode page in the order the user chose for it).
 */
class EpisodeFlowUseCase private constructor(
    private val kind: Int,
    private val seriesRepository: SeriesRepository?,
    private val episodeRepository: EpisodeRepository?,
    private val seriesNavigationRepository: SeriesNavigationRepository?,
) : FlowTransformer<Any, Any?>() {

    constructor(
        sessionManager: SessionManager,
        seriesRepository: SeriesRepository,
        preference: PreferenceReader,
        userSessionHolder: UserSessionHolder,
    ) : this(0, seriesRepository, null, null)

    constructor(
        userSessionHolder: UserSessionHolder,
        preference: PreferenceReader,
        episodeRepository: EpisodeRepository,
        seriesNavigationRepository: SeriesNavigationRepository,
    ) : this(1, null, episodeRepository, seriesNavigationRepository)

    // Equal params are queried again: a sort change resends the same page, to be read in the new order.
    override fun isBuffered() = false

    fun send(params: Any) {
        trigger.tryEmit(params)
    }

    override fun createFlow(params: Any): Flow<Any?> = when (kind) {
        0 -> seriesRepository!!.observeSeriesDetails((params as Number).toLong())
        else -> {
            val page = params as SeriesPageParams
            flow {
                // An unreadable order setting counts as ascending.
                val descOrder = seriesNavigationRepository!!.isEpisodeDescOrder(page.seriesId).getOrDefault(false)
                emitAll(episodeRepository!!.observeEpisodeList(page.seriesId, page.page, descOrder))
            }
        }
    }
}
