package accesslog

import app.analytics.AnalyticsEvent
import com.lantania.data.repository.analytics.AnalyticsRepository

/**
 * Posts the app's access log (logs/access) each time the app comes to the foreground
 * (AppInitLambda, mode 0).
 */
class PostAccessLog(private val analyticsRepository: AnalyticsRepository) : AnalyticsEvent() {
    override suspend fun track(value: Any?): Any? = analyticsRepository.postAppAccessLog()
}
