package app.coroutines

import com.lantania.model.EventParams
import com.lantania.model.series.Episode
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesKey

/** An episode to unlock (EpisodeUnlockUseCase): its series, the series' key state, whether to skip the confirmation sheets, the tracking params. */
data class UnlockParams(
    val series: Series,
    val episode: Episode,
    val key: SeriesKey,
    val disableConfirm: Boolean,
    val eventParams: EventParams,
)

/** A key tier to buy with ink for an episode (SeriesToggleUseCase mode 1): key count, auto-unlock, the tier's fingerprint, tracking params. */
data class PurchaseInkParams(
    val series: Series,
    val episode: Episode?,
    val keyCnt: Int,
    val autoUnlock: Boolean,
    val fingerprint: String,
    val eventParams: EventParams,
)
