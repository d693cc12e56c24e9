/*
 * Collects values from a flow into SeriesDetailViewModel state, acting in one of two modes chosen
 * by the kind passed to the constructor. In the progress mode it republishes the view model's
 * current episodes as a success. In the details mode it publishes the series details with the
 * login flag taken from the session state, and refreshes the header only in one case.
 */
package app.series

import app.di.UiSuccess
import com.lantania.auth.SessionState
import com.lantania.model.DownloadProgress
import com.lantania.model.series.SeriesDetails
import kotlinx.coroutines.flow.FlowCollector

// kind: 0 = DownloadProgress collector, any other value = SeriesDetails collector
internal class SeriesStateCollector(
    private val viewModel: SeriesDetailViewModel,
    private val kind: Int
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (kind == 0) {
            // The cast throws ClassCastException if the flow emits anything other than
            // DownloadProgress; the published value is the view model's current episodes, wrapped
            // in UiSuccess.
            value as DownloadProgress
            val episodes = viewModel.episodes
            viewModel.downloadUpdates.value = UiSuccess(episodes)
        } else {
            val details = value as SeriesDetails
            // The details are copied so that isUserLoggedIn matches the session at the moment of
            // emission; any state other than SessionState.Authorized gives false.
            viewModel.onSeriesClick.value = details.copy(
                isUserLoggedIn = viewModel.sessionState.value is SessionState.Authorized
            )
            // The header is replaced only when the shown series has a bulk unlock discount and the
            // new series has none; in every other case the existing header is kept.
            val currentHeader = viewModel.headerState.value as SeriesPostHeaderViewState?
            if (currentHeader?.series?.bulkUnlockDiscount != null &&
                details.series.bulkUnlockDiscount == null
            ) {
                val newHeader = viewModel.headerState.value as SeriesPostHeaderViewState?
                viewModel.headerState.value = newHeader?.copy(series = details.series)
            }
        }
    }
}
