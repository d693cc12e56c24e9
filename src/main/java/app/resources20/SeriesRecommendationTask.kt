/*
 * Loads the hero inbox id and recommendations for a series, then requests the episode content. It
 * needs _seriesData set beforehand. Without it, the screen shows a general error and closes before
 * any content request.
 */
package app.resources20

import com.lantania.model.collection.Collection
import com.lantania.util.Event
import domain.SeriesRecommendationParams
import events.sendEvent
import timber.log.Timber
import listeners.ToastMessage

internal suspend fun EpisodeViewModel.loadRecommendation(
    seriesId: Long,
    episodeId: Long
) {
    // A failure here is ignored, and heroInboxId keeps its previous value.
    heroInboxRepository.dispatch(seriesId).onSuccess { heroInboxId = it }

    val series = _seriesData.value
    if (series == null) {
        Timber.e("LiveData<Series> is null!")
        _toastEvent.value = Event(ToastMessage(R.string.error_general))
        sendEvent(Unit, closeEvent)
        return
    }

    episodeRepository.execute(SeriesRecommendationParams(seriesId, false, false)).onSuccess { list ->
        if (list.isNotEmpty()) {
            _settings.value = _settings.value?.copy(
                recommendation = Collection(
                    id = -3L,
                    contents = list,
                    titleRes = R.string.recommendation_for_you
                )
            )
        }
    }

    requestEpisodeContent(seriesId, episodeId, series.type, false)
}
