package app.coroutines

import com.lantania.data.repository.series.SeriesRepository

/**
 * Turns a series' notifications on (GET_NOTI) or mutes them (MUTE_NOTI): the series menu
 * (setSeriesMuted) and the library list (execute) call it; the graph's component hands out one
 * (app/di ViewModelSwitchingProvider branches 36 and 51).
 */
class SeriesMuteUpdater(private val seriesRepository: SeriesRepository) {

    suspend fun setSeriesMuted(params: SeriesStatusParams): Result<Unit> = applySeriesSetting(seriesRepository, params)

    suspend fun execute(params: SeriesStatusParams): Result<Unit> = setSeriesMuted(params)
}
