/*
 * Flips one series setting to the opposite of its current value on the given Series: subscription,
 * notifications or private reading. The outcome is reported through the view model. toggle
 * suspends on the matching use case. On success it posts a toast naming the new state to
 * errorEvent, plus an Event on job. On failure it posts only the converted error.
 */
package app.parcel

import app.coroutines.SeriesSettingAction
import app.coroutines.SeriesStatusParams
import app.series.StringResources
import com.lantania.analytics.Screen
import com.lantania.model.eventParamsOf
import com.lantania.model.series.Series
import com.lantania.util.Event
import listeners.ToastMessage
import app.ui.base2.TrackingViewModel

class SeriesToggleAction(
    private val series: Series,
    private val viewModel: SeriesMenuViewModel,
    val action: SeriesActionType
) {
    /**
     * Sets LiveData values directly, which must happen on the main thread. Callers therefore need
     * to run this in a coroutine on the main dispatcher.
     */
    suspend fun toggle() {
        when (action) {
            SeriesActionType.SUBSCRIBE -> {
                // For example, bookmarked = true sends UNSUBSCRIBE and, on success, shows
                // toast_unsubscribe.
                val status = if (series.bookmarked) SeriesSettingAction.UNSUBSCRIBE else SeriesSettingAction.SUBSCRIBE
                // Only this branch sends the genre id, which may be null, and the entry_path event
                // parameter.
                val result = viewModel.subscribeUseCase.execute(
                    SeriesStatusParams(
                        genreId = series.genre?.id,
                        seriesId = series.id,
                        status = status,
                        eventParams = eventParamsOf("entry_path" to Screen.SERIES.screenName)
                    )
                )
                result.onSuccess {
                    viewModel.errorEvent.value = (Event(
                        ToastMessage(
                            msgResId = if (status == SeriesSettingAction.UNSUBSCRIBE) StringResources.toast_unsubscribe
                            else StringResources.toast_subscribe
                        )
                    ))
                    viewModel.job.value = Event(Unit)
                }
                result.onFailure { throwable ->
                    viewModel.errorEvent.value = TrackingViewModel.toErrorEvent(throwable)
                }
            }
            SeriesActionType.NOTIFICATIONS -> {
                // notificationOn = true sends MUTE_NOTI. The toast checks for GET_NOTI, so its
                // text names the new state.
                val status = if (series.notificationOn) SeriesSettingAction.MUTE_NOTI else SeriesSettingAction.GET_NOTI
                val result = viewModel.changeSeriesNotificationStatus.setSeriesMuted(
                    SeriesStatusParams(
                        seriesId = series.id,
                        status = status
                    )
                )
                result.onSuccess {
                    viewModel.errorEvent.value = (Event(
                        ToastMessage(
                            msgResId = if (status == SeriesSettingAction.GET_NOTI) StringResources.toast_series_noti_unmuted
                            else StringResources.toast_series_noti_muted
                        )
                    ))
                    viewModel.job.value = Event(Unit)
                }
                result.onFailure { throwable ->
                    viewModel.errorEvent.value = TrackingViewModel.toErrorEvent(throwable)
                }
            }
            SeriesActionType.PRIVATE_READING -> {
                // privateReading = true sends PRIVATE_OFF, so success shows
                // toast_private_read_off.
                val status = if (series.privateReading) SeriesSettingAction.PRIVATE_OFF else SeriesSettingAction.PRIVATE_ON
                val result = viewModel.changePrivateReadingUseCase.loadSeries(
                    SeriesStatusParams(
                        seriesId = series.id,
                        status = status
                    )
                )
                result.onSuccess {
                    viewModel.errorEvent.value = (Event(
                        ToastMessage(
                            msgResId = if (status == SeriesSettingAction.PRIVATE_ON) StringResources.toast_private_read_on
                            else StringResources.toast_private_read_off
                        )
                    ))
                    viewModel.job.value = Event(Unit)
                }
                // As in the other branches, the failure is converted by
                // TrackingViewModel.toErrorEvent and job is left unchanged.
                result.onFailure { throwable ->
                    viewModel.errorEvent.value = TrackingViewModel.toErrorEvent(throwable)
                }
            }
        }
    }
}
