/*
 * Shows one local notification about a series, built from values in its input data, when the
 * notification is still due. It runs only if local notifications are allowed and the signed-in
 * user matches the stored user id. It then picks a thumbnail URL and passes a SERIES/WUF
 * PushNotification to the notifier's notificationManager on the announcement channel. Every path,
 * errors included, returns success, so a failed run is logged and not retried.
 */
package com.lantania.domain.work

import android.content.Context
import android.os.SystemClock
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.log.CrashlyticsLogger
import app.notification.push.AppNotificationChannel
import app.notification.push.NotificationSubType
import app.notification.push.NotificationType
import app.resources5.AppBadgeManager
import app.resources5.StringResources
import app.resources5.UserSessionHolder
import com.lantania.auth.SessionManager
import com.lantania.notification.PushNotification
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import notification.NotificationContext

@HiltWorker
class WufNotificationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val sessionManager: SessionManager,
    private val userStatusManager: UserSessionHolder,
    private val wufNotificationNotifier: NotificationContext
) : CoroutineWorker(context, params) {

    private val seriesId = params.inputData.getLong("KEY_SERIES_ID", 0L)
    private val seriesTitle = params.inputData.getString("KEY_SERIES_TITLE").orEmpty()
    private val thumbnailUrl = params.inputData.getString("KEY_THUMBNAIL_URL").orEmpty()
    /**
     * Defaults to -1L, so a missing id matches only a session userId of -1.
     */
    private val userId = params.inputData.getLong("KEY_USER_ID", -1L)
    private val userName = params.inputData.getString("KEY_USER_NAME").orEmpty()
    private val notifyDate = params.inputData.getLong("KEY_NOTIFY_DATE", 0L)

    override suspend fun doWork(): Result {

        return try {
            // The cast throws if the holder is not an AppBadgeManager; the catch logs that and
            // still returns success.
            if((userStatusManager as AppBadgeManager).isLocalNotificationAllowed() && sessionManager.userId == userId) {
                val targetTime = notifyDate
                // Wall-clock time minus time since boot gives the moment the device booted: at
                // 1,000,000 ms now with 400,000 ms of uptime, this is 600,000, and any notifyDate
                // after that is shown.
                val now = System.currentTimeMillis() - SystemClock.elapsedRealtime()

                if (targetTime > now) {
                    showNotification(
                        seriesId = seriesId,
                        seriesTitle = seriesTitle,
                        thumbnailUrl = when {
                            // Case is ignored, so "cover.PNG" stays as it is; "cover" becomes
                            // "cover.webp", and an empty URL gives no image.
                            imageExtensions.any { thumbnailUrl.endsWith(it, ignoreCase = true) } ->
                                thumbnailUrl

                            thumbnailUrl.isNotEmpty() ->
                                "$thumbnailUrl.webp"

                            else -> null
                        }
                    )
                }
            }
            Result.success()
        } catch (exception: Exception) {
            CrashlyticsLogger.logErrorWithMessage(exception, "WufNotificationWorker doWork error", tag = null)
            Result.success()
        }
    }

    private fun showNotification(seriesId: Long,
                                 seriesTitle: String,
                                 thumbnailUrl: String?) {
        wufNotificationNotifier.apply {
            // The title format is filled with the series title; the message format is filled with
            // userName and then seriesTitle, in that order.
            val notificationTitle = this.context.getString(StringResources.local_push_wuf_title)
                .format(seriesTitle)
            val notificationMessage = this.context
                .getString(StringResources.local_push_wuf_content)
                .format(userName, seriesTitle)

            val data = PushNotification(
                contentText = notificationMessage,
                contentTitle = notificationTitle,
                type = NotificationType.SERIES,
                subType = NotificationSubType.WUF,
                seriesId = seriesId,
                imgSrc = thumbnailUrl
            )

            notificationManager.showNotification(
                channel = AppNotificationChannel.ANNOUNCEMENT,
                notification = data
            )
        }
    }

    companion object {
        /**
         * Suffixes that count as already naming an image file, compared ignoring case.
         */
        val imageExtensions = listOf(".jpg", ".jpeg", ".png", ".gif", ".webp")
    }
}
