/*
 * Runs startup preference work after HiltInitializer. It applies the saved night mode, keeps
 * listening for theme changes, moves notification setup across launches with two stored flags, and
 * resolves the API server type. The first launch creates the notification channels and sets
 * notification_v2. The next launch finds that flag, deletes the feed channel, and cancels the old
 * feed reminder alarms once, recording this with feedReminderReleased.
 */
package com.lantania.init

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import app.di.StringResources
import app.log.CrashlyticsLogger
import app.notification.push.AppNotificationChannel
import app.preferences.PreferenceReader
import app.preferences.ThemePreferences
import androidx.startup.Initializer as LifecycleState
import dagger.hilt.EntryPoints
import com.lantania.data.ServerType as AppEnvironment
import com.lantania.data.TapasHostInfo
import com.lantania.reminder.FeedReminderReceiver
import org.threeten.bp.DayOfWeek
import temporal.AppComponentEntryPoint

class PreferenceInitializer : BaseInitializer<Unit>() {
    private lateinit var preference: PreferenceReader
    private lateinit var notificationManager: NotificationManagerCompat

    override fun initialize(app: Application) {
        val appComponent = EntryPoints.get(
            app.applicationContext ?: throw IllegalStateException(),
            AppComponentEntryPoint::class.java
        )

        preference = appComponent.authenticatorProvider

        val pref = getPreference() as ThemePreferences
        pref.applyNightMode()
        // Registers the delegate so that later preference changes reach it; nothing here
        // unregisters it.
        pref.preferences.registerOnSharedPreferenceChangeListener(pref.delegate)

        notificationManager = NotificationManagerCompat.from(app)
        // Reading this key throws if it was stored with a non-boolean type, so any failure counts
        // as false and takes the first-launch path.
        var old = try { pref.preferences.getBoolean("notification_v2", false) } catch (e: Exception) { false }
        if (old) {
            try {
                // release feed channel
                val feedNotificationChannelId = app.getString(StringResources.noti_channel_comics_feed_id)
                // Deletes the feed channel only if it exists. A NullPointerException here is
                // swallowed, and the migration goes on.
                notificationManager.notificationChannelsCompat
                    .firstOrNull { it.id == feedNotificationChannelId }
                    ?.let { channel ->
                        notificationManager.deleteNotificationChannel(channel.id)
                    }
            } catch (e: NullPointerException) {
            }

            var isFeedReminderReleased = try {
                pref.preferences.getBoolean("feedReminderReleased", false)
            } catch (e: Exception) {
                false
            }
            // Runs once. The flag is set after the loop even if some days failed or the alarm
            // service was unavailable.
            if (!isFeedReminderReleased) {
                val notifyManager = app.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
                notifyManager?.run {
                    // Each day's value is the request code of the PendingIntent being cancelled; its
                    // intent names the reminder receiver, as the alarm's did. A failure on one entry
                    // is logged and the loop goes on.
                    DayOfWeek.values().forEach { entry ->
                        try {
                            // AlarmManager removes any alarm whose PendingIntent matches this one
                            // by request code and intent; if nothing matches, it does nothing.
                            cancel(
                                PendingIntent.getBroadcast(
                                    app.applicationContext,
                                    entry.value,
                                    Intent(app.applicationContext, FeedReminderReceiver::class.java),
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                        // On Android 12 and later, getBroadcast throws unless a
                                        // mutability flag is given. FLAG_UPDATE_CURRENT creates
                                        // the PendingIntent when no matching one exists, so cancel
                                        // always has one to match against.
                                        PendingIntent.FLAG_IMMUTABLE or
                                                PendingIntent.FLAG_UPDATE_CURRENT
                                    } else {
                                        PendingIntent.FLAG_UPDATE_CURRENT
                                    }
                                )
                            )
                        } catch (e: Exception) {
                            CrashlyticsLogger.callerClassName()
                            CrashlyticsLogger.log(Log.ERROR, e, null)
                        }
                    }
                }
                pref.putBoolean("feedReminderReleased", true)
            }
        } else {
            // First-launch path: creates the default, download and announcement channels, the last
            // at high importance. On Android versions without channels, the compat call does
            // nothing.
            notificationManager.createNotificationChannelsCompat(
                listOf(
                    NotificationChannelCompat.Builder(app.getString(AppNotificationChannel.DEFAULT.channelId()), NotificationManagerCompat.IMPORTANCE_DEFAULT)
                        .setName(app.getString(StringResources.default_notification_channel_name))
                        .build(),
                    NotificationChannelCompat.Builder(app.getString(AppNotificationChannel.DOWNLOAD.channelId()), NotificationManagerCompat.IMPORTANCE_DEFAULT)
                        .setName(app.getString(StringResources.noti_channel_episode_download_name))
                        .setDescription(app.getString(StringResources.noti_channel_episode_download_desc))
                        .build(),
                    NotificationChannelCompat.Builder(app.getString(AppNotificationChannel.ANNOUNCEMENT.channelId()), NotificationManagerCompat.IMPORTANCE_HIGH)
                        .setName(app.getString(StringResources.noti_channel_announcement_name))
                        .build()
                )
            )
            // Set only after the channels exist, so the next start takes the migration branch
            // instead.
            pref.putBoolean("notification_v2", true)
        }

        // The server type is stored as the enum ordinal in string form, so reordering the enum's
        // entries changes what stored values mean.
        val KEY_API_SERVER_TYPE = app.getString(StringResources.settings_api_server_type)
        val DEFAULT_API_SERVER_TYPE = AppEnvironment.PRODUCTION

        val apiServerType = PreferenceReader.getPrefString(pref, KEY_API_SERVER_TYPE)
        // With no stored value, the production type is written back and used. For example, if it
        // is the first entry, "0" is stored.
        if (apiServerType.isNullOrEmpty()) {
            pref.putString(KEY_API_SERVER_TYPE, DEFAULT_API_SERVER_TYPE.ordinal.toString())
            TapasHostInfo.serverType = DEFAULT_API_SERVER_TYPE
        } else {
            // A stored value that is not a number throws NumberFormatException, and a value
            // outside the entries' range throws an index exception.
            TapasHostInfo.serverType = AppEnvironment.entries[apiServerType.toInt()]
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before initialize has set the reader.
     */
    fun getPreference() = preference

    override fun dependencies(): List<Class<out LifecycleState<*>>> {
        // Hilt must be ready before the entry point lookup at the start of initialize.
        return arrayListOf(HiltInitializer::class.java)
    }
}
