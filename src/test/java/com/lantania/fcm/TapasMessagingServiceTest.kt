package com.lantania.fcm

import android.app.NotificationManager
import android.content.Intent
import com.lantania.data.appRetrofit
import com.lantania.data.api.service.TelepathyService
import com.lantania.host.AppHost
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Push: the manifest's messaging service gets Firebase's intents as FirebaseMessagingService hands them on
 * (a new token; a data message). The token reaches the server stand-in (telepathy's user-device, kept for
 * the signed-in reader), the message becomes a notification.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
class TapasMessagingServiceTest {
    companion object {
        @BeforeClass @JvmStatic fun signIn() { System.setProperty("app.host.session", "1:test-token-ada") }
        @AfterClass @JvmStatic fun signOut() { System.clearProperty("app.host.session") }
    }

    @Test
    fun aNewTokenReachesTheServerAndAMessageIsShown() {
        val application = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(TapasMessagingService::class.java).create().get()

        service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-42"))
        val telepathy = appRetrofit().create(TelepathyService::class.java)
        var kept: String? = null
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
        while (kept == null && System.nanoTime() < deadline) {
            Thread.sleep(200)
            // The stand-in answers a removal with the token that it kept for the reader's device.
            kept = runBlocking { telepathy.deletePushToken("1", "test-device") }.data?.token
        }
        assertEquals("fcm-token-42", kept)

        val payload = """{"type":"SERIES","subType":"SERIES","contentTitle":"Harbor Lights","contentText":"A new episode is out","seriesId":1002}"""
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "sender").putExtra("data", payload))
        val notifications = shadowOf(application.getSystemService(NotificationManager::class.java))
        val shown = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
        while (notifications.allNotifications.isEmpty() && System.nanoTime() < shown) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
        }
        val text = notifications.allNotifications.joinToString { "${it.extras.getCharSequence("android.title")}" }
        assertTrue(text, text.contains("Harbor Lights"))
    }
}
