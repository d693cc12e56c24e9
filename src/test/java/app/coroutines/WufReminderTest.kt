package app.coroutines

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.di.AppComponent
import com.lantania.TapasApplication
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
 * The wait-until-free reminder: a started key timer (the stand-in's key-timers) is handed to the graph's
 * WufReminderScheduler (as SeriesActionUseCase kind 1 does after an unlock); when the timer has run,
 * WorkManager runs WufNotificationWorker, which posts the reminder for the series.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
class WufReminderTest {
    companion object {
        @BeforeClass @JvmStatic fun signIn() { System.setProperty("app.host.session", "1:test-token-ada") }
        @AfterClass @JvmStatic fun signOut() { System.clearProperty("app.host.session") }
    }

    @Test
    fun theReminderIsPostedWhenTheKeyTimerHasRun() {
        val application = RuntimeEnvironment.getApplication()
        val graph = (application as TapasApplication).component.generatedComponent() as AppComponent
        val timer = runBlocking { graph.provideSeriesKeyDataModelRepository().startKeyTimer(1002).getOrThrow() }
        val series = runBlocking { graph.seriesRepository.get().getSeries(1002, false).getOrThrow() }

        assertEquals(24 * 60 * 60, timer.interval)

        // The timer in its last second (WorkManager's clock is the real one: the reminder runs 10 s after the timer ends).
        runBlocking { graph.wufReminderScheduler.get().scheduleReminder(WufReminderParams(series, timer.copy(interval = 1))) }

        val work = WorkManager.getInstance(application)
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosForUniqueWork("WUF_NOTIFICATION_WORKER_1002").get().single().state)
        val notifications = shadowOf(application.getSystemService(NotificationManager::class.java))
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(40)
        while (notifications.allNotifications.isEmpty() && System.nanoTime() < deadline) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            Thread.sleep(200)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfosForUniqueWork("WUF_NOTIFICATION_WORKER_1002").get().single().state)
        val text = notifications.allNotifications.joinToString { "${it.extras.getCharSequence("android.title")}" }
        assertTrue(text, text.contains("Harbor Lights"))
    }

    /** Harbor Lights opened by its link: the stand-in's key data carries user 1's running timer, and the series screen schedules its reminder. */
    @Test
    fun openingASeriesWithARunningTimerSchedulesTheReminder() {
        val application = RuntimeEnvironment.getApplication()
        var intent: Intent? = Intent(Intent.ACTION_VIEW, Uri.parse("lantania://series/1002")).setPackage(application.packageName)
        val work = WorkManager.getInstance(application)
        val scheduled = { work.getWorkInfosForUniqueWork("WUF_NOTIFICATION_WORKER_1002").get().any { it.state == WorkInfo.State.ENQUEUED } }
        while (intent != null && !scheduled()) {
            val name = intent.component?.className ?: application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
            val activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup().get()
            val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
            while (!scheduled() && !activity.isFinishing && System.nanoTime() < deadline) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            intent = shadowOf(application).nextStartedActivity
        }
        assertTrue(scheduled())
    }
}
