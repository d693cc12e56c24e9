/*
 * Sends a notification setting for one series and mirrors a success in the library list. The
 * matching row is replaced by a copy of the passed series with notificationOn flipped, the list is
 * republished as UiSuccess, and a toast follows: unmuted for GET_NOTI, muted otherwise. A series
 * no longer listed gets no update or toast. A failure becomes an error event instead, and after
 * either result loadingState is set to false.
 */
package app.library

import app.coroutines.SeriesSettingAction
import app.coroutines.SeriesStatusParams
import app.di.UiSuccess
import app.ui.base2.TrackingViewModel
import app.resources2.StringIds
import com.lantania.model.series.Series
import com.lantania.util.Event
import listeners.ToastMessage

suspend fun toggleSeriesNotification(
    viewModel: LibraryViewModel,
    series: Series,
    notificationType: SeriesSettingAction
) {
    val result = viewModel.changeSeriesNotificationStatus.execute(
        SeriesStatusParams(
            seriesId = series.id,
            status = notificationType
        )
    )

    if (result.isSuccess) {
        val index = viewModel.seriesList.indexOfFirst { it.id == series.id }

        if (index != -1) {
            viewModel.seriesList[index] = series.copy(
                notificationOn = !series.notificationOn
            )

            viewModel.seriesUiState.value = UiSuccess(viewModel.seriesList)

            val messageResId = if (notificationType == SeriesSettingAction.GET_NOTI) {
                StringIds.toast_series_noti_unmuted
            } else {
                StringIds.toast_series_noti_muted
            }

            viewModel.eventQueue.value = Event(ToastMessage(msgResId = messageResId))
        }
    }

    result.exceptionOrNull()?.let { error ->
        viewModel.eventQueue.value = TrackingViewModel.toErrorEvent(error)
    }

    viewModel.loadingState.value = false
}
