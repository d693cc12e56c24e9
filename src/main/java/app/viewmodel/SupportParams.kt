package app.viewmodel

/**
 * A support (tip) message to a creator, as AppUpdateViewModel's support variant sends it: ink
 * amount and text, with the series the user came from when there is one.
 */
data class SupportParams(
    val creatorId: Long,
    val amount: Int,
    val message: String,
    val entrySeriesId: Long? = null,
    val entrySeriesTitle: String? = null,
)
