package app.coroutines

import com.lantania.model.EventParams

/**
 * One series setting to apply: [status] names it (subscribe, notifications, private reading);
 * [genreId] and [eventParams] go with subscribe requests only (app/parcel SeriesToggleAction).
 */
data class SeriesStatusParams(
    val genreId: Long? = null,
    val seriesId: Long,
    val status: SeriesSettingAction,
    val eventParams: EventParams? = null,
)
