package app.params

import app.analytics.AnalyticsEvent
import app.scope.CoroutineConfig
import com.lantania.data.repository.app.AppRepository
import kotlinx.coroutines.withContext

class RepositoryTask(
    val repository: AppRepository,
    idx: Int
) : AnalyticsEvent() {
    /**
     * value must be a String (a link path); the lookup runs on the IO dispatcher.
     */
    override suspend fun track(value: Any?): Any? =
        withContext(CoroutineConfig.ioDispatcher) {
            resolveLinkPath(value as String, this@RepositoryTask)
        }
}

/**
 * Resolves a link path (a deep link's path) to the app link it stands for; the result is the
 * repository's Result.
 */
private suspend fun resolveLinkPath(value: String, task: RepositoryTask) = task.repository.parseToTapasLink(value)
