package app.notification.push

import com.lantania.R

/** The app's notification channels, each named by the string resource of its id. */
enum class AppNotificationChannel(val channelIdRes: Int) {
    DEFAULT(R.string.default_notification_channel_id),
    DOWNLOAD(R.string.noti_channel_episode_download_id),
    ANNOUNCEMENT(R.string.noti_channel_announcement_id);

    fun channelId(): Int = channelIdRes
}
