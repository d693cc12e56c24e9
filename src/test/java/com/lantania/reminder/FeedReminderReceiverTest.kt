package com.lantania.reminder

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import com.lantania.data.cache.OldPreferenceHelper
import com.lantania.data.di.PreferenceModule
import com.lantania.host.AppHost
import com.lantania.init.PreferenceInitializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.DayOfWeek

/**
 * The feed reminder: its alarm's broadcast (explicit, to the manifest's receiver, with the day) gets the
 * receiver injected by the app's graph and posts the comic-feed notification with the saved message; a start
 * after the notification channels exist cancels those alarms.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
class FeedReminderReceiverTest {
    @Test
    fun theAlarmPostsTheFeedReminder() {
        val application = RuntimeEnvironment.getApplication()
        // The message as the feed settings keep it, in the app's preferences.
        OldPreferenceHelper(application, PreferenceModule().provideSharedPreference(application)).feedReminderMessage = "Your comics are waiting"
        application.sendBroadcast(Intent(application, FeedReminderReceiver::class.java).putExtra("day", 1))
        shadowOf(Looper.getMainLooper()).idle()

        val notifications = shadowOf(application.getSystemService(NotificationManager::class.java))
        val reminder = notifications.getNotification(1)
        assertEquals(application.getString(com.lantania.R.string.comic_feed), reminder?.extras?.getCharSequence("android.title")?.toString())
        assertEquals("Your comics are waiting", reminder?.extras?.getCharSequence("android.text")?.toString())
    }

    @Test
    fun aStartAfterTheChannelsExistCancelsTheReminderAlarms() {
        val application = RuntimeEnvironment.getApplication()
        // An earlier start made the channels; the reminders are not released yet.
        PreferenceModule().provideSharedPreference(application).edit()
            .putBoolean("notification_v2", true).putBoolean("feedReminderReleased", false).commit()
        val alarms = application.getSystemService(AlarmManager::class.java)!!
        DayOfWeek.values().forEach { day ->
            val reminder = Intent(application, FeedReminderReceiver::class.java).putExtra("day", day.value)
            alarms.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60_000,
                PendingIntent.getBroadcast(application, day.value, reminder, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        }

        PreferenceInitializer().create(application)

        val left = shadowOf(alarms).scheduledAlarms.filter {
            it.operation?.let { operation -> shadowOf(operation).savedIntent.component?.className } == FeedReminderReceiver::class.java.name
        }
        assertEquals(0, left.size)
    }
}
