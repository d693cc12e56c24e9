package com.lantania.reminder

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.lantania.data.cache.OldPreferenceHelper
import com.lantania.data.di.PreferenceModule
import com.lantania.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The feed reminder: its alarm's broadcast (explicit, to the manifest's receiver, with the day) gets the
 * receiver injected by the app's graph and posts the comic-feed notification with the saved message.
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
}
