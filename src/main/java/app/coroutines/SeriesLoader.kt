package app.coroutines

import com.lantania.data.repository.series.SeriesRepository

/**
 * Series settings over the series repository (app/di ViewModelSwitchingProvider: mode 0 for the series
 * menu's private reading toggle and the episode viewer, 1 for the series detail screen):
 * [loadSeries] applies the setting that its params name (SeriesMenuViewModel's
 * changePrivateReadingUseCase).
 */
class SeriesLoader(private val seriesRepository: SeriesRepository, val mode: Int) {

    suspend fun loadSeries(params: SeriesStatusParams): Result<Unit> = applySeriesSetting(seriesRepository, params)
}
