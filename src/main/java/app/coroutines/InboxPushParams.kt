package app.coroutines

/**
 * The push message or inbox message a series screen was opened from: the free tickets that came
 * with it are looked up by these ids (SeriesActionUseCase kind 12).
 */
data class InboxPushParams(
    val seriesId: Long,
    val helixPushId: String?,
    val inboxId: String?
)
