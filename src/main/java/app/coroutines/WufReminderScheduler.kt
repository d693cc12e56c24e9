/*
 * Registers a WUF notification for a series with the server, then, unless the stored server flag
 * is false, schedules or cancels a one-shot WorkManager job for WufNotificationWorker. execute
 * casts its argument and hands it to scheduleReminder, which calls scheduleNotification. Each
 * series gets one unique work name built from its id, so a new request replaces any pending job
 * and a disabled or expired timer cancels it.
 */
package app.coroutines

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.preferences.PreferenceReader
import app.preferences.ThemePreferences
import app.resources5.SuspendingAction
import com.lantania.auth.SessionManager
import com.lantania.data.repository.series.SeriesRepository
import com.lantania.data.repository.user.UserRepository
import com.lantania.domain.work.WufNotificationWorker
import com.lantania.model.series.KeyTimer
import com.lantania.model.series.Series
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.guava.await

class WufReminderScheduler(
    private val workManager: WorkManager,
    private val preference: PreferenceReader,
    private val sessionManager: SessionManager,
    private val seriesRepository: SeriesRepository,
    private val userRepository: UserRepository,
) : SuspendingAction() {

    /**
     * A value that is not a WufReminderParams throws ClassCastException.
     */
    override suspend fun execute(value: Any?) = scheduleReminder(value as WufReminderParams)

    suspend fun scheduleReminder(params: WufReminderParams) {
        // The server registration runs before the flag check, so it happens even when nothing is
        // scheduled.
        seriesRepository.putWufNotification(params.series.id, sessionManager.userId)
        val themePreferences = preference as ThemePreferences
        // Defaults to true when the flag is missing or cannot be read.
        val serverEnabled = try {
            themePreferences.preferences.getBoolean("wufReminderFromServer", true)
        } catch (e: Exception) { true }
        if (serverEnabled) {
            scheduleNotification(params.series, params.timer)
        }
    }

    suspend fun scheduleNotification(
        series: Series,
        timer: KeyTimer,
    ) {
        val delay = timer.getIntervalDuration().toMillis()
        val shouldSchedule = timer.enabled
        // A zero or negative interval, or a disabled timer, cancels the series' pending job and
        // waits for that cancel before returning.
        if (delay <= 0 || !shouldSchedule) {
            workManager.cancelUniqueWork("WUF_NOTIFICATION_WORKER_%d".format(series.id)).result.await()
            return
        }

        // A failed user lookup leaves the name empty rather than stopping the scheduling.
        val userName = userRepository.getUser(sessionManager.userId, true, false).getOrNull()?.displayName.orEmpty()
        val userId = sessionManager.userId
        // The job starts 10 seconds after the timer interval, so an interval of 60000 ms gives an
        // initial delay of 70000 ms, and KEY_NOTIFY_DATE is now plus that same 70000 ms. The job
        // also needs a connected network, so it can run later than that date.
        workManager.enqueueUniqueWork(
            "WUF_NOTIFICATION_WORKER_%d".format(series.id),
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(WufNotificationWorker::class.java)
                .setInputData(
                    workDataOf(
                        "KEY_SERIES_ID" to series.id,
                        "KEY_SERIES_TITLE" to series.title,
                        "KEY_THUMBNAIL_URL" to series.thumb.fileUrl,
                        "KEY_USER_ID" to userId,
                        "KEY_USER_NAME" to userName,
                        "KEY_NOTIFY_DATE" to System.currentTimeMillis() + delay + 10000,
                    ),
                )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build(),
                )
                .setInitialDelay(delay + 10000, TimeUnit.MILLISECONDS)
                .addTag("TAG_WUF_NOTIFICATION_WORKER")
                .build(),
        ).result.await()
    }

}
