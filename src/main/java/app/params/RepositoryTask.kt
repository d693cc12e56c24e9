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
     * value must be a String; the store runs on the IO dispatcher.
     */
    override suspend fun track(value: Any?): Any? =
        withContext(CoroutineConfig.ioDispatcher) {
            storeString(value as String, this@RepositoryTask)
        }
}
