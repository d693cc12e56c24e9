package app.coroutines

import app.scope.CoroutineConfig
import com.lantania.data.repository.series.SeriesRepository
import kotlinx.coroutines.withContext

/** Applies the setting that [params] names to its series through [repository], on the IO dispatcher. */
internal suspend fun applySeriesSetting(repository: SeriesRepository, params: SeriesStatusParams): Result<Unit> =
    withContext(CoroutineConfig.ioDispatcher) {
        when (params.status) {
            SeriesSettingAction.GET_NOTI -> repository.markSeriesNotificationOn(params.seriesId)
            SeriesSettingAction.MUTE_NOTI -> repository.markSeriesNotificationMute(params.seriesId)
            SeriesSettingAction.PRIVATE_ON -> repository.markSeriesPrivateReadingOn(params.seriesId)
            SeriesSettingAction.PRIVATE_OFF -> repository.markSeriesPrivateReadingOff(params.seriesId)
            SeriesSettingAction.SUBSCRIBE -> repository.markSeriesSubscribe(params.seriesId)
            SeriesSettingAction.UNSUBSCRIBE -> repository.markSeriesUnsubscribe(params.seriesId)
        }
    }
