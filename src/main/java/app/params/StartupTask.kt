/*
 * Runs one of four startup jobs, chosen by which constructor built the object: each constructor
 * fixes kind and stores its two dependencies in the untyped source and target fields. execute
 * casts value to the type that kind expects and hands off to a private function, which casts
 * source or target back to its real type. Kinds 1 to 3 switch to the IO dispatcher first, while
 * kind 0 runs the age check on the caller's context and lets its exception propagate.
 */
package app.params

import android.content.Context
import download.DownloadScheduler
import app.log.AppLogger
import app.preferences.PreferenceReader
import app.resources5.SuspendingAction
import app.scope.CoroutineConfig
import app.holder.TaggedHolder
import download.SeriesEpisodeParams
import androidx.work.WorkManager
import app.preferences.ThemePreferences
import com.lantania.auth.SessionManager
import com.lantania.data.repository.ads.AdsRepository
import com.lantania.data.repository.analytics.AnalyticsRepository
import com.lantania.exception.ParentalApprovalDeniedException
import com.google.android.play.agesignals.AgeSignalsManagerFactory
import com.google.android.play.agesignals.AgeSignalsRequest
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.util.Locale

class StartupTask : SuspendingAction {

    /**
     * Selects the branch in execute; only the constructors set it, to 0, 1, 2 or 3.
     */
    val kind: Int
    /**
     * Kind 0 holds a Context, 1 a SessionManager, 2 a PreferenceReader that must be a
     * ThemePreferences, 3 a WorkManager.
     */
    val source: Any
    /**
     * Kind 0 holds a TaggedHolder, 1 an AnalyticsRepository, 2 an AdsRepository, 3 a
     * DownloadScheduler.
     */
    val target: Any

    constructor(
        sessionManager: SessionManager,
        repository: AnalyticsRepository
    ) {
        this.source = sessionManager
        this.target = repository
        this.kind = 1
    }

    constructor(preference: PreferenceReader, repository: AdsRepository) {
        this.source = preference
        this.target = repository
        this.kind = 2
    }

    constructor(applicationContext: Context, taggedHolder: TaggedHolder) {
        this.source = applicationContext
        this.target = taggedHolder
        this.kind = 0
    }

    constructor(
        workManager: WorkManager,
        downloadManager: DownloadScheduler
    ) {
        this.source = workManager
        this.target = downloadManager
        this.kind = 3
    }

    /**
     * value must match kind (Unit, StartupTaskParams, Boolean or SeriesEpisodeParams), or the
     * cast throws ClassCastException.
     */
    override suspend fun execute(value: Any?) {
        when (kind) {
            0 -> {
                val payload = value as Unit
                checkAgeSignals2()
            }

            1 -> {
                val payload = value as StartupTaskParams
                withContext(CoroutineConfig.ioDispatcher) {
                    postSignUpLog(payload, this@StartupTask)
                }
            }

            2 -> {
                val payload = value as Boolean
                withContext(CoroutineConfig.ioDispatcher) {
                    syncAdvertisingId(payload, this@StartupTask)
                }
            }

            else -> {
                val payload = value as SeriesEpisodeParams
                withContext(CoroutineConfig.ioDispatcher) {
                    cancelEpisodeDownload(payload, this@StartupTask)
                }
            }
        }

    }

    /**
     * Calls the holder first, then asks Play age signals for the user status, and a status of 3 or
     * 2 throws ParentalApprovalDeniedException. Every exception, the denial included, is logged
     * before it is rethrown to the caller.
     */
    suspend fun checkAgeSignals2() {
        (this.target as TaggedHolder).loadNorleVexSignals()

        val appContext = this.source as Context
        val client = AgeSignalsManagerFactory.create(appContext)
        try {
            val request = AgeSignalsRequest.builder().build()
            // await suspends until the Play task completes and rethrows its failure, which the
            // catch below logs.
            val result = client.checkAgeSignals(request).await()

            // Both statuses are treated as a denied parental approval
            val status = result.userStatus()
            if (status != null && status == 3) {
                throw ParentalApprovalDeniedException()
            } else if (status != null && status == 2) {
                throw ParentalApprovalDeniedException()
            }
        } catch (e: Exception) {
            AppLogger.logError("AgeSignals check failed : $e", emptyArray())
            throw e
        }
    }
}

/** The sign-up log a new account sends (SignUpProfileViewModel's trackSignUpProfile). */
object StartupTaskParams

/**
 * Kind 1: posts the sign-up log of the session's new user.
 */
private suspend fun postSignUpLog(params: StartupTaskParams, task: StartupTask) {
    (task.target as AnalyticsRepository).postUserSignUpLog()
}

/**
 * Kind 2: the advertising id is stored and sent when forced, when it was never stored, or when it
 * changed; a failed lookup throws before anything is written.
 */
private suspend fun syncAdvertisingId(force: Boolean, task: StartupTask) {
    val preference = task.source as ThemePreferences
    val repository = task.target as AdsRepository
    val adId = repository.getAdvertisingId().getOrThrow()
    val initialized = preference.getBoolean("ifa_initialize", false)
    // With force false, the flag already set and "abc" stored under "ifa", an adId of "abc" writes
    // and sends nothing, while an adId of "xyz" rewrites both keys and sends "xyz".
    if (force || !initialized || adId != preference.getString("ifa", null)) {
        preference.putBoolean("ifa_initialize", true)
        preference.putString("ifa", adId)
        // A null id is still stored and still sets the flag, but only a non-null id is sent to the
        // repository.
        if (adId != null) {
            repository.updateAdvertisingId(adId)
        }
    }
}

/**
 * Kind 3: cancels the episode's download work (the scheduler's unique work name); the scheduler
 * then moves on to the next queued download.
 */
private fun cancelEpisodeDownload(params: SeriesEpisodeParams, task: StartupTask) {
    // Locale.US keeps ASCII digits whatever the device locale, so seriesId 12 and episodeId 34
    // give "downloadWorker_12_34"; cancelUniqueWork cancels only work enqueued under exactly that
    // name.
    val workName = String.format(Locale.US, "downloadWorker_%d_%d", params.seriesId, params.episodeId)
    (task.source as WorkManager).cancelUniqueWork(workName)
}
