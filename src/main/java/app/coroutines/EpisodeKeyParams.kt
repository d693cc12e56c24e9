package app.coroutines

import com.lantania.model.EventParams
import com.lantania.model.series.Episode
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesKey

/** An episode to unlock with a key (UnlockDispatcher kind 0): its series, the series' key state and the tracking params. */
data class EpisodeKeyParams(
    val series: Series,
    val episode: Episode,
    val key: SeriesKey,
    val eventParams: EventParams,
)

/** A series whose episode was just unlocked, and whether that episode had to be paid for (SeriesActionUseCase kind 1). */
data class SeriesUnlockParams(val series: Series, val mustPay: Boolean)
