/*
 * Builds one of four observation flows, picked by the constructor that made the use case. Each
 * constructor fixes kind and stores its argument as source, and createFlow switches on kind and
 * casts source back. Kind 0 follows a user by id, and kind 2 yields the session state. Kind 3
 * watches tagged WorkManager jobs and turns each job's progress Data into a DownloadProgress
 * through parseDownloadProgress.
 */
package app.events

import androidx.work.Data
import androidx.work.WorkManager
import app.resources5.FlowTransformer
import app.resources5.UserSessionHolder
import app.resources5.AppBadgeManager
import com.lantania.auth.SessionManager
import com.lantania.data.repository.user.UserRepository
import com.lantania.model.DownloadProgress
import com.lantania.model.DownloadStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ObservationUseCase : FlowTransformer<Any, Any?> {
    /**
     * Both fields are set once per constructor, and the real type of source depends on kind.
     */
    private val kind: Int
    private val source: Any

    constructor(sessionManager: SessionManager) : super() {
        this.kind = 2
        this.source = sessionManager
    }

    constructor(userStatusManager: UserSessionHolder) : super() {
        this.kind = 1
        this.source = userStatusManager
    }

    constructor(userRepository: UserRepository) : super() {
        this.kind = 0
        this.source = userRepository
    }

    constructor(workManager: WorkManager) : super() {
        this.kind = 3
        this.source = workManager
    }

    /**
     * Only branch 0 reads params, so the other kinds accept any value.
     */
    override fun createFlow(params: Any): Flow<Any?> {
        when (kind) {
            0 -> {
                val input = params as UserIdParams
                val row = input.userId
                // An id of 0 means no user, so only the unknown user is emitted.
                val result = if (row == 0L) flow { UnknownUserFallbackEmitter().emitUnknown(this) } else (source as UserRepository).observeUser(row)
                return result
            }
            1 -> {
                return (source as AppBadgeManager).badgeStatus
            }
            2 -> {
                return (source as SessionManager).sessionState
            }
            else -> {
                // The episode downloads (EpisodeDownloadWorker's tag), each read from its progress data.
                val infos = (source as WorkManager).getWorkInfosByTagFlow("TAPAS_EPISODE_DOWNLOAD")
                // Each WorkInfo list becomes a list of parsed progress values, and an update equal
                // to the previous one is not emitted again.
                return infos.map { list -> list.map { parseDownloadProgress(it.progress) } }.distinctUntilChanged()
            }
        }
    }

    /**
     * Missing ids read as 0 and a missing status reads as FAILED. A status string that is not a
     * DownloadStatus name makes valueOf throw IllegalArgumentException.
     */
    fun parseDownloadProgress(cursor: Data): DownloadProgress {
        val seriesId = cursor.getLong("seriesId", 0L)
        val episodeId = cursor.getLong("episodeId", 0L)
        val statusStr = cursor.getString("downloadStatus")
        val status = if (statusStr != null) DownloadStatus.valueOf(statusStr) else DownloadStatus.FAILED
        // Because this is a safe cast on the raw map, a missing key or a value stored as another
        // type, such as a Long, gives 0.
        val progress = cursor.keyValueMap["downloadProgress"] as? Int ?: 0
        return DownloadProgress(
            seriesId,
            episodeId,
            status,
            progress
        )
    }
}
