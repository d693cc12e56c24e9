/*
 * Turns a PushNotification into a system notification and posts it. showNotification gets a
 * builder from createBuilder, then branches on the channel. For DEFAULT and ANNOUNCEMENT it passes
 * the builder to populateNotification with a ShowNotificationTask as the callback, so posting
 * waits until any remote image has loaded or failed. For DOWNLOAD it fills the builder itself and
 * posts a child and a group summary at once. Every post goes through postNotification.
 */
package app.notification.push

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import app.di.ColorIds
import app.di.DrawableRes
import app.di.StringResources
import app.image2.DiskCacheStrategy as ImageCacheStrategy
import app.image2.ImageLoader
import app.image2.ImageFileFormat as ImageType
import com.lantania.extensions.convertSchemeToUrl
import com.lantania.extensions.drawable
import com.lantania.model.eventPairsOf
import com.lantania.notification.PushNotification
import com.lantania.ui.main.MainActivity

class NotificationHelper(private val context: Context) : NotificationPresenter {

    private val notificationManager = NotificationManagerCompat.from(context)

    /**
     * Chooses the tap target from the notification's kind; the series check runs first, so a
     * notification flagged as both series and scheme opens the series link.
     */
    fun createContentIntent(notification: PushNotification): PendingIntent {
        val flags = when {
            // Android 12 and up reject a PendingIntent with no mutability flag;
            // FLAG_UPDATE_CURRENT makes a matching pending intent take the new extras.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else -> PendingIntent.FLAG_UPDATE_CURRENT
        }

        val intent: Intent
        when {
            notification.isSeriesNotification -> { // Series link
                // The URI is the scheme string, then ://, then the host string; the ids travel in
                // the push_args bundle.
                intent = Intent(Intent.ACTION_VIEW, "${context.getString(StringResources.scheme_lantania)}://${context.getString(
                    StringResources.host_series
                )}".toUri()).apply {
                    putExtra("push_args", bundleOf(
                        "id" to notification.seriesIdValue,
                        "xref" to "PNM",
                        "eventPairs" to eventPairsOf(
                            "entry_path" to "notification",
                            "xref" to "PNM"
                        ),
                        "helixId" to notification.trackingIdValue,
                        "pushType" to notification.pushTypeValue
                    ))
                }
            }
            notification.isSchemeNotification -> intent = Intent(Intent.ACTION_VIEW, notification.landingUrl?.let { convertSchemeToUrl(it) }?.toUri())
            else -> {
                intent = Intent(context, MainActivity::class.java).apply {
                    this.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("type", "notification")
                    putExtra("key:notification", notification)
                }
            }
        }

        // The request code keeps only the low 32 bits of the current time, so it can be negative,
        // and calls in the same millisecond share a code.
        return PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            flags
        )
    }

    /**
     * Builds and posts must wait for onDone, because the image callback can still change the
     * builder after this method returns.
     */
    fun populateNotification(builder: NotificationCompat.Builder, notification: PushNotification, onDone: () -> Unit) {
        val isWUFPush = notification.type == NotificationType.SERIES && notification.subType == NotificationSubType.WUF

        with (builder) {
            setContentTitle(notification.contentTitle)
            if (isWUFPush) setStyle(NotificationCompat.BigTextStyle().bigText(notification.contentText))
            else setContentText(notification.contentText)
            setWhen(System.currentTimeMillis())
            setContentIntent(createContentIntent(notification))
        }

        val resources = context.resources
        val imageWidthPx = resources.displayMetrics.widthPixels
        // A local drawable is set at once; for non-WUF pushes a loaded imgSrc later replaces it as
        // the large icon.
        notification.imgRes?.let { builder.setLargeIcon(context.drawable(it).toBitmap()) }
        // The image is requested as a square with the screen width as both sides, e.g. 1080 by
        // 1080; a null or blank imgSrc calls onDone at once.
        notification.imgSrc?.takeIf { !it.isBlank() }?.let { url ->
            ImageLoader.loadBitmap(
                context = context,
                url = url,
                width = imageWidthPx,
                height = imageWidthPx,
                imageType = ImageType.NONE,
                diskCacheStrategy = ImageCacheStrategy.DATA,
                onLoadFailed = onDone,
                onResourceReady = { resource ->
                    if (isWUFPush) {
                        // This replaces the BigTextStyle set above; the null icon hides the large
                        // icon when expanded.
                        builder.setStyle(NotificationCompat.BigPictureStyle()
                            .bigPicture(resource)
                            .bigLargeIcon(null as Bitmap?))
                    } else builder.setLargeIcon(resource)
                    onDone()
                }
            )
        } ?: onDone()
    }

    fun postNotification(id: Int, notification: Notification) {
        // On Android 13 and above, returns without posting when POST_NOTIFICATIONS is not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) return

        notificationManager.notify(id, notification)
    }

    override fun showNotification(channel: AppNotificationChannel, notification: PushNotification) {
        val channelId = context.getString(channel.channelIdRes)
        val builder = createBuilder(context, channelId)
        // The timeout is in milliseconds and is set before branching, so it applies to every
        // channel.
        notification.timeOutDuration?.also {
            builder.setTimeoutAfter(it.toLong())
        }
        when (channel) {
            AppNotificationChannel.DEFAULT -> {
                // The task runs as onDone and builds the notification only after
                // populateNotification finishes.
                populateNotification(builder, notification, ShowNotificationTask(this, notification, builder, 0))
            }
            AppNotificationChannel.ANNOUNCEMENT -> {
                populateNotification(builder, notification, ShowNotificationTask(this, notification, builder, 1))
            }
            AppNotificationChannel.DOWNLOAD -> {
                // Downloads of one series group under its title, falling back to groupKey; this
                // branch skips populateNotification, so no image is loaded.
                val groupKey = notification.seriesTitle ?: notification.groupKey
                val summaryBuilder = createBuilder(context, channelId)
                with(builder) {
                    setGroup(groupKey)
                    // Sort keys compare as strings, so episode 10 sorts before episode 9.
                    setSortKey(notification.episodeScene?.toString())
                    setContentTitle(context.getString(StringResources.noti_title_episode_download_complete))
                    setContentText(context.getString(StringResources.format_noti_text_episode_download_complete, notification.seriesTitle, notification.episodeScene))
                    setContentIntent(createContentIntent(notification))
                }
                with(summaryBuilder) {
                    setGroup(groupKey)
                    setSortKey(notification.episodeScene?.toString())
                    setGroupSummary(true)
                    setContentTitle(context.getString(StringResources.noti_title_episode_download_complete))
                }
                postNotification(notification.id, builder.build())
                // The summary id is the key's hash, so later downloads of the same series replace
                // one summary; a null key gives hash 0.
                postNotification(groupKey.hashCode(), summaryBuilder.build())
            }
        }
    }

    companion object {
        /**
         * Gives every notification the same colour, small icon and auto-cancel; from Android 8 the
         * channel decides the sound.
         */
        fun createBuilder(context: Context, channelId: String): NotificationCompat.Builder {
            return NotificationCompat.Builder(context, channelId).apply {
                setColor(context.getColor(ColorIds.quince))
                setColorized(true)
                setAutoCancel(true)
                setShowWhen(true)
                setSmallIcon(DrawableRes.ico_push_noti)
                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            }
        }
    }
}
